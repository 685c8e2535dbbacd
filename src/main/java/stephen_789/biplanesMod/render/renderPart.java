/*
 * Root renderer for structural parts. renderBiplane and renderBlockEntity call render, which draws
 * nothing here, so subclasses do the drawing; biplane is null when a lone block is drawn.
 */
package stephen_789.biplanesMod.render;

import net.minecraft.client.renderer.Tessellator;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.libraries.openRender;
import stephen_789.biplanesMod.libraries.renderTools;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;

public class renderPart {
	
	public void render(openRender render, renderTools renderHelper, Tessellator tessellator, entityBiplane biplane, tCoord pos, tPlaneStructPart part){
		//stub
	}
}
