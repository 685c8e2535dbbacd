/*
 * Item that places a slab in one of two ways. It can set a world block beside the clicked face, or
 * place a structural part in an empty biplane cell. Both paths use the slab part built once in the
 * constructor as a template, and each success uses one item outside creative mode.
 */
package stephen_789.biplanesMod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.planecomponents.tPlaneStructSlab;

public class slabItem extends BiplaneAugmentItem
{
    public String type = "";
    /**
     * Template slab: the world path sets its findAeropartEquivalent block, and the plane path
     * places what its newInstance() returns.
     */
    public tPlaneStructSlab placeBlock;
    
    public slabItem(String material)
    {
        super();
        this.type = material;
        this.placeBlock = new tPlaneStructSlab(material);
    }
    
    @Override
    public boolean func_77648_a(ItemStack itemStack, EntityPlayer player, World world, int x, int y, int z, int side, float pointX, float pointY, float pointZ)
    {
        // Moves the target one block off the clicked face: sides 0 and 1 are down and up, 2 and 3
        // are -z and +z, 4 and 5 are -x and +x. Example: side 1 on a block at y = 64 places at y =
        // 65. Any other side value leaves the clicked block's own coordinates.
        switch (side)
        {
            case 0:
                y -= 1;
                break;
            case 1:
                y += 1;
                break;
            case 2:
                z -= 1;
                break;
            case 3:
                z += 1;
                break;
            case 4:
                x -= 1;
                break;
            case 5:
                x += 1;
                break;
        }
        // The stack shrinks only when the world reports that the block was set.
        if (world.func_147449_b(x, y, z, this.placeBlock.findAeropartEquivalent(this.placeBlock)))
        {
            if (!player.field_71075_bZ.field_75098_d)
            {
                itemStack.field_77994_a--;
            }
            return true;
        }
        else
        {
            return false;
        }
    }
    
    @Override
    public boolean usedOnBiplane(ItemStack itemStack, entityBiplane biplane, EntityPlayer player, tCoord lookingAt, tCoord placingAt)
    {
        if (lookingAt != null)
        {
            if (placingAt != null)
            {
                // The placing cell must be empty in both grids.
                if (biplane.getPart(placingAt) == null && biplane.getInPart(placingAt) == null)
                {
                    if (!player.field_71075_bZ.field_75098_d)
                    {
                        itemStack.field_77994_a--;
                    }
                    biplane.setPart(this.placeBlock.newInstance(), placingAt);
                    // When aimed at another slab, that slab's renderType is passed to setTopBottom
                    // so the new slab takes on the same top or bottom setting.
                    if (biplane.getPart(lookingAt) instanceof tPlaneStructSlab)
                    {
                        ((tPlaneStructSlab)biplane.getPart(placingAt)).setTopBottom(biplane.getPart(lookingAt).renderType);
                    }
                    biplane.calcPlaneValues();
                    return true;
                }
            }
        }
        return false;
    }
}
