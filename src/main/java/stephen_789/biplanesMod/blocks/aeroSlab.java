/*
 * A wooden slab block that places parts on a biplane. When it is used on a plane and the target
 * cell is empty, it stores a fresh copy of its configured part there and takes one item from the
 * stack. If the part that was hit is itself a slab, the new slab copies that part's renderType as
 * its top or bottom setting, and the plane's values are recalculated.
 */
package stephen_789.biplanesMod.blocks;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;
import stephen_789.biplanesMod.planecomponents.tPlaneStructSlab;

public class aeroSlab extends BlockSlab{
	public tPlaneStructPart placeBlock;
	
	public aeroSlab(){
		super(false, Material.field_151575_d);
		this.field_149783_u = true;
	}
	
	public String func_150002_b(int metadata)
    {
        return null;
    }

	public boolean func_149662_c()
    {
        return false;
    }
	
	/**
	 * Returns this so the call can be chained; usedOnBiplane calls newInstance on placeBlock, so
	 * it must be set before any use.
	 */
	public aeroSlab setPlaceBlock(tPlaneStructPart iPlaceBlock){
		this.placeBlock = iPlaceBlock;
		return this;
	}
	
	public boolean getTopBottom(){
		// Returns the negation of the inherited field_150004_a, which the constructor set through
		// super(false, ...).
		return !this.field_150004_a;
	}
	
	public boolean usedOnBiplane(ItemStack itemStack, entityBiplane biplane, EntityPlayer player, tCoord entityHit, tCoord placePos){
		if(entityHit != null && placePos != null){
			// Both getPart and getInPart must report nothing at placePos; otherwise nothing
			// changes and false is returned.
			if(biplane.getPart(placePos) == null && biplane.getInPart(placePos) == null){
				if(player.field_71075_bZ.field_75098_d == false){
					
					itemStack.field_77994_a--;						//decreases the internal stack by 1.
				}
				
				
				biplane.setPart(this.placeBlock.newInstance(), placePos);
				// Tests the part that was hit, not the new one, then casts the new part to
				// tPlaneStructSlab and gives it the hit part's renderType.
				if(biplane.getPart(entityHit)instanceof tPlaneStructSlab){
					((tPlaneStructSlab)biplane.getPart(placePos)).setTopBottom(biplane.getPart(entityHit).renderType);
				}
				
				biplane.calcPlaneValues();
				return true;
			}
		}
		return false;
	}
	
	
}
