/*
 * Registers a ruby pickaxe through one supplier. The supplier builds a PickaxeItem over an
 * anonymous tier whose repair ingredient is RubyItem.item. It passes 1 and -3f after the tier,
 * plus properties that place the item in ItemGroup.field_78040_i.
 */
package net.mcreator.newmob.item;

import net.mcreator.newmob.NewMobModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@NewMobModElements.ModElement.Tag
public class RubypicItem extends NewMobModElements.ModElement {
	/**
	 * This field is null until the registry injects the item registered as rubypic.
	 */
	@ObjectHolder("new_mob:rubypic")
	public static final Item item = null;
	public RubypicItem(NewMobModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// Each supplier call builds a new tier, and RubyItem.item is read only when func_200924_f
		// runs. Here func_200927_e returns 13, where the other ruby tools return 2.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 4032;
			}

			public float func_200928_b() {
				// 5.5f is the largest func_200928_b among the ruby tools (shovel 4f, hoe 4.5f, axe
				// 5f); 4032 and 5 match the others.
				return 5.5f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 13;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(RubyItem.item));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_234689_a_()) {
		}.setRegistryName("rubypic"));
	}
}
