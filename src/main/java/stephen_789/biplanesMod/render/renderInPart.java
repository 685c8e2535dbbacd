/*
 * Base renderer for inner parts; its render overload also receives the special part and draws
 * nothing itself, so subclasses do the drawing.
 */
package stephen_789.biplanesMod.render;

import net.minecraft.client.renderer.Tessellator;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.libraries.openRender;
import stephen_789.biplanesMod.libraries.renderTools;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneStructSpecial;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;

public class renderInPart extends renderPart{
	
	/**
	 * This is an overload, not an override, so renderPart's six-argument form stays empty as well.
	 */
	public void render(openRender render, renderTools renderHelper, Tessellator tessellator, entityBiplane biplane, tCoord pos, tPlaneStructPart part, tPlaneStructSpecial inPart){
		//stub
	}
}
