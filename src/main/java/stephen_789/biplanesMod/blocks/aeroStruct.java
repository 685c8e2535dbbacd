/*
 * The full-block form of the slab placement. usedOnBiplane needs both coordinates and an empty
 * target cell in getPart and getInPart. It takes one item from the stack unless field_75098_d is
 * set, stores placeBlock.newInstance() at placePos, then calls calcPlaneValues before returning
 * true. Unlike the slab, it sets no top or bottom state.
 */
package stephen_789.biplanesMod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;

public class aeroStruct extends Block{
	public tPlaneStructPart placeBlock;
	
	public aeroStruct(){
		super(Material.field_151575_d);
		this.field_149783_u = true;
	}
	
	public boolean func_149662_c()
    {
        return false;
    }
	
	/**
	 * Chained setter; placeBlock must be set before use on a plane, since usedOnBiplane calls
	 * newInstance on it.
	 */
	public aeroStruct setPlaceBlock(tPlaneStructPart iPlaceBlock){
		this.placeBlock = iPlaceBlock;
		return this;
	}
	
	public boolean usedOnBiplane(ItemStack itemStack, entityBiplane biplane, EntityPlayer player, tCoord entityHit, tCoord placePos){
		if(entityHit != null && placePos != null){													//proof of touched interaction.
			if(biplane.getPart(placePos) == null && biplane.getInPart(placePos) == null){			//insures place area is empty.
				if(player.field_71075_bZ.field_75098_d == false){
					
					itemStack.field_77994_a--;														//decreases the internal stack by 1.
				}
				
				biplane.setPart(this.placeBlock.newInstance(), placePos);		//places a new copy of placeBlock.
				biplane.calcPlaneValues();
				return true;
			}
		}
		return false;
	}
	
	
}
