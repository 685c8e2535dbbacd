package stephen_789.biplanesMod.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import stephen_789.biplanesMod.infotypes.tCoord;

//an item that can be attached to a biplane
public class componentItem extends Item{
	//returns true if successfully placed
	public boolean usedOnBiplane(ItemStack stack, Entity biplane, EntityPlayer player, tCoord clickedCoord, tCoord placedCoord){
		// Default for attachable items: always reports that nothing was attached.
		return false;
	}
}
