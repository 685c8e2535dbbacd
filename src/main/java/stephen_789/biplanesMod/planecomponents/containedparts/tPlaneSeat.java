/*
 * A seat part that drops the seat item and carries fixed leather and metal-plate cube textures for
 * the seat, its post and its back. Placing it turns a normal struct block at its spot into a
 * "Cockpit" with fancy rendering forced on. Destroying it sets that block back to "Block" with
 * fancy rendering off. Other kinds of part at the spot are left alone, and the seat saves only its
 * SEAT type tag.
 */
package stephen_789.biplanesMod.planecomponents.containedparts;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tCubeTexture;
import stephen_789.biplanesMod.infotypes.tTexture;
import stephen_789.biplanesMod.planecomponents.tPlaneStructBlock;
import stephen_789.biplanesMod.render.renderInPart;

public class tPlaneSeat extends tPlaneStructSpecial
{
	private tTexture imageMaterial1 = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureLeatherSeat.png"),16,16,0,0,16,16);
	private tTexture imageMaterial1Side = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureLeatherSeatEtc.png"),16,16,0,0,16,5);
	private tTexture imageMaterial1SideB = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureLeatherSeatEtc2.png"),16,16,0,0,5,16);
	/**
	 * Uses the same image file as imageMaterial1Side; only the last four numeric arguments differ.
	 */
	private tTexture imageMaterial1Side2 = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureLeatherSeatEtc.png"),16,16,8,8,16,13);
	private tTexture imageMaterial2 = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureMetalPlate.png"),16,16,0,0,16,16);
	/**
	 * The seat cube combines the leather seat image and the metal plate with imageMaterial1Side2
	 * on its last four faces; the post is metal plate on every face.
	 */
	public tCubeTexture seatTexture = new tCubeTexture(imageMaterial1,imageMaterial2,imageMaterial1Side2,imageMaterial1Side2,imageMaterial1Side2,imageMaterial1Side2);
	public tCubeTexture postTexture = new tCubeTexture(imageMaterial2,imageMaterial2,imageMaterial2,imageMaterial2,imageMaterial2,imageMaterial2);
	public tCubeTexture seatBackTexture = new tCubeTexture(imageMaterial1Side,imageMaterial1Side,imageMaterial1,imageMaterial1,imageMaterial1SideB,imageMaterial1SideB);


	
	public tPlaneSeat(renderInPart inRend)
	{
		super(inRend);
		dropItem = biplanesMod.itemSeat;
	}
	
	public tPlaneStructSpecial newInstance()
	{
		return new tPlaneSeat(this.renderer);
	}
	
	public void writeToNBT(NBTTagCompound toSend, int i, int j, int k)
	{
	    toSend.func_74778_a(i+"/"+j+"/"+k+"/INBLOCKDAT","SEAT");
	}
	
	public void onPlaced(entityBiplane ent, int i,int j, int k)
	{
		if(ent.getPart(i, j, k) != null) {
		    if(ent.getPart(i, j, k) instanceof tPlaneStructBlock){
		    	// onDestroyed undoes both settings made here, so the two methods must keep
		    	// changing the same fields.
		    	ent.getPart(i, j, k).renderType = "Cockpit";
		    	ent.getPart(i, j, k).forceFancyRendering=true;
		    }
			
		}
	}
	
	public void onDestroyed(entityBiplane ent, int i, int j, int k)
	{
		if(ent.getPart(i, j, k) != null) {
		    if(ent.getPart(i, j, k) instanceof tPlaneStructBlock){
		    	ent.getPart(i, j, k).renderType = "Block";
		    	ent.getPart(i, j, k).forceFancyRendering=false;
		    }
			
		}
	}

}
