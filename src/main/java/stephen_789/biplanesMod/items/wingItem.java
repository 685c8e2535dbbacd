/*
 * Lets a wing item add a wing part to a biplane at the cell it is aimed at, but only when that
 * cell is free. It then sets the new wing's vertical position from the part being looked at and
 * refreshes the plane's derived values.
 */
package stephen_789.biplanesMod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.planecomponents.tPlaneStructWing;

public class wingItem extends BiplaneAugmentItem
{
	public String type="";
	public wingItem (String type)
	{
		super();
		this.type=type;
	}
	@Override
	public boolean usedOnBiplane(ItemStack itemStack, entityBiplane biplane, EntityPlayer player, tCoord lookingAt, tCoord placingAt)
	{
		if (lookingAt == null || placingAt == null) return false;
		// Both the stored part and whatever getInPart reports for the cell must be absent;
		// otherwise nothing changes, the item is kept and false is returned.
		if (biplane.getPart(placingAt)==null && biplane.getInPart(placingAt)==null)
		{
			// Unless the player is in creative mode, placing the wing uses up one item.
			if (!player.field_71075_bZ.field_75098_d) itemStack.field_77994_a--;
			biplane.setPart(new tPlaneStructWing(type), placingAt);
			// A TopSlab target gives wing position 2, and a Wing or Aileron'dWing target passes on
			// its own position; any other render type leaves the new wing's default.
			if (biplane.getPart(lookingAt).renderType=="TopSlab") ((tPlaneStructWing) biplane.getPart(placingAt)).setWingPos(2);
			else if (biplane.getPart(lookingAt).renderType=="Wing") ((tPlaneStructWing) biplane.getPart(placingAt)).setWingPos(((tPlaneStructWing) biplane.getPart(lookingAt)).getWingPos());
			else if (biplane.getPart(lookingAt).renderType=="Aileron'dWing") ((tPlaneStructWing) biplane.getPart(placingAt)).setWingPos(((tPlaneStructWing) biplane.getPart(lookingAt)).getWingPos());
			biplane.calcPlaneValues();
			return true;
		}
		return false;
	}
}
