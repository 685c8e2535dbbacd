/*
 * A fuel-tank part that drops the fuel-tank item and keeps its fill level across saves. writeToNBT
 * stores the FTANK tag and the fill, and readFromNBT restores only the fill, so a fill of 0.75
 * that is written comes back as 0.75.
 */
package stephen_789.biplanesMod.planecomponents.containedparts;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.infotypes.tCubeTexture;
import stephen_789.biplanesMod.infotypes.tTexture;
import stephen_789.biplanesMod.render.renderInPart;

public class tPlaneFTank extends tPlaneStructSpecial 
{
	
	public float fillPercent=0;
	private tTexture imageMetal = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureMetalPlate.png"),16,16,0,0,16,16);
    public tCubeTexture textureFuel = new tCubeTexture(imageMetal,imageMetal,imageMetal,imageMetal,imageMetal,imageMetal);
	
	
	public tPlaneFTank(renderInPart inRend)
	{
		super(inRend);
		dropItem = biplanesMod.itemFuelTank;
	}
	
	public tPlaneStructSpecial newInstance()
	{
		// Copies only the renderer; the new tank's fill starts at 0.
		return new tPlaneFTank(this.renderer);
	}
	
	public void writeToNBT(NBTTagCompound toSend, int i, int j, int k)
	{
	    toSend.func_74778_a(i+"/"+j+"/"+k+"/INBLOCKDAT","FTANK");
	    toSend.func_74776_a(i+"/"+j+"/"+k+"/INBLOCKDAT/FILL",fillPercent);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound toRead, int i, int j, int k)
	{
	    fillPercent = toRead.func_74760_g(i+"/"+j+"/"+k+"/INBLOCKDAT/FILL");
	}


}
