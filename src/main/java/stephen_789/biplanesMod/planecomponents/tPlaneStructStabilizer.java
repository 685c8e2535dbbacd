package stephen_789.biplanesMod.planecomponents;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneAileron;

/**
 * Thin along x: vertices and bounds span -0.125 to 0.125, a quarter block.
 */
public class tPlaneStructStabilizer extends tPlaneStructPart {

	//stabilizers are offset along x only
	private int wingPos = 1; //0 = on "bottom", 1 = "center", 2= "top"
	
	public tPlaneStructStabilizer(String type) {
		this.renderer = biplanesMod.stabilizerRender;
		this.renderType = "Stabilizer";
		this.material = type;
		// Drops the stabilizer item of the same material; null for unlisted materials.
		this.dropItem = this.findAeropartEquivalent(this);
		
		this.c1.x = -0.125;
		this.c2.x = 0.125;
		
		this.bbMin.x = -0.125;
		this.bbMax.x = 0.125;
		
		this.updateTexture();
		
		// wingPos is still its default 1 here, so pos.x always starts at 0; use setWingPos to move
		// it.
		if (this.wingPos == 0) {
			//if on the "bottom"
			this.pos.x = -(6/16D);
		} else if (this.wingPos == 1) { //if its in the middle
			this.pos.x = 0;
		} else {
			//if on the top
			this.pos.x = (6/16D);
		}
	}
	
	/**
	 * 0 puts the part at -6/16 = -0.375 on x, 1 at 0, and any other value at +0.375. Only 0, 1 and
	 * 2 are saved by writeToNBT.
	 */
	public tPlaneStructStabilizer setWingPos(int pos) { //setter
		this.wingPos = pos;
		if (this.wingPos == 0) {
			//if on the "bottom"
			this.pos.x = -(6/16D);
		} else if (this.wingPos == 1) { //if its in the middle
			this.pos.x = 0;
		} else {
			//if on the top
			this.pos.x = (6/16D);
		}
		return this;
	}
	
	
	public int getWingPos() { //getter
		return this.wingPos;
	}
	
	/**
	 * entity must be an entityBiplane or the cast throws. An aileron in the same cell also has its
	 * renderType set to the vertical form, so both render matched.
	 */
	public void checkContents (int x, int y, int z, Entity entity) {
		if (((entityBiplane)entity).getInPart(x, y, z) instanceof tPlaneAileron) {
			//stabilizer with an aileron present
			this.renderType = "Aileron'dStabilizer";
			((tPlaneAileron)((entityBiplane)entity).getInPart(x, y, z)).renderType = "AileronVert";
		} else {
			this.renderType = "Stabilizer";
		}
		this.updateTexture();
	}
	
	/**
	 * Material match is by reference, as in tPlaneStructBlock; each material has its stabilizer item.
	 */
	public Item findAeropartEquivalent (tPlaneStructPart block) {
		if (block instanceof tPlaneStructStabilizer) { //if it is a stabilizer
			if (block.material == "oakWood") {return biplanesMod.itemStabOakWood;}
			if (block.material == "birchWood") {return biplanesMod.itemStabBirchWood;}
			if (block.material == "spruceWood") {return biplanesMod.itemStabSpruceWood;}
			if (block.material == "jungleWood") {return biplanesMod.itemStabJungleWood;}
			if (block.material == "bigOakWood") {return biplanesMod.itemStabBigOakWood;}
			if (block.material == "acaciaWood") {return biplanesMod.itemStabAcaciaWood;}
			if (block.material == "aluminum") {return biplanesMod.itemStabAlum;}
			if (block.material == "steel") {return biplanesMod.itemStabSteel;}
			if (block.material == "carbon") {return biplanesMod.itemStabCarbon;}
		}
		return null;
	}
	
	public tPlaneStructStabilizer newInstance() {
		tPlaneStructStabilizer a = new tPlaneStructStabilizer(this.material);
		a.platingMaterial = this.platingMaterial;
		// Re-applies the offset, since the constructor always starts centred.
		a.setWingPos(this.getWingPos());
		return a;
	}
	
	public void readFromNBT (NBTTagCompound NBT, int x, int y, int z) {
		super.readFromNBT(NBT, x, y, z);
	}
	
	public void writeToNBT (NBTTagCompound NBT, int x, int y, int z) {
		super.writeToNBT(NBT, x, y, z);
		// A wingPos outside 0 to 2 writes no BLOCKDAT value, leaving only the plating key.
		switch (this.wingPos) {
			case 0:{
				//if on "bottom"
				NBT.func_74778_a(x+"/"+y+"/"+z+"/"+"BLOCKDAT", "BOTTOMST"+this.material);
				break;
			} case 1:{
				//if on center
				NBT.func_74778_a(x+"/"+y+"/"+z+"/"+"BLOCKDAT", "CENTERST"+this.material);
				break;
			} case 2:{
				//if on top
				NBT.func_74778_a(x+"/"+y+"/"+z+"/"+"BLOCKDAT", "TOPST"+this.material);
				break;
			}
		}
	}
	
}
