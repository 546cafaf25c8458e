/*
 * Registers a ruby shovel through one supplier. The supplier builds a ShovelItem over an anonymous
 * tier whose repair ingredient is RubyItem.item. It passes 1f and -2.8f after the tier, plus
 * properties that place the item in ItemGroup.field_78040_i.
 */
package net.mcreator.newmob.item;

import net.mcreator.newmob.NewMobModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@NewMobModElements.ModElement.Tag
public class RubyShovelItem extends NewMobModElements.ModElement {
	/**
	 * This field is null until the registry injects the item registered as ruby_shovel.
	 */
	@ObjectHolder("new_mob:ruby_shovel")
	public static final Item item = null;
	public RubyShovelItem(NewMobModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		// Each supplier call builds a new tier. RubyItem.item is read each time func_200924_f
		// runs, not when the tier is built.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			// 4032, 5 and 2 match the axe, hoe and pickaxe tiers. Only func_200928_b (4f here) and
			// the two numbers after the tier set the shovel apart.
			public int func_200926_a() {
				return 4032;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(RubyItem.item));
			}
		}, 1f, -2.8f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_234689_a_()) {
		}.setRegistryName("ruby_shovel"));
	}
}
