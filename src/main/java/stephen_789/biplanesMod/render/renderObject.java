/*
 * Base renderer for plane objects such as tRotor. Its render overload takes the object along with
 * its host part and inner part, and draws nothing itself.
 */
package stephen_789.biplanesMod.render;

import net.minecraft.client.renderer.Tessellator;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.libraries.openRender;
import stephen_789.biplanesMod.libraries.renderTools;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneObject;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneStructSpecial;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;

public class renderObject extends renderPart {
	
	/**
	 * The object parameter makes this an overload; renderPart's six-argument render remains and is
	 * empty.
	 */
	public void render(openRender render, renderTools renderHelper, Tessellator tessellator, entityBiplane biplane, tCoord pos, tPlaneObject object, tPlaneStructPart part, tPlaneStructSpecial inPart){
		//stub
	}
}
