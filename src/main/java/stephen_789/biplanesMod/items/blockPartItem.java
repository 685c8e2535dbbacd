/*
 * Fits an inner part into an existing structure cell of a biplane. A placement succeeds only when
 * the clicked part's exact class is on the whitelist, is not on the blacklist, and the cell has no
 * inner part yet. It then uses one item, sets a new instance of associatedBlock as the inner part
 * and recalculates the plane's values. The lists are filled through the add methods, which return
 * this so calls can be chained.
 */
package stephen_789.biplanesMod.items;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneStructSpecial;

public class blockPartItem extends BiplaneAugmentItem
{
	public tPlaneStructSpecial associatedBlock;
	
	public ArrayList whitelist = new ArrayList();
	public ArrayList blacklist = new ArrayList();   
    
    public blockPartItem(tPlaneStructSpecial block){
    	associatedBlock = block;
    }
    
    @Override
    public boolean usedOnBiplane(ItemStack stack, entityBiplane biplane, EntityPlayer player, tCoord clickedCoord, tCoord placedCoord){
    	
    	
		// The clicked cell must hold a structure part, because its class is read without a null
		// check. An empty whitelist rejects every part.
		if(clickedCoord!=null&&isWhitelisted(biplane.getPart(clickedCoord).getClass())&&!isBlacklisted(biplane.getPart(clickedCoord).getClass())&&biplane.getPart(clickedCoord).platingMaterial=="" && biplane.getInPart(clickedCoord)==null){
			if(!player.field_71075_bZ.field_75098_d)
	            stack.field_77994_a--;
			biplane.setInPart(associatedBlock.newInstance(), clickedCoord);
			biplane.calcPlaneValues();
			
			return true;
		}
		return false;
	}
	
	public blockPartItem addToWhitelist(Class part){
		whitelist.ensureCapacity(whitelist.size()+1);
		whitelist.add(part);
		return this;
	}
	
	public boolean isWhitelisted(Class part){
		// indexOf compares with equals, so a subclass of a listed class does not match.
		return !(whitelist.indexOf(part)==-1);
	}
	
	public blockPartItem addToBlacklist(Class part){
		blacklist.ensureCapacity(blacklist.size()+1);
		blacklist.add(part);
		return this;
	}
	
	public boolean isBlacklisted(Class part){
		return !(blacklist.indexOf(part)==-1);
	}
	
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean check)
    {
    	
    }
}
