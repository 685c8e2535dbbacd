package stephen_789.biplanesMod.planecomponents;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Mass 0 so it adds nothing to plane weight; every hook is a no-op. Only an engine's own, colliding
 * dummy is saved: the engine spreads the others again when it is placed on load.
 */
public class tPlaneStructDummy extends tPlaneStructPart {

	//massless placeholder part that ignores plating and textures
	
	public double durability = 1;
	public tPlaneStructDummy() {
		this.mass = 0;
	}
	
	/**
	 * Ignores the type and leaves platingMaterial unchanged.
	 */
	public tPlaneStructDummy setPlatingMaterial (String type) {
		return this;
	}
	
	public void checkContents (int x, int y, int z, Entity entity) {
	}
	
	public void updateTexture() {
	}
	
	public void regularUpdate() {
	}
	
	public tPlaneStructDummy newInstance() {
		return new tPlaneStructDummy();
	}
	
	public void readFromNBT (NBTTagCompound NBT, int x, int y, int z) {
	
	}
	
	public void writeToNBT (NBTTagCompound NBT, int x, int y, int z) {
		if (doCollide) {
			NBT.func_74778_a(x+"/"+y+"/"+z+"/BLOCKDAT", "DUMMY");
		}
	}
	
}
