/*
 * Registers a ruby block and the item that places it. initElements queues two suppliers: one
 * builds CustomBlock, and the other wraps the static block field in a BlockItem. The second
 * supplier reads block.getRegistryName(), so it only works once the registry has injected the
 * block into that field. CustomBlock returns a fixed 15 from func_200011_d and always drops
 * something: the loot result if there is one, otherwise one of itself.
 */
package net.mcreator.newmob.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.newmob.NewMobModElements;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@NewMobModElements.ModElement.Tag
public class RubyBlockBlock extends NewMobModElements.ModElement {
	/**
	 * This field is declared null and final; the ObjectHolder annotation has the registry fill it
	 * under new_mob:ruby_block, so any read before that sees null.
	 */
	@ObjectHolder("new_mob:ruby_block")
	public static final Block block = null;
	public RubyBlockBlock(NewMobModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The lambda passed to func_235838_a_ returns 0 for every state, and func_200948_a
			// receives 4f and 10f.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185849_b).func_200948_a(4f, 10f)
					.func_235838_a_(s -> 0));
			setRegistryName("ruby_block");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// This is the same constant for every state, world and position.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is returned as is; only an empty list falls through to the
			// single-stack fallback, so breaking the block always yields at least one item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
