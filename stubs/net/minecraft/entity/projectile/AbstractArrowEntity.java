// Stand-in.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	public boolean field_70254_i, critical;
	public double damage;
	public int knockback;
	public Vector3d motion;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	/**
	 * Uses feet height; the game uses eye height.
	 */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_(), shooter.func_226281_cx_(), world);
	}

	/**
	 * Inaccuracy is ignored, so the aim is exact.
	 */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = MathHelper.func_76133_a(x * x + y * y + z * z);
		motion = new Vector3d(x / length * velocity, y / length * velocity, z / length * velocity);
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	protected abstract ItemStack func_184550_j();

	// a hit sticks the arrow in the entity, then this callback runs
	protected void func_184548_a(LivingEntity entity) {
		entity.func_85034_r(entity.func_85035_bI() + 1);
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
