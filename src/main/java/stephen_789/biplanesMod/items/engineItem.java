/*
 * Places an engine into a biplane across a plus-shaped group of cells. usedOnBiplane checks the
 * clicked part against the inherited lists and requires the target cell and its four x and y
 * neighbours to be empty. placeEngine then fills them with dummies and puts the engine in as the
 * centre's inner part, facing the side the click came from. The list method reports the engine's
 * cylinder count.
 */
package stephen_789.biplanesMod.items;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneEngine;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneStructSpecial;
import stephen_789.biplanesMod.planecomponents.tPlaneStructDummy;

public class engineItem extends blockPartItem
{
    public engineItem(tPlaneStructSpecial block)
    {
    	super(block);
    }
    
    @Override
    public boolean usedOnBiplane(ItemStack stack, entityBiplane biplane, EntityPlayer player, tCoord clickedCoord, tCoord placedCoord){
    	
		// Both cells are needed: the clicked one for the part check and the facing, the placed one
		// as the engine's centre.
		if(clickedCoord==null||placedCoord==null) return false;
		System.out.printf("Attempting...\n");
		if(isWhitelisted(biplane.getPart(clickedCoord).getClass())&&!isBlacklisted(biplane.getPart(clickedCoord).getClass())&& biplane.getPart(placedCoord)==null && biplane.getInPart(placedCoord)==null){
			
			// The engine also takes the cells at x±1 and y±1, so each of them must be free too.
			if(!isOccupied(biplane, (int)placedCoord.x, (int)placedCoord.y, (int)placedCoord.z) && !isOccupied(biplane, (int)placedCoord.x+1, (int)placedCoord.y, (int)placedCoord.z) && !isOccupied(biplane, (int)placedCoord.x-1, (int)placedCoord.y, (int)placedCoord.z) && !isOccupied(biplane, (int)placedCoord.x, (int)placedCoord.y+1, (int)placedCoord.z) && !isOccupied(biplane, (int)placedCoord.x, (int)placedCoord.y-1, (int)placedCoord.z)){
				return this.placeEngine(stack, player, biplane, clickedCoord, placedCoord);
			} else {
				
				return false;
			}
		}
		return false;
	}

	private boolean placeEngine(ItemStack stack, EntityPlayer player, entityBiplane biplane, tCoord clickedCoord, tCoord placedCoord) {
		if(!player.field_71075_bZ.field_75098_d)
		    stack.field_77994_a--;
		
		biplane.setPart(new tPlaneStructDummy(), placedCoord);
		
		tPlaneStructDummy sideDummy = new tPlaneStructDummy();
		sideDummy.doCollide = false;
		
		// One shared dummy object fills all four side cells, so a change to it shows in each cell.
		// Only these side cells have doCollide cleared.
		biplane.setPart(sideDummy, (int)placedCoord.x+1, (int)placedCoord.y, (int)placedCoord.z);
		biplane.setPart(sideDummy, (int)placedCoord.x-1, (int)placedCoord.y, (int)placedCoord.z);
		biplane.setPart(sideDummy, (int)placedCoord.x, (int)placedCoord.y+1, (int)placedCoord.z);
		biplane.setPart(sideDummy, (int)placedCoord.x, (int)placedCoord.y-1, (int)placedCoord.z);
		
		biplane.setInPart(associatedBlock.newInstance(), placedCoord);
		
		// Checked in order y, then z, then x. For example, clicked (0,2,0) with placed (0,1,0)
		// gives side 0. If the coordinates are equal, no side is set.
		if(clickedCoord.y>placedCoord.y) ((tPlaneEngine)biplane.getInPart(placedCoord)).side = 0;
		else if(clickedCoord.y<placedCoord.y) ((tPlaneEngine)biplane.getInPart(placedCoord)).side = 1;
		else if(clickedCoord.z>placedCoord.z) ((tPlaneEngine)biplane.getInPart(placedCoord)).side = 2;
		else if(clickedCoord.z<placedCoord.z) ((tPlaneEngine)biplane.getInPart(placedCoord)).side = 3;
		else if(clickedCoord.x>placedCoord.x) ((tPlaneEngine)biplane.getInPart(placedCoord)).side = 4;
		else if(clickedCoord.x<placedCoord.x) ((tPlaneEngine)biplane.getInPart(placedCoord)).side = 5;
		
		((tPlaneEngine)biplane.getInPart(placedCoord)).initCollisionBox(biplane, placedCoord);
		
		biplane.calcPlaneValues();
		return true;
	}

	private boolean isOccupied(entityBiplane biplane, int x, int y, int z) {		
		return (!(biplane.getInPart(x, y, z)==null) || !(biplane.getPart(x, y, z)==null));
	}
	
	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean check)
    {
		list.add("Rotary");
		// Casts associatedBlock, so this item must be built with a tPlaneEngine.
		list.add(((tPlaneEngine)associatedBlock).getCylinderCount()+"-Cylinder");
    }
}
