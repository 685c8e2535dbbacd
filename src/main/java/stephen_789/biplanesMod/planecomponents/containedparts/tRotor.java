/*
 * A rotor component whose texture is looked up in the material library by its material name and
 * render type.
 */
package stephen_789.biplanesMod.planecomponents.containedparts;

import stephen_789.biplanesMod.libraries.materialHandler;
import stephen_789.biplanesMod.render.renderObject;

public class tRotor extends tPlaneObject{
	public String renderType = "Rotor2";
	public String material = "oakWood";
	public renderObject renderer;
	
	public tRotor(String renderType, String material, renderObject renderer){
		this.renderType = renderType;
		this.material = material;
		this.renderer = renderer;
		// Runs last, so material and renderType are already set when the texture is looked up.
		this.updateTexture();
	}

	@Override
	public void updateTexture() {
		if(materialHandler.getMaterial(this.material) != null){
			texture = materialHandler.getMaterial(this.material).getTexture(this.renderType);
		} else {
			texture = null;
		}
		
	}
}
