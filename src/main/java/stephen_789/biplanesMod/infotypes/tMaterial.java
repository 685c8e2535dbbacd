/*
 * Maps part names to a texture and an item by position. materialHandler.getStructIndex turns a
 * name into an index, and two raw lists hold textures and items at that index. Adding pads the
 * list with nulls up to the index, then replaces that slot. Getting returns null for unknown
 * names, for indexes past the end, and for slots that were only padded.
 */
package stephen_789.biplanesMod.infotypes;

import java.util.ArrayList;

import net.minecraft.item.Item;

import stephen_789.biplanesMod.libraries.materialHandler;

/**
 * All of the texture and item stuff for parts.
 *
 */
public class tMaterial {

	public ArrayList textureArray = new ArrayList();
	public ArrayList itemArray = new ArrayList();
	
	public tMaterial(){
		
	}
	
	public boolean addtTexture(tCubeTexture iText, String iName){
		
		// An index of -1 means the name is unknown, so nothing is stored and false is returned.
		if(materialHandler.getStructIndex(iName) != -1){
			// Example: with an empty list and index 2, the loop adds three nulls (size 1, 2, 3).
			// remove(2) and add(2, iText) then replace exactly that slot, and the size stays 3.
			while(textureArray.size()-1 < (materialHandler.getStructIndex(iName))){
				textureArray.add(textureArray.size(), null);					//adds placeholders as needed
			}
			textureArray.remove(materialHandler.getStructIndex(iName));				//removes null
			textureArray.add(materialHandler.getStructIndex(iName), iText);			//adds correct
			return true;
		}else{
			return false;
		}
	}
	
	
	
	public tCubeTexture getTexture(String name){
		if(materialHandler.getStructIndex(name) != -1 && textureArray.size() > materialHandler.getStructIndex(name)){
			return (tCubeTexture) textureArray.get(materialHandler.getStructIndex(name));
		}else{
			return null;
		}
	}
	
	
	/**
	 * Works the same way as addtTexture, but on itemArray.
	 */
	public boolean addItem(Item iItem, String iName){
		if(materialHandler.getStructIndex(iName) != -1){
			while(itemArray.size()-1 < (materialHandler.getStructIndex(iName))){
				itemArray.add(itemArray.size(), null);					//adds placeholders as needed
			}
			itemArray.remove(materialHandler.getStructIndex(iName));				//removes null
			itemArray.add(materialHandler.getStructIndex(iName), iItem);			//adds correct
			return true;
		}else{
			return false;
		}
	}
	
	
	
	public Item getItem(String name){
		if(materialHandler.getStructIndex(name) != -1 && itemArray.size() > materialHandler.getStructIndex(name)){
			return (Item) itemArray.get(materialHandler.getStructIndex(name));
		}else{
			return null;
		}
	}
	
	
}
