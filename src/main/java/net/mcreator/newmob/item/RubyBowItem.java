/*
 * Defines a bow-style ranged item, ruby_bow, and the arrow entity it fires. The item is held in
 * BOW use, and all of its work happens on release. On the server, release finds a ruby arrow,
 * fires an ArrowCustomEntity through the first shoot overload, wears the bow by one, and takes
 * ammo unless the ability flag field_75098_d is set. The arrow entity returns ruby arrow stacks
 * and is removed once field_70254_i is set. The second shoot overload aims one living entity at
 * another with fixed stats. The constructor puts the client renderer handler on the mod event bus.
 */
package net.mcreator.newmob.item;

import java.util.Random;

import net.mcreator.newmob.NewMobModElements;
import net.mcreator.newmob.entity.renderer.RubyBowRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@NewMobModElements.ModElement.Tag
public class RubyBowItem extends NewMobModElements.ModElement {
	@ObjectHolder("new_mob:ruby_bow")
	public static final Item item = null;
	/**
	 * This type is built once, during static initialisation, and handed to the registry by
	 * initElements. The custom client factory points at the packet constructor, so clients rebuild
	 * the entity from the spawn packet that func_213297_N sends.
	 */
	public static final EntityType arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletruby_bow").setRegistryName("entitybulletruby_bow");
	public RubyBowItem(NewMobModElements instance) {
		super(instance, 22);
		FMLJavaModLoadingContext.get().getModEventBus().register(new RubyBowRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// func_200918_c receives 647; the stack is worn by one point for each shot fired on
			// release.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(647));
			setRegistryName("ruby_bow");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// No ammo check happens here; the stack is returned unchanged with SUCCESS, and the
			// arrow search waits for the release method below.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 is the use duration. The release method never reads timeLeft, so power is
			// always 4, however long the bow is drawn.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Release only has an effect on the server side, and only for server players; clients
			// and other living entities do nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The search matches only RubyarrowItem.item. The identity checks below treat
				// ItemStack.field_190927_a as "nothing found".
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == RubyarrowItem.item);
				// fall back to scanning the main inventory for ruby arrows
				if (stack == ItemStack.field_190927_a)
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == RubyarrowItem.item) {
							stack = teststack;
							break;
						}
					}
				// A shot is fired if field_75098_d is set or an arrow stack was found. So a player
				// with that flag shoots even with no arrows, and stack may still be the empty
				// constant.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// The arrow gets power 4, damage 17 and knockback 5. The item's Random
					// field_77697_d only affects the sound pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 4, 17, 5);
					// The bow loses one point; the callback is handed the hand from
					// func_184600_cs.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						// In this branch no ammo is consumed, and pickup is limited to
						// CREATIVE_ONLY.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// Ammo handling depends on func_77984_f of a fresh ruby arrow stack. If it
						// is true, one arrow is removed and its damage reset to 0 only when
						// func_96631_a returns true. If it is false, one arrow is removed straight
						// away.
						if (new ItemStack(RubyarrowItem.item).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								// An emptied stack is removed from the inventory with
								// func_184437_d.
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
				}
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The packet is ignored; the static arrow type is used. This is the constructor named as
		 * the custom client factory.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// NetworkHooks builds the spawning packet that the custom client factory reads on the
			// client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(RubyarrowItem.item);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Each call returns a new stack of one ruby arrow, as func_184543_l does on the
			// client.
			return new ItemStack(RubyarrowItem.item);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// super runs first, so the count of stuck arrows it may have raised is then lowered by
			// one.
			super.func_184548_a(entity);
			// do not count this arrow as stuck in the hit entity
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Checked after super's tick, so the entity is removed on the first tick that ends
			// with field_70254_i set.
			if (this.field_70254_i)
				this.func_70106_y();
		}
	}

	/**
	 * The arrow flies along the shooter's func_70040_Z vector, passing power * 2 and 0 as the last
	 * two arguments (8 and 0 for the bow's power 4). The sound plays at the shooter's position,
	 * with pitch 1 / (r * 0.5 + 1) + power / 2 for r in [0, 1). For power 4 that lands in (2.67,
	 * 3].
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2,
				0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS,
				1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim height is the target's Y plus func_70047_e() minus 1.1. The vertical part adds
		// 0.2 times the horizontal distance; for example, dx 3 and dz 4 give distance 5 and add
		// 1.0.
		double targetY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Here the last two arguments are fixed at 8 and 12.0F, compared with power * 2 and 0 in
		// the other overload.
		entityarrow.func_70186_c(dx, targetY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 8, 12.0F);
		entityarrow.func_174810_b(true);
		// These are the same damage 17 and knockback 5 that the bow passes on release.
		entityarrow.func_70239_b(17);
		entityarrow.func_70240_a(5);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS,
				1, 1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
