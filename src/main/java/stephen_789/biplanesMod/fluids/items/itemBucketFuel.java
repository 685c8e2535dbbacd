/*
 * A bucket item that passes the given block straight to ItemBucket and adds nothing.
 */
package stephen_789.biplanesMod.fluids.items;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBucket;

public class itemBucketFuel extends ItemBucket{

	public itemBucketFuel(Block block) {
		super(block);
	}

}
