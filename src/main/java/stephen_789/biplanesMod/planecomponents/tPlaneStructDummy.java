package stephen_789.biplanesMod.planecomponents;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Mass 0 so it adds nothing to plane weight; every hook is a no-op and nothing is saved.
 */
public class tPlaneStructDummy extends tPlaneStructPart {

	//massless placeholder part that ignores plating, textures and saving
	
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
		
	}
	
}
