/*
 * Client-only code that gives the ruby bow's arrow entity type a SpriteRenderer. RubyBowItem's
 * constructor registers ModelRegisterHandler on the mod event bus, and registerModels runs when
 * ModelRegistryEvent fires.
 */
package net.mcreator.newmob.entity.renderer;

import net.mcreator.newmob.item.RubyBowItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class RubyBowRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds one SpriteRenderer per render manager, passing it the client's
			// func_175599_af result.
			RenderingRegistry.registerEntityRenderingHandler(RubyBowItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
