/*
 * Places a single structure block, either loose in the world or into a biplane. In the world, the
 * clicked face picks the neighbouring cell, and a new entityBlock holding placeBlock.newInstance()
 * is spawned there. On a biplane, a new instance goes into an empty cell and the plane's values
 * are recalculated. Both paths take one item from the stack unless the player capability flag
 * field_75098_d is set.
 */
package stephen_789.biplanesMod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.entities.entityBlock;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.planecomponents.tPlaneStructBlock;

public class blockItem extends BiplaneAugmentItem
{
	public String type = "";
	public tPlaneStructBlock placeBlock;
	
    public blockItem(String mat)
    {
    	super();
    	type = mat;  	
    	placeBlock = new tPlaneStructBlock(mat);
    }
    
    /**
     * Callback for item usage. If the item does something special on right clicking, he will have one of those. Return
     * True if something happen and false if it don't. This is for ITEMS, not BLOCKS
     */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
		// Faces 0 to 5 step to the neighbour at -y, +y, -z, +z, -x and +x in that order; any other
		// side value keeps the clicked cell.
		switch(side){
		case 0:
			y--;
			break;
		case 1:
			y++;
			break;
		case 2:
			z--;
			break;
		case 3:
			z++;
			break;
		case 4:
			x--;
			break;
		case 5:
			x++;
			break;
		}
    	
    	entityBlock block = new entityBlock(world);
    	
    	block.setPart(placeBlock.newInstance());
    	
    	// Centres the entity in x and z only, so clicking side 1 of (3,4,5) spawns it at (3.5, 5,
    	// 5.5).
    	block.func_70107_b(x+0.5, y, z+0.5);
    	
    	world.func_72838_d(block);

    	if(!player.field_71075_bZ.field_75098_d)
            stack.field_77994_a--;
        return true;
    }
    
    @Override
    public boolean usedOnBiplane(ItemStack stack, entityBiplane biplane, EntityPlayer player, tCoord clickedCoord, tCoord placedCoord){
    	
    	
		// The target cell must hold neither a structure part nor an inner part; otherwise nothing
		// is consumed and false is returned.
		if(placedCoord!=null&&biplane.getPart(placedCoord)==null&&biplane.getInPart(placedCoord)==null){
			if(!player.field_71075_bZ.field_75098_d)
	            stack.field_77994_a--;
			biplane.setPart(placeBlock.newInstance(), placedCoord);
			biplane.calcPlaneValues();
			
			return true;
		}
		return false;
	}
}
