package net.mcreator.newmob.item;

import net.mcreator.newmob.NewMobModElements;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@NewMobModElements.ModElement.Tag
public class RubyaxeItem extends NewMobModElements.ModElement {
	@ObjectHolder("new_mob:rubyaxe")
	public static final Item item = null;
	public RubyaxeItem(NewMobModElements instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		// Each supplier call builds a new tier, and RubyItem.item is read only when func_200924_f
		// runs. Unlike the other ruby tools, func_200929_c returns 13f here instead of 2f.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 4032;
			}

			public float func_200928_b() {
				return 5f;
			}

			public float func_200929_c() {
				return 13f;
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
		}, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_234689_a_()) {
		}.setRegistryName("rubyaxe"));
	}
}
