/*
 * Thin horizontal wing part that sits in one of three vertical spots within its cell and switches
 * its render type when an aileron shares the cell. wingPos drives pos.y through setWingPos, and
 * writeToNBT saves the same spot in the BLOCKDAT value together with the material. The drop item
 * is found by material name, and newInstance copies material, plating and spot into a fresh wing.
 */
package stephen_789.biplanesMod.planecomponents;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneAileron;

public class tPlaneStructWing extends tPlaneStructPart {

	//wings are offset along y only
	private int wingPos = 1; //0 = on "bottom", 1 = "center", 2= "top"
	
	public tPlaneStructWing(String type) {
		this.renderer = biplanesMod.wingRender;
		this.renderType = "Wing";
		this.material = type;
		this.dropItem = this.findAeropartEquivalent(this);
		
		// The wing is 0.25 thick, with y spanning -0.125 to 0.125 for both drawing and collision.
		this.c1.y = -0.125;
		this.c2.y = 0.125;
		
		this.bbMin.y = -0.125;
		this.bbMax.y = 0.125;
		
		this.updateTexture();
		
		// wingPos still holds its initial 1 here, so a new wing always starts centred at pos.y 0.
		if (this.wingPos == 0) {
			//if on the "bottom"
			this.pos.y = -(6/16D);
		} else if (this.wingPos == 1) { //if its in the middle
			this.pos.y = 0;
		} else {
			//if on the top
			this.pos.y = (6/16D);
		}
	}
	
	/**
	 * 0 puts the wing at pos.y -6/16 = -0.375, 1 puts it at 0, and any other value puts it at
	 * +0.375.
	 */
	public tPlaneStructWing setWingPos(int wingPosition) { //setter
		this.wingPos = wingPosition;
		if (this.wingPos == 0) {
			//if on the "bottom"
			this.pos.y = -(6/16D);
		} else if (this.wingPos == 1) { //if its in the middle
			this.pos.y = 0;
		} else {
			//if on the top
			this.pos.y = (6/16D);
		}
		return this;
	}
	
	
	public int getWingPos() { //getter
		return this.wingPos;
	}
	
	public void checkContents (int x, int y, int z, Entity entity) {
		// entity must be an entityBiplane, or the cast throws. getInPart returns the part held
		// inside this cell.
		if (((entityBiplane)entity).getInPart(x, y, z) instanceof tPlaneAileron) {
			//wing with an aileron present
			this.renderType = "Aileron'dWing";
		} else {
			this.renderType = "Wing";
		}
		// Refreshes textures so they follow the new renderType.
		this.updateTexture();
	}
	
	/**
	 * Returns the wing item for the material, or null for an unlisted material or a part that is
	 * not a wing.
	 */
	public Item findAeropartEquivalent (tPlaneStructPart block) {
		if (block instanceof tPlaneStructWing) { //if it is a wing
			if (block.material == "oakWood") {return biplanesMod.itemWingOakWood;}
			if (block.material == "birchWood") {return biplanesMod.itemWingBirchWood;}
			if (block.material == "spruceWood") {return biplanesMod.itemWingSpruceWood;}
			if (block.material == "jungleWood") {return biplanesMod.itemWingJungleWood;}
			if (block.material == "bigOakWood") {return biplanesMod.itemWingBigOakWood;}
			if (block.material == "acaciaWood") {return biplanesMod.itemWingAcaciaWood;}
			if (block.material == "aluminum") {return biplanesMod.itemWingAlum;}
			if (block.material == "steel") {return biplanesMod.itemWingSteel;}
			if (block.material == "carbon") {return biplanesMod.itemWingCarbon;}
		}
		return null;
	}
	
	public tPlaneStructWing newInstance() {
		tPlaneStructWing a = new tPlaneStructWing(this.material);
		a.platingMaterial = this.platingMaterial;
		// Goes through setWingPos rather than copying the field, so pos.y is recomputed for the
		// copy.
		a.setWingPos(this.getWingPos());
		return a;
	}
	
	public void readFromNBT (NBTTagCompound NBT, int x, int y, int z) {
		super.readFromNBT(NBT, x, y, z);
	}
	
	public void writeToNBT (NBTTagCompound NBT, int x, int y, int z) {
		super.writeToNBT(NBT, x, y, z);
		// For example, a top oakWood wing at 0,1,0 stores "0/1/0/BLOCKDAT" = "TOPWINGoakWood". A
		// wingPos outside 0 to 2 writes no BLOCKDAT entry.
		switch (this.wingPos) {
			case 0:{
				//if on "bottom"
				NBT.func_74778_a(x+"/"+y+"/"+z+"/"+"BLOCKDAT", "BOTTOMWING"+this.material);
				break;
			} case 1:{
				//if on center
				NBT.func_74778_a(x+"/"+y+"/"+z+"/"+"BLOCKDAT", "CENTERWING"+this.material);
				break;
			} case 2:{
				//if on top
				NBT.func_74778_a(x+"/"+y+"/"+z+"/"+"BLOCKDAT", "TOPWING"+this.material);
				break;
			}
		}
	}
	
	
	
}
