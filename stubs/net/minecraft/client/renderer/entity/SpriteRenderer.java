// Stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.Entity;

public class SpriteRenderer<T extends Entity> extends EntityRenderer<T> {
	public final ItemRenderer itemRenderer;

	/**
	 * Drops the manager, which the game passes to its base class.
	 */
	public SpriteRenderer(EntityRendererManager renderManager, ItemRenderer itemRenderer) {
		this.itemRenderer = itemRenderer;
	}
}
