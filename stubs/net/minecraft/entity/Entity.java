// Stand-in.
package net.minecraft.entity;

import net.minecraft.network.IPacket;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public float field_70177_z, field_70125_A;
	public boolean field_70128_L, silent;
	private final EntityType<?> type;
	private double x, y, z;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public Vector3d func_70040_Z() {
		double pitch = Math.toRadians(field_70125_A), yaw = Math.toRadians(-field_70177_z);
		return new Vector3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float func_70047_e() {
		// A null type gives 0 here; the game's players stand at 1.62.
		return type == null ? 0 : type.height * 0.85f;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public void func_70071_h_() {
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	/**
	 * Null here; the game builds a spawn packet.
	 */
	public IPacket<?> func_213297_N() {
		return null;
	}
}
