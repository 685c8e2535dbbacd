/*
 * Item that adds a stabilizer of its material to an empty biplane cell next to the one the player
 * is looking at. When the looked-at part is a stabilizer, the new one copies its wing position.
 * Plane values are then recalculated.
 */
package stephen_789.biplanesMod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.planecomponents.tPlaneStructStabilizer;

public class stabilizerItem extends BiplaneAugmentItem
{
    public String type = "";
    
    public stabilizerItem(String material)
    {
        super();
        this.type = material;
    }
    
    @Override
    public boolean usedOnBiplane(ItemStack itemStack, entityBiplane biplane, EntityPlayer player, tCoord lookingAt, tCoord placingAt)
    {
        if (lookingAt != null)
        {
            if (placingAt != null)
            {
                // Both grids must be empty at the placing cell; on success, one item is used
                // outside creative mode.
                if (biplane.getPart(placingAt) == null && biplane.getInPart(placingAt) == null)
                {
                    if (!player.field_71075_bZ.field_75098_d)
                    {
                        itemStack.field_77994_a--;
                    }
                    biplane.setPart(new tPlaneStructStabilizer(this.type), placingAt);
                    // The wing position is copied only when the looked-at part's renderType is one
                    // of these two stabilizer kinds; otherwise the new part keeps the position it
                    // was constructed with.
                    if (biplane.getPart(lookingAt).renderType == "Stabilizer" || biplane.getPart(lookingAt).renderType == "Aileron'dStabilizer")
                    {
                        ((tPlaneStructStabilizer)biplane.getPart(placingAt)).setWingPos(((tPlaneStructStabilizer)biplane.getPart(lookingAt)).getWingPos());
                    }
                    biplane.calcPlaneValues();
                    return true;
                }
            }
        }
        return false;
    }
}
