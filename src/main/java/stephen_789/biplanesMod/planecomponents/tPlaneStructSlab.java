/*
 * Half-height version of the wrapped block part that fills either the upper or lower half of its
 * cell. The half is held three ways, and the setters keep them in step: topBottom, renderType, and
 * the y limits of the vertex and bounding boxes. newInstance copies the half through renderType,
 * and saving replaces the block entry with a slab-specific one.
 */
package stephen_789.biplanesMod.planecomponents;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;

public class tPlaneStructSlab extends tPlaneStructBlock {

	//true = top half, false = bottom half
	public boolean topBottom = true;
	
	
	public tPlaneStructSlab(String type) {
		// super picks the slab block as dropItem because this is already a slab. It leaves
		// renderType as Block, so renderType is reset before updateTexture.
		super(type);
		this.renderType = "TopSlab";
		
		this.updateTexture();
		
		this.c1.y = 0;
		this.bbMin.y = 0;
	}
	
	public tPlaneStructSlab setTopBottom(boolean topBot) { //setter
		this.topBottom = topBot;
		if (topBot == false) {
			c1.y = -0.5;
			c2.y =0;
			bbMin.y = -0.5;
			bbMax.y = 0;
			this.renderType = "BottomSlab";
		} else {
			c1.y = 0;
			c2.y = 0.5;
			bbMin.y = 0;
			bbMax.y = 0.5;
			this.renderType = "TopSlab";
		}
		this.updateTexture();
		return this;
	}
	
	public tPlaneStructSlab setTopBottom(String name) { //setter
		// Names other than BottomSlab and TopSlab leave the half unchanged but still refresh
		// textures.
		if (name == "BottomSlab") {
			this.topBottom = false;
			c1.y = -0.5;
			c2.y =0;
			bbMin.y = -0.5;
			bbMax.y = 0;
			this.renderType = "BottomSlab";
		} else if (name == "TopSlab") {
			this.topBottom = true;
			c1.y = 0;
			c2.y = 0.5;
			bbMin.y = 0;
			bbMax.y = 0.5;
			this.renderType = "TopSlab";
		}
		this.updateTexture();
		return this;
	}
	
	public void checkContents (int x, int y, int z, Entity entity) {
		this.updateTexture();
	}
	
	public tPlaneStructSlab newInstance() {
		tPlaneStructSlab a = new tPlaneStructSlab(this.material);
		a.platingMaterial = this.platingMaterial;
		a.setTopBottom(this.renderType); //copy which half this slab occupies
		return a;
	}
	
	public void readFromNBT (NBTTagCompound NBT, int x, int y, int z) {
		
		super.readFromNBT(NBT, x, y, z);
	}
	
	public void writeToNBT (NBTTagCompound NBT, int x, int y, int z) {
		super.writeToNBT(NBT, x, y, z);
		
		// Writes to the same key as the block entry, so this replaces, for example, BLOCKoakWood
		// with TOPSLABoakWood.
		if (this.renderType == "TopSlab") {
			NBT.func_74778_a(x+"/"+y+"/"+z+"/"+"BLOCKDAT", "TOPSLAB"+this.material);
		} else if (this.renderType == "BottomSlab") {
			NBT.func_74778_a(x+"/"+y+"/"+z+"/"+"BLOCKDAT", "BOTTOMSLAB"+this.material);
		}
	}
	
}
