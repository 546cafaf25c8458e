/*
 * Finds element classes through the mod loader's annotation scan, builds them reflectively and
 * sorts them by sort id. It then lets each one add suppliers to the shared block, item and entity
 * lists, which NewMobMod drains during registration. Every initElements runs only after all
 * elements exist, so list order follows sort id rather than scan order.
 */
package net.mcreator.newmob;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import org.objectweb.asm.Type;

public class NewMobModElements {
	/**
	 * The three lists are filled only in initElements, and their order is registration order.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Builds every class tagged with ModElement.Tag in the loader's scan data and runs their
	 * initElements in sort id order, which is the order their suppliers are registered in.
	 */
	public NewMobModElements() {
		List<ModElement> elements = new ArrayList<>();
		try {
			// Walks the scan data of every loaded mod file, so a tagged class in any mod is picked
			// up. Each one needs a public constructor that takes this object.
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
						elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName()).getConstructor(NewMobModElements.class)
								.newInstance(this));
		} catch (ReflectiveOperationException e) {
			// A missing class or constructor, or a constructor that throws, aborts construction. A
			// tagged class that is not a ModElement fails with a ClassCastException, which is not
			// caught here.
			throw new RuntimeException(e);
		}
		// The sort is stable, so equal ids keep scan order. For example, RubyItem (1) adds its
		// supplier before RubyarrowItem (21).
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		elements.forEach(ModElement::initElements);
	}

	public abstract static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final NewMobModElements elements;
		protected final int sortid;
		public ModElement(NewMobModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Does nothing by default, so an element that doesn't override it registers nothing.
		 */
		public void initElements() {
		}
	}
}
