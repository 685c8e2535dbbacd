/*
 * Item that applies its material as plating to one part in the biplane cell the player is looking
 * at. The structural part is plated if its plating material is the empty string. Otherwise the
 * inner part in that cell is plated if it accepts plating and is likewise unset. After plating,
 * plane values are recalculated and, outside creative mode, one item is used.
 */
package stephen_789.biplanesMod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tCoord;

public class platingItem extends BiplaneAugmentItem
{
    /**
     * Material name written into the plated part's platingMaterial field.
     */
    public String material = "";
    
    public platingItem(String material)
    {
        super();
        this.material = material;
    }
    
    @Override
    public boolean usedOnBiplane(ItemStack itemStack, entityBiplane biplane, EntityPlayer player, tCoord lookingAt, tCoord placingAt)
    {
        // Returns false with no change when nothing is aimed at, when the cell has no structural
        // part, or when an inner part there refuses plating.
        if (lookingAt != null)
        {
            if (biplane.getPart(lookingAt) != null)
            {
                if (biplane.getInPart(lookingAt) == null || biplane.getInPart(lookingAt).allowPlating)
                {
                    // The structural part comes first; the inner part is tried only once the
                    // structural part already has a material, so at most one part changes per use.
                    if (biplane.getPart(lookingAt).platingMaterial == "")
                    {
                        if (!player.field_71075_bZ.field_75098_d)
                        {
                            itemStack.field_77994_a--;
                        }
                        biplane.getPart(lookingAt).platingMaterial = material;
                        biplane.calcPlaneValues();
                        return true;
                    }
                    else if (biplane.getInPart(lookingAt) != null && biplane.getInPart(lookingAt).canHavePlating && biplane.getInPart(lookingAt).platingMaterial == "")
                    {
                        if (!player.field_71075_bZ.field_75098_d)
                        {
                            itemStack.field_77994_a--;
                        }
                        biplane.getInPart(lookingAt).platingMaterial = material;
                        biplane.calcPlaneValues();
                        System.out.printf("IS IT WORKING YET!?\n");
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
