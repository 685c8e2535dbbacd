/*
 * Holds a special component that sits inside a structural plane part: material, mass, textures,
 * plating settings, a drop item and the renderInPart that draws it. Its hooks for texture updates,
 * ticking, NBT save and load, placement and destruction are empty here, so subclasses such as
 * tPlaneEngine supply the behavior; each hook gets grid coordinates x, y, z.
 */
package stephen_789.biplanesMod.planecomponents.containedparts;

import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tCubeTexture;
import stephen_789.biplanesMod.render.renderInPart;

public class tPlaneStructSpecial{
	
	public String material = "";
	public float mass = 1;
	public tCubeTexture texture;
	public renderInPart renderer;
	
	//used for items/crafting/blocks
	public Item dropItem;
	
	//Structural plating for in-parts
	public tCubeTexture platingTexture;
	public String platingMaterial = "";
	
	//used for rendering
	public String renderType = "";
	
	public boolean allowPlating = true;
	
	public boolean canHavePlating = false;
	
	public tPlaneStructSpecial(renderInPart renderer){
		this.renderer = renderer;
	}
	
	
	/**
	 * Returns a fresh object that shares only the renderer; every other field goes back to its
	 * default.
	 */
	public tPlaneStructSpecial newInstance(){
		return new tPlaneStructSpecial(this.renderer);
	}
	
	public void updateTexture(){
		//stub
	}
	
	public void regularUpdate(entityBiplane biplane, int x, int y, int z){
		//stub
	}
	
	public void readFromNBT(NBTTagCompound NBT, int x, int y, int z){
		//stub
	}
	
	public void writeToNBT(NBTTagCompound NBT, int x, int y, int z){
		//stub
	}

	public void onPlaced(entityBiplane biplane, int x, int y, int z){
		//stub
	}
	
	public void onDestroyed(entityBiplane biplane, int x, int y, int z){
		//stub
	}
	
	
}
