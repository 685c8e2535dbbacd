/*
 * Draws an engine cowling as one box whose x span is centred on 0 and sized from the part's y
 * height. A second draw, using a reordered copy of the texture, follows when
 * Minecraft.func_71375_t() returns true.
 */
package stephen_789.biplanesMod.render.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.infotypes.tCubeTexture;
import stephen_789.biplanesMod.libraries.openRender;
import stephen_789.biplanesMod.libraries.renderTools;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneObject;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneStructSpecial;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;
import stephen_789.biplanesMod.render.renderObject;

public class renderCowling extends renderObject {

	@Override
	public void render(openRender render, renderTools renderHelper, Tessellator tessellator, entityBiplane plane, tCoord pos, tPlaneObject object, tPlaneStructPart part, tPlaneStructSpecial inPart) {
		// Extent of the part along y, centred within the block
		double cED = part.c2.y-part.c1.y;
		// Example: y from 0 to 0.5 gives cED 0.5 and cEStart 0.25, so cE1.x is -0.25 and cE2.x is
		// 0.25. A full-height part spans -0.5 to 0.5.
		double cEStart = (1-cED)/2;
		tCoord cE1 = new tCoord(cEStart-0.5, part.c1.y, -0.5);
		tCoord cE2 = new tCoord(cEStart+cED-0.5, part.c2.y, 0.5);
		
		// Passes south before north, unlike the field order, and keeps the other four faces in
		// place; used only for the second draw.
		tCubeTexture inverseTexture = new tCubeTexture(object.texture.topTexture, object.texture.bottomTexture, object.texture.southTexture,
												 object.texture.northTexture, object.texture.westTexture, object.texture.eastTexture);
		
		// Grows the box by 0.05 on x, y and the near z face but pulls the far z face in by 0.05,
		// so z runs from -0.55 to 0.45.
		renderHelper.drawCubeNF(render, object.texture, tessellator, pos, new tCoord(cE1.x-0.05, cE1.y-0.05, cE1.z-0.05), 
        new tCoord(cE2.x+0.05, cE2.y+0.05, cE2.z-0.05), new tAngle(0, 0, 0), false);
        if (Minecraft.func_71375_t()) {
        	renderHelper.drawCubeNF(render, inverseTexture, tessellator, pos, new tCoord(cE1.x-0.05, cE1.y-0.05, cE1.z-0.05), 
            new tCoord(cE2.x+0.05, cE2.y+0.05, cE2.z-0.05), new tAngle(0, 0, 0), true);
        }
	}

}
