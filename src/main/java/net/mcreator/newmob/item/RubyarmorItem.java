/*
 * Registers four ruby armor pieces that share one anonymous armor material. The material is built
 * once in initElements and captured by all four suppliers. Its per-slot values come from two
 * four-entry arrays indexed by the slot's func_188454_b. Its repair ingredient is RubyItem.item
 * and its name is rubyarmor. Each piece picks its texture layer from the slot argument. The four
 * static fields are null until the registry injects the items under their new_mob ids.
 */
package net.mcreator.newmob.item;

import net.mcreator.newmob.NewMobModElements;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@NewMobModElements.ModElement.Tag
public class RubyarmorItem extends NewMobModElements.ModElement {
	@ObjectHolder("new_mob:rubyarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("new_mob:rubyarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("new_mob:rubyarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("new_mob:rubyarmor_boots")
	public static final Item boots = null;
	public RubyarmorItem(NewMobModElements instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		// One material instance serves all four pieces. These methods allocate a new array on
		// every call, and an index outside 0 to 3 would throw ArrayIndexOutOfBoundsException.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index picks a base that is multiplied by 938. Index 0 gives 13 * 938 =
				// 12194, and index 2 gives 16 * 938 = 15008.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 938;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing with no scaling; for example, index 1 gives 7 and index 2 gives
				// 10.
				return new int[] { 4, 7, 10, 4 }[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 15;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// RubyItem.item is read each time this runs, not when the material is built.
				return Ingredient.func_193369_a(new ItemStack(RubyItem.item));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				// This name only exists on the client, because of the OnlyIn annotation.
				return "rubyarmor";
			}

			@Override
			public float func_200901_e() {
				return 4f;
			}

			@Override
			public float func_230304_f_() {
				return 0.3f;
			}
		};
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// The path depends on the slot argument, not on the piece's own slot. LEGS
						// gives rubyarmortexture_layer_2.png and every other slot gives layer_1,
						// so the leggings use layer 2 and the other three pieces use layer 1.
						return "new_mob:textures/models/armor/rubyarmortexture_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("rubyarmor_helmet"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "new_mob:textures/models/armor/rubyarmortexture_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("rubyarmor_chestplate"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "new_mob:textures/models/armor/rubyarmortexture_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("rubyarmor_leggings"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "new_mob:textures/models/armor/rubyarmortexture_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("rubyarmor_boots"));
	}
}
