// Stand-in for Minecraft's ItemBucket: a bucket that holds the block it places.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBucket extends Item {
	public final Block field_77876_a;

	public ItemBucket(Block block) {
		this.field_77876_a = block;
		this.field_77777_bU = 1;
	}
}
