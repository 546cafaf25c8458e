// Stand-in.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	// the spawn message, sent as a packet of its own
	public static class SpawnEntity implements IPacket<Object> {
		private final EntityType<?> type;

		SpawnEntity(Entity entity) {
			type = entity.func_200600_R();
		}

		// what the client does on receipt: its type's client factory rebuilds the entity
		public Entity handle(World world) {
			return type.customClientSpawn(this, world);
		}
	}
}
