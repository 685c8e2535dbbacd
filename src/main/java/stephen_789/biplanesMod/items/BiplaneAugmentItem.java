package stephen_789.biplanesMod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tCoord;

//items that are used in the constructing/augmenting of airplanes
public class BiplaneAugmentItem extends Item{
	//returns true if successfully placed
	public boolean usedOnBiplane(ItemStack stack, entityBiplane biplane, EntityPlayer player, tCoord clickedCoord, tCoord placedCoord){
		// Default for plain augment items: nothing is placed on the plane, so the caller treats
		// the click as unused.
		return false;
	}
}
