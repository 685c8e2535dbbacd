/*
 * Fits this item's cowling onto an engine already placed in a biplane. The clicked cell's inner
 * part must be a tPlaneEngine with neither a rotor nor a cowling set. If so, one item is used, the
 * held cowling is passed to setCowling and the plane's values are recalculated.
 */
package stephen_789.biplanesMod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.planecomponents.containedparts.tCowling;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneEngine;

public class cowlingItem extends BiplaneAugmentItem
{
	public tCowling cowling;
    
    public cowlingItem(tCowling cowling){
    	this.cowling = cowling;
    }
    
    @Override
    public boolean usedOnBiplane(ItemStack stack, entityBiplane biplane, EntityPlayer player, tCoord clickedCoord, tCoord placedCoord){
    	System.out.printf("[BiplanesMod] Trying to put cowling on engine\n");
		// The rotor check means the cowling has to be fitted before a rotor.
		if( (biplane.getInPart(clickedCoord) instanceof tPlaneEngine) && ((tPlaneEngine) biplane.getInPart(clickedCoord)).rotor==null && ((tPlaneEngine) biplane.getInPart(clickedCoord)).cowling==null){
			if(!player.field_71075_bZ.field_75098_d)
	            stack.field_77994_a--;
			
			((tPlaneEngine) biplane.getInPart(clickedCoord)).setCowling(cowling);
			biplane.calcPlaneValues();
			return true;
		}
		return false;
	}
}
