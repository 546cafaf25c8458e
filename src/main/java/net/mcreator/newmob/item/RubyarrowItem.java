/*
 * An element with sort id 21 that queues a supplier for a plain item named rubyarrow. It therefore
 * registers after lower-numbered elements such as RubyItem.
 */
package net.mcreator.newmob.item;

import net.mcreator.newmob.NewMobModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@NewMobModElements.ModElement.Tag
public class RubyarrowItem extends NewMobModElements.ModElement {
	/**
	 * Null until the registry fills it under new_mob:rubyarrow.
	 */
	@ObjectHolder("new_mob:rubyarrow")
	public static final Item item = null;
	public RubyarrowItem(NewMobModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("rubyarrow"));
	}
}
