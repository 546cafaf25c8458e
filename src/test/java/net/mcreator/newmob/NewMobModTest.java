/*
 * JUnit tests that load the mod's elements once per class. They check registration order, the ruby
 * repair material, tools, armour and block, and the ruby bow's firing, pickup and aiming rules.
 * JUnit builds a new test instance per method, so each test gets a fresh world whose entity and
 * sound lists start empty. The registries and object holders filled once in load are shared by
 * every test. Helpers fire the bow through its stop-using callback and reach the arrow's protected
 * callbacks by reflection.
 */
package net.mcreator.newmob;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import net.mcreator.newmob.block.RubyBlockBlock;
import net.mcreator.newmob.item.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NewMobModTest {
	/**
	 * Made with false, the opposite of the world passed in the client-side test, so bow releases
	 * here can spawn arrows.
	 */
	private final World world = new World(false);
	private final ServerPlayerEntity player = new ServerPlayerEntity(world);

	/**
	 * Runs once for the class, so every test shares the registries and holders it fills.
	 */
	@BeforeAll
	static void load() throws Exception {
		StandInLoader.load();
	}

	// the game's side calls the arrow's protected callbacks
	private static Object callProtected(AbstractArrowEntity arrow, String name, Object... args) throws Exception {
		// Matches by name alone among methods declared on AbstractArrowEntity itself, and get()
		// throws if none has that name. invoke still dispatches to an override in the bow's arrow.
		Method method = Arrays.stream(AbstractArrowEntity.class.getDeclaredMethods()).filter(m -> m.getName().equals(name)).findFirst().get();
		method.setAccessible(true);
		return method.invoke(arrow, args);
	}

	/**
	 * Fires a new, never-held bow stack with timeLeft 0. It returns the first entity in the world,
	 * not the latest, or null when nothing spawned. Tests that release twice therefore check the
	 * entity count instead.
	 */
	private RubyBowItem.ArrowCustomEntity release(World world, LivingEntity entity) {
		ItemStack bow = new ItemStack(RubyBowItem.item);
		bow.func_77973_b().func_77615_a(bow, world, entity, 0);
		return world.entities.isEmpty() ? null : (RubyBowItem.ArrowCustomEntity) world.entities.get(0);
	}

	@Test
	void loadRegistersEveryElementInSortIdOrderAndFillsEveryHolder() {
		// Exactly one entity type key is registered.
		assertEquals(Collections.singleton(new ResourceLocation("new_mob:entitybulletruby_bow")), ForgeRegistries.ENTITIES.getKeys());
		assertSame(RubyBlockBlock.block, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("new_mob:ruby_block")));
		assertEquals(1, ForgeRegistries.BLOCKS.getKeys().size());
		// every item holder is filled, in the order of the elements' sort ids
		assertEquals(Arrays.asList(RubyItem.item, RubyBlockBlock.block.func_199767_j(), RubyswordItem.item, RubypicItem.item, RubyaxeItem.item,
				RubyShovelItem.item, RubyhoeItem.item, RubyarmorItem.helmet, RubyarmorItem.body, RubyarmorItem.legs, RubyarmorItem.boots,
				RubyarrowItem.item, RubyBowItem.item), ForgeRegistries.ITEMS.getKeys().stream().map(ForgeRegistries.ITEMS::getValue).collect(Collectors.toList()));
	}

	@Test
	void rubyRepairsEveryToolAndTheArmour() {
		assertNotNull(RubyItem.item);
		// Each tool's tier repair Ingredient must list the ruby as its first stack.
		for (Item tool : Arrays.asList(RubyswordItem.item, RubypicItem.item, RubyaxeItem.item, RubyShovelItem.item, RubyhoeItem.item))
			assertSame(RubyItem.item, ((TieredItem) tool).tier.func_200924_f().stacks[0].func_77973_b());
		assertSame(RubyItem.item, ((ArmorItem) RubyarmorItem.helmet).material.func_200898_c().stacks[0].func_77973_b());
	}

	@Test
	void rubyBlockIsOpaqueDarkAndDropsItselfWhenItsLootGivesNothing() {
		// The base stub returns 0, so 15 shows that the ruby block overrides opacity.
		assertEquals(15, RubyBlockBlock.block.func_200011_d(null, null, null));
		assertEquals(0, RubyBlockBlock.block.properties.lightLevel.applyAsInt(null));
		Item blockItem = RubyBlockBlock.block.func_199767_j();
		assertSame(ItemGroup.field_78030_b, blockItem.properties.group);
		// The base stub's drops are empty, so this single stack comes from the block's own
		// fallback.
		ItemStack drop = RubyBlockBlock.block.func_220076_a(null, null).get(0);
		assertSame(blockItem, drop.func_77973_b());
		assertEquals(1, drop.count);
	}

	@Test
	void rubyToolsAreFireproofToolsWithTheirOwnTiers() {
		Item[] tools = {RubyswordItem.item, RubypicItem.item, RubyaxeItem.item, RubyShovelItem.item, RubyhoeItem.item};
		Class<?>[] kinds = {SwordItem.class, PickaxeItem.class, AxeItem.class, ShovelItem.class, HoeItem.class};
		// Rows follow the tools. Columns follow the tier getters in IItemTier's order; the pickaxe
		// row, for example, expects 4032, 5.5, 2, 5, 13. Int getters compare widened to float.
		float[][] tiers = {{4032, 4, 10, 1, 10}, {4032, 5.5f, 2, 5, 13}, {4032, 5, 13, 5, 2}, {4032, 4, 2, 5, 2}, {4032, 4.5f, 2, 5, 2}};
		for (int i = 0; i < tools.length; i++) {
			assertInstanceOf(kinds[i], tools[i]);
			assertSame(ItemGroup.field_78040_i, tools[i].properties.group);
			assertTrue(tools[i].properties.fireproof);
			IItemTier tier = ((TieredItem) tools[i]).tier;
			assertArrayEquals(tiers[i], new float[] {tier.func_200926_a(), tier.func_200928_b(), tier.func_200929_c(), tier.func_200925_d(), tier.func_200927_e()});
		}
	}

	@Test
	void rubyArmourHasItsSlotValuesAndTexturesOnTheClassPath() {
		Item[] pieces = {RubyarmorItem.helmet, RubyarmorItem.body, RubyarmorItem.legs, RubyarmorItem.boots};
		EquipmentSlotType[] slots = {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
		// Durability is a per-slot base times 938, e.g. helmet 11 × 938 = 10318 and chestplate 16
		// × 938 = 15008.
		int[] durability = {11, 16, 15, 13}, protection = {4, 10, 7, 4};
		for (int i = 0; i < pieces.length; i++) {
			ArmorItem piece = (ArmorItem) pieces[i];
			assertSame(slots[i], piece.slot);
			assertSame(ItemGroup.field_78037_j, piece.properties.group);
			assertEquals(durability[i] * 938, piece.material.func_200896_a(slots[i]));
			assertEquals(protection[i], piece.material.func_200902_b(slots[i]));
			String texture = piece.getArmorTexture(new ItemStack(piece), player, slots[i], null);
			// Only the legs (index 2) use layer 2. The boots, for example, map to
			// rubyarmortexture_layer_1.png.
			assertEquals("new_mob:textures/models/armor/rubyarmortexture_layer_" + (i == 2 ? 2 : 1) + ".png", texture);
			// new_mob:textures/... becomes /assets/new_mob/textures/..., so the image must be on
			// the test classpath. The texture string serves as the failure message.
			assertNotNull(getClass().getResource("/assets/" + texture.replace(':', '/')), texture);
		}
	}

	@Test
	void rubyArrowIsTheBowsAmmunitionAndWhatItsArrowShowsAndGivesBack() throws Exception {
		// The ruby arrow is in the main hand, while the bow that release builds is held nowhere.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(RubyarrowItem.item));
		RubyBowItem.ArrowCustomEntity arrow = release(world, player);
		assertSame(RubyarrowItem.item, arrow.func_184543_l().func_77973_b());
		// The protected pickup stack must also be a ruby arrow.
		assertSame(RubyarrowItem.item, ((ItemStack) callProtected(arrow, "func_184550_j")).func_77973_b());
	}

	@Test
	void rubyBowDrawsThenFiresOneRubyArrowAlongTheLook() {
		ItemStack bow = new ItemStack(RubyBowItem.item);
		player.func_184611_a(Hand.MAIN_HAND, bow);
		// Right-clicking starts the draw: SUCCESS with the same stack, and the main hand marked
		// active.
		ActionResult<ItemStack> result = bow.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
		assertEquals(ActionResultType.SUCCESS, result.type);
		assertSame(bow, result.result);
		assertSame(Hand.MAIN_HAND, player.func_184600_cs());
		assertEquals(UseAction.BOW, bow.func_77973_b().func_77661_b(bow));
		assertEquals(72000, bow.func_77973_b().func_77626_a(bow));
		assertEquals(647, bow.func_77973_b().properties.maxDamage);
		ItemStack arrows = new ItemStack(RubyarrowItem.item, 2);
		// The ammo sits in main inventory slot 5 of 36, not in either hand.
		player.field_71071_by.field_70462_a.set(5, arrows);
		// Yaw -90 with pitch 0 gives the stub look vector (sin 90°, 0, cos 90°) = (1, 0, 0). At
		// speed 8, the arrow's x motion is therefore 8.
		player.field_70177_z = -90;
		bow.func_77973_b().func_77615_a(bow, world, player, 0);
		RubyBowItem.ArrowCustomEntity arrow = (RubyBowItem.ArrowCustomEntity) world.entities.get(0);
		assertEquals(17, arrow.damage);
		assertEquals(5, arrow.knockback);
		assertTrue(arrow.critical);
		assertTrue(arrow.silent);
		assertEquals(8, arrow.motion.field_72450_a, 1e-6);
		// Not creative-only, because this player is not in creative mode.
		assertNotEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, arrow.field_70251_a);
		assertEquals(Arrays.asList(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot"))), world.sounds);
		// One shot costs one durability point and one arrow: 2 becomes 1, and the same stack
		// object stays in slot 5.
		assertEquals(1, bow.damage);
		assertEquals(1, arrows.count);
		assertSame(arrows, player.field_71071_by.field_70462_a.get(5));
	}

	@Test
	void rubyBowUsesAnOffHandArrowBeforeOneInTheInventoryAndDropsAnEmptiedStack() {
		// Both stacks hold one ruby arrow, and the off-hand one must be used first.
		ItemStack offHand = new ItemStack(RubyarrowItem.item), carried = new ItemStack(RubyarrowItem.item);
		player.func_184611_a(Hand.OFF_HAND, offHand);
		player.field_71071_by.field_70462_a.set(0, carried);
		assertNotNull(release(world, player));
		assertEquals(0, offHand.count);
		assertEquals(1, carried.count);
		// With the off hand cleared, the second shot takes the inventory arrow. The emptied slot
		// is then replaced by the shared empty stack.
		player.func_184611_a(Hand.OFF_HAND, ItemStack.field_190927_a);
		release(world, player);
		assertEquals(2, world.entities.size());
		assertSame(ItemStack.field_190927_a, player.field_71071_by.field_70462_a.get(0));
	}

	@Test
	void rubyBowInCreativeFiresWithNoArrowAndUsesNone() {
		ItemStack carried = new ItemStack(RubyarrowItem.item);
		player.field_71071_by.field_70462_a.set(0, carried);
		player.field_71075_bZ.field_75098_d = true;
		// A creative shot is a creative-only pickup and leaves the carried arrow at 1.
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, release(world, player).field_70251_a);
		assertEquals(1, carried.count);
		// Even with no arrow anywhere, the creative release still spawns a second entity.
		player.field_71071_by.field_70462_a.set(0, ItemStack.field_190927_a);
		release(world, player);
		assertEquals(2, world.entities.size());
	}

	@Test
	void rubyBowSpawnsNothingWithoutARubyArrowOnTheClientOrForANonPlayer() {
		// A ruby is not ammo, so nothing spawns.
		player.field_71071_by.field_70462_a.set(0, new ItemStack(RubyItem.item));
		assertNull(release(world, player));
		player.field_71071_by.field_70462_a.set(0, new ItemStack(RubyarrowItem.item));
		// The true-flagged world is the client case; it spawns nothing even with a ruby arrow.
		assertNull(release(new World(true), player));
		// A plain LivingEntity holding an arrow gets no shot either, and none of the three cases
		// plays a sound.
		LivingEntity mob = new LivingEntity(null, world);
		mob.func_184611_a(Hand.OFF_HAND, new ItemStack(RubyarrowItem.item));
		assertNull(release(world, mob));
		assertTrue(world.sounds.isEmpty());
	}

	@Test
	void bowsArrowIsRebuiltFromItsSpawnPacketSticksInNothingAndGoesOnceInTheGround() throws Exception {
		RubyBowItem.ArrowCustomEntity arrow = new RubyBowItem.ArrowCustomEntity(RubyBowItem.arrow, player, world);
		// The spawn packet's handler must rebuild an entity of the same arrow type.
		assertSame(RubyBowItem.arrow, ((FMLPlayMessages.SpawnEntity) arrow.func_213297_N()).handle(world).func_200600_R());
		LivingEntity target = new LivingEntity(null, world);
		// The stub base raises the target's arrow count, so 0 shows that the bow's arrow overrides
		// this callback without calling it.
		callProtected(arrow, "func_184548_a", target);
		assertEquals(0, target.func_85035_bI());
		// A tick out of the ground keeps the arrow. Once the in-ground flag is set, the next tick
		// removes it.
		arrow.func_70071_h_();
		assertFalse(arrow.field_70128_L);
		arrow.field_70254_i = true;
		arrow.func_70071_h_();
		assertTrue(arrow.field_70128_L);
	}

	@Test
	void mobShotAimsAboveTheTargetsEyes() {
		// A height of 2 gives each entity a stub eye height of 2 × 0.85 = 1.7. The target at (6,
		// 0, 8) is 10 blocks away horizontally.
		EntityType<LivingEntity> type = EntityType.Builder.func_220322_a(LivingEntity::new, EntityClassification.MISC).func_220321_a(0.6f, 2).func_206830_a("mob");
		LivingEntity mob = new LivingEntity(type, world), target = new LivingEntity(type, world);
		target.func_70107_b(6, 0, 8);
		RubyBowItem.ArrowCustomEntity arrow = RubyBowItem.shoot(mob, target);
		assertEquals(Arrays.asList(arrow), world.entities);
		// aimed at eye height 1.7 less 1.1, raised 0.2 per block of the 10 blocks away, at speed 8
		double scale = 8 / Math.sqrt(6 * 6 + 2.6 * 2.6 + 8 * 8);
		// sqrt(36 + 6.76 + 64) ≈ 10.33, so y ≈ 2.01 and z ≈ 6.19.
		assertEquals(2.6 * scale, arrow.motion.field_72448_b, 1e-4);
		assertEquals(8 * scale, arrow.motion.field_72449_c, 1e-4);
		assertEquals(17, arrow.damage);
		assertEquals(5, arrow.knockback);
		assertEquals(1, world.sounds.size());
	}

	@Test
	void arrowRendererIsASpriteRendererWithTheGamesItemRenderer() {
		// The factory registered for the arrow type must build a SpriteRenderer that uses the
		// client's item renderer.
		SpriteRenderer<?> renderer = (SpriteRenderer<?>) RenderingRegistry.entityRenderers.get(RubyBowItem.arrow).createRenderFor(new EntityRendererManager());
		assertSame(Minecraft.func_71410_x().func_175599_af(), renderer.itemRenderer);
	}
}
