/*
 * Item that fits its rotor to an engine inner part that has none, then recalculates the plane's
 * values. Outside creative mode one item is used; any other target returns false with no change.
 */
package stephen_789.biplanesMod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneEngine;
import stephen_789.biplanesMod.planecomponents.containedparts.tRotor;

public class rotorItem extends BiplaneAugmentItem
{
    /**
     * Rotor passed to setRotor on the target engine.
     */
    public tRotor rotor;
    
    public rotorItem(tRotor rotor)
    {
        super();
        this.rotor = rotor;
    }
    
    @Override
    public boolean usedOnBiplane(ItemStack itemStack, entityBiplane biplane, EntityPlayer player, tCoord lookingAt, tCoord placingAt)
    {
        if (biplane.getInPart(lookingAt) != null && biplane.getInPart(lookingAt) instanceof tPlaneEngine)
        {
            // An engine that already has a rotor is left alone.
            if (((tPlaneEngine)biplane.getInPart(lookingAt)).rotor == null)
            {
                if (!player.field_71075_bZ.field_75098_d)
                {
                    itemStack.field_77994_a--;
                }
                ((tPlaneEngine)biplane.getInPart(lookingAt)).setRotor(this.rotor);
                biplane.calcPlaneValues();
                return true;
            }
        }
        return false;
    }
}
