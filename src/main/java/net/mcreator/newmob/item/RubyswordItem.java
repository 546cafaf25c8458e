/*
 * Registers a ruby sword: initElements adds a supplier that builds a SwordItem from an anonymous
 * tier, names it "rubysword", and Forge later fills the static item field from the registry.
 */
package net.mcreator.newmob.item;

import net.mcreator.newmob.NewMobModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@NewMobModElements.ModElement.Tag
public class RubyswordItem extends NewMobModElements.ModElement {
	/**
	 * Forge injects the registered item into this final field, so it reads null until registration
	 * has run.
	 */
	@ObjectHolder("new_mob:rubysword")
	public static final Item item = null;
	public RubyswordItem(NewMobModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// Wrapping construction in a supplier defers it until the element list is consumed, and
		// each call builds a fresh SwordItem.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 4032;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 10f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// RubyItem.item is read on each call rather than when the tier is built, so its
				// holder is already filled by then.
				return Ingredient.func_193369_a(new ItemStack(RubyItem.item));
			}
		}, 3, -2.2f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_234689_a_()) {
		}.setRegistryName("rubysword"));
	}
}
