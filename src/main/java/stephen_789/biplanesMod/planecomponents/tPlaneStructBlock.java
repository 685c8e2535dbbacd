/*
 * Wraps a standard solid block as a plane part, fixing its renderer, render type and material at
 * construction and linking it to the matching aero-structure block, whose item is used as the
 * drop. tPlaneStructSlab inherits both the constructor and the lookup, so the lookup must tell
 * slabs apart from full blocks. Saving builds on the base plating entry by adding a BLOCKDAT entry
 * for the part's cell.
 */
package stephen_789.biplanesMod.planecomponents;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;

import stephen_789.biplanesMod.biplanesMod;

public class tPlaneStructBlock extends tPlaneStructPart {

	//for wrapping up standard blocks to turn into a plane part.
	
	public tPlaneStructBlock(String type) {
		this.renderer = biplanesMod.blockRender;
		this.renderType = "Block";
		this.material = type;
		// Runs after material is set, because the lookup reads it. When a tPlaneStructSlab is
		// being built, this is already a slab, so it gets the slab block. An unlisted material
		// gives null, and that null is what Item.func_150898_a receives.
		this.dropItem = Item.func_150898_a(this.findAeropartEquivalent(this));
		
	}
	
	public void checkContents (int x, int y, int z, Entity entity) {
		// Ignores the position and entity and only re-reads textures, since this constructor never
		// calls updateTexture itself.
		this.updateTexture();
	}
	
	public Block findAeropartEquivalent (tPlaneStructPart block) {
		// Slab is tested first because a tPlaneStructSlab is also a tPlaneStructBlock and would
		// otherwise take the full-block branch.
		if (block instanceof tPlaneStructSlab) { //if it is a slab
			if (block.material == "oakWood") {return biplanesMod.slabAeroStructOakWood;}
			if (block.material == "birchWood") {return biplanesMod.slabAeroStructBirchWood;}
			if (block.material == "spruceWood") {return biplanesMod.slabAeroStructSpruceWood;}
			if (block.material == "jungleWood") {return biplanesMod.slabAeroStructJungleWood;}
			if (block.material == "bigOakWood") {return biplanesMod.slabAeroStructBigOakWood;}
			if (block.material == "acaciaWood") {return biplanesMod.slabAeroStructAcaciaWood;}
			if (block.material == "aluminum") {return biplanesMod.slabAeroStructAlum;}
			if (block.material == "steel") {return biplanesMod.slabAeroStructSteel;}
			if (block.material == "carbon") {return biplanesMod.slabAeroStructCarbon;}
		} else if (block instanceof tPlaneStructBlock) {
			if (block.material == "oakWood") {return biplanesMod.blockAeroStructOakWood;}
			if (block.material == "birchWood") {return biplanesMod.blockAeroStructBirchWood;}
			if (block.material == "spruceWood") {return biplanesMod.blockAeroStructSpruceWood;}
			if (block.material == "jungleWood") {return biplanesMod.blockAeroStructJungleWood;}
			if (block.material == "bigOakWood") {return biplanesMod.blockAeroStructBigOakWood;}
			if (block.material == "acaciaWood") {return biplanesMod.blockAeroStructAcaciaWood;}
			if (block.material == "aluminum") {return biplanesMod.blockAeroStructAlum;}
			if (block.material == "steel") {return biplanesMod.blockAeroStructSteel;}
			if (block.material == "carbon") {return biplanesMod.blockAeroStructCarbon;}
		}
		// Any other part type or material name falls through to null.
		return null;
	}
	
	public tPlaneStructBlock newInstance() {
		tPlaneStructBlock a = new tPlaneStructBlock(this.material);
		a.platingMaterial = this.platingMaterial;
		return a;
	}
	
	public void readFromNBT (NBTTagCompound NBT, int x, int y, int z) {
		super.readFromNBT(NBT, x, y, z);
	}
	
	public void writeToNBT (NBTTagCompound NBT, int x, int y, int z) {
		super.writeToNBT(NBT, x, y, z);
		// Uses a different key from the base call's .../BLOCKDAT/PLATING entry. For example,
		// oakWood at 1,2,3 stores "1/2/3/BLOCKDAT" = "BLOCKoakWood".
		NBT.func_74778_a(x+"/"+y+"/"+z+"/"+"BLOCKDAT", "BLOCK"+this.material);
	}
	
}
