/*
 * An aileron part that takes its drop item, textures and save tag from a material name. When
 * placed it narrows the far z bound of the host part to 0.125, and it sets that bound back to 0.5
 * when destroyed. newInstance copies the renderer and the material into a fresh aileron.
 */
package stephen_789.biplanesMod.planecomponents.containedparts;

import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.libraries.materialHandler;
import stephen_789.biplanesMod.render.renderInPart;

public class tPlaneAileron extends tPlaneStructSpecial
{
	
	public tPlaneAileron(renderInPart inRend, String mat) 
	{
		super(inRend);
		renderType = "Aileron";
		// material must be assigned before the drop item is looked up, because
		// findAeropartEquivalent reads it.
		material = mat;
		dropItem = findAeropartEquivalent(this);
		canHavePlating = true;
	}

public tPlaneStructSpecial newInstance()
{
	return new tPlaneAileron(this.renderer,this.material);
}
public void updateTexture(){
  texture = materialHandler.getMaterial(material).getTexture(renderType);
  // The plating texture becomes null when materialHandler has no entry for the plating material,
  // so the null check runs before getTexture is called.
  if(materialHandler.getMaterial(platingMaterial) != null){platingTexture = materialHandler.getMaterial(platingMaterial).getTexture(renderType);}else{platingTexture = null;}
}

public Item findAeropartEquivalent(tPlaneStructSpecial block)
{
// Maps the nine listed material names to their aileron items; any other material, or a block that
// is not an aileron, gives null.
if(block instanceof tPlaneAileron)
	{
	if(block.material == "oakWood"){return biplanesMod.itemAileronOakWood;}
    else if(block.material == "birchWood"){return biplanesMod.itemAileronBirchWood;}
    else if(block.material == "spruceWood"){return biplanesMod.itemAileronSpruceWood;}
    else if(block.material == "jungleWood"){return biplanesMod.itemAileronJungleWood;}
    else if(block.material == "bigOakWood"){return biplanesMod.itemAileronBigOakWood;}
    else if(block.material == "acaciaWood"){return biplanesMod.itemAileronAcaciaWood;}
    else if(block.material == "aluminum"){return biplanesMod.itemAileronAlum;}
    else if(block.material == "steel"){return biplanesMod.itemAileronSteel;}
    else if(block.material == "carbon"){return biplanesMod.itemAileronCarbon;}
	}
return null;
}

public void writeToNBT(NBTTagCompound toSend, int i,int j, int k)
{
    // The tag value is the prefix followed by the material, e.g. "AILERONsteel" for material
    // "steel".
    toSend.func_74778_a(i+"/"+j+"/"+k+"/INBLOCKDAT","AILERON"+material);
}

public void onPlaced(entityBiplane ent,int i,int j, int k)
{
    if(ent.getPart(i,j,k) != null)
    {
        ent.getPart(i,j,k).c2.z = 0.125;
    }
}
public void onDestroyed(entityBiplane ent, int i, int j, int k)
{
    if(ent.getPart(i,j,k) != null)
    {
        ent.getPart(i,j,k).c2.z = 0.5;
    }
}


}
