/*
 * A storage part that hands out one inventory through inventoryProvider. It saves only a type tag.
 * On each regular update it rebuilds the inventory if a flag on the entity's world is set and the
 * size the inventory reports is no longer 27.
 */
package stephen_789.biplanesMod.planecomponents.containedparts;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tCubeTexture;
import stephen_789.biplanesMod.infotypes.tInventory;
import stephen_789.biplanesMod.infotypes.tTexture;
import stephen_789.biplanesMod.interfaces.inventoryProvider;
import stephen_789.biplanesMod.render.renderInPart;

public class tPlaneChest extends tPlaneStructSpecial implements inventoryProvider{

	public float fillPercent=0;
	private tTexture imageMetal = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureMetalPlate.png"),16,16,0,0,16,16);
	public tCubeTexture textureFuel = new tCubeTexture(imageMetal,imageMetal,imageMetal,imageMetal,imageMetal,imageMetal);



	public tPlaneChest(renderInPart inRend)
	{
		super(inRend);
	}
	
	public tPlaneStructSpecial newInstance()
	{
		return new tPlaneChest(this.renderer);
	}
	
	public void writeToNBT(NBTTagCompound toSend, int i, int j, int k)
	{
	    toSend.func_74778_a(i+"/"+j+"/"+k+"/INBLOCKDAT","CHEST");
	}

	/**
	 * Built with the same three arguments regularUpdate uses to rebuild it; a rebuild puts a new
	 * object in place and does not copy the old contents over.
	 */
	protected tInventory inventory=new tInventory(27, 64,null);

	@Override
	public void regularUpdate(entityBiplane ent, int i, int j, int k)
	{
		if(ent.field_70170_p.field_72995_K && inventory.func_70302_i_() != 27){
			inventory = new tInventory(27,64,null);
		}
	}


	@Override
	public tInventory getInventory(){
		// Returns the field itself, so a caller holding an earlier result keeps the old object
		// after a rebuild.
		return inventory;
	}


}
