/*
 * Base plane part that holds render settings, material and plating names, geometry relative to its
 * cell, mass and a collision flag, with empty hooks that subclasses override. updateTexture turns
 * the two material names and renderType into textures through materialHandler, so those fields
 * must be set before it runs. Plating is the only state this class saves and restores, under the
 * key x/y/z/BLOCKDAT/PLATING.
 */
package stephen_789.biplanesMod.planecomponents;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.infotypes.tCubeTexture;
import stephen_789.biplanesMod.libraries.materialHandler;
import stephen_789.biplanesMod.render.renderPart;

public class tPlaneStructPart {
	public Item dropItem;
	public renderPart renderer;
	public String renderType = "";
	
	public tCubeTexture texture;
	public tCubeTexture platingTexture;
	public String material = "";
	public String platingMaterial = "";
	
	/**
	 * The default cube spans -0.5 to 0.5 on every axis around the cell centre, and subclasses
	 * shrink one axis.
	 */
	public tCoord c1 = new tCoord(-0.5, -0.5, -0.5); //vert mins
	public tCoord c2 = new tCoord(0.5,   0.5, 0.5); //vert maxes
	public tCoord bbMin = new tCoord(-0.5, -0.5, -0.5); //mins for bounding box
	public tCoord bbMax = new tCoord(0.5,   0.5, 0.5); //maxes for bounding box
	/**
	 * Offset of the part within its cell. Wings and stabilizers move it along one axis.
	 */
	public tCoord pos = new tCoord(0, 0, 0);
	
	public float mass = 1;
	
	public boolean doCollide = true;
	
	public boolean forceFancyRendering = false;
	
	public double durability = 1;
	
	public tPlaneStructPart() {
		// Runs before any subclass constructor sets material or renderType, so both are still
		// empty here. Most subclasses call updateTexture again once they are set.
		this.updateTexture();
	}
	
	public tPlaneStructPart setPlatingMaterial (String type) {
		this.platingMaterial = type;
		return this;
	}
	
	public void checkContents (int x, int y, int z, Entity entity) {
		
	}
	
	/**
	 * A material name the handler does not know sets the matching texture to null instead of
	 * keeping the previous one.
	 */
	public void updateTexture() {
		if (materialHandler.getMaterial(this.material) != null) {
			this.texture = materialHandler.getMaterial(this.material).getTexture(this.renderType);
		} else {
			this.texture = null;
		}
		if (materialHandler.getMaterial(this.platingMaterial) != null) {
			this.platingTexture = materialHandler.getMaterial(this.platingMaterial).getTexture(this.renderType);
		} else {
			this.platingTexture = null;
		}
	}
	
	public void regularUpdate() {
		
	}
	
	public tPlaneStructPart newInstance() {
		return new tPlaneStructPart();
	}
	
	public void readFromNBT (NBTTagCompound NBT, int x, int y, int z) {
		// Only plating is restored. Material and textures are left to the caller and a later
		// updateTexture.
		String nbtType = NBT.func_74779_i(x+"/"+y+"/"+z+"/"+"BLOCKDAT/PLATING");
		if (nbtType != "NULL") {
			// Strips the PLATING prefix that writeToNBT adds, so "PLATINGsteel" becomes "steel". A
			// name the handler does not know keeps the current plating.
			nbtType = nbtType.replace("PLATING", "");
			if (materialHandler.getMaterial(nbtType) != null) {
				this.platingMaterial = nbtType;
			}
		}
	}
	
	public void writeToNBT (NBTTagCompound NBT, int x, int y, int z) {
		// An unplated part writes NULL so that readFromNBT can skip it.
		if (this.platingMaterial != "") {
			NBT.func_74778_a(x+"/"+y+"/"+z+"/"+"BLOCKDAT"+"/"+"PLATING", "PLATING"+this.platingMaterial);
		} else {
			NBT.func_74778_a(x+"/"+y+"/"+z+"/"+"BLOCKDAT"+"/"+"PLATING", "NULL");
		}
	}
	
	public void onPlaced(entityBiplane biplane, int x, int y, int z) {
		
	}

	public void onDestroyed(entityBiplane biplane, int x, int y, int z) {
		
	}
}
