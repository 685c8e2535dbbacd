/*
 * Draws a chest special part as one unrotated box inset from the part's bounds.
 */
package stephen_789.biplanesMod.render.components;

import net.minecraft.client.renderer.Tessellator;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.libraries.openRender;
import stephen_789.biplanesMod.libraries.renderTools;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneChest;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneStructSpecial;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;
import stephen_789.biplanesMod.render.renderInPart;

/**
 * Renders a tPlaneChest's metal texture; the cast throws if inPart is any other type.
 */
public class renderChest extends renderInPart {

	@Override
	public void render(openRender render, renderTools renderHelper, Tessellator tessellator, entityBiplane plane, tCoord pos, tPlaneStructPart part, tPlaneStructSpecial inPart) {
		// Uses the textureFuel field of tPlaneChest. Every face is inset by 0.0625, so a part
		// spanning 0 to 1 draws from 0.0625 to 0.9375 on each axis. No second flagged draw is
		// made.
		renderHelper.drawCube(render, ((tPlaneChest) inPart).textureFuel, tessellator, pos, new tCoord(part.c1.x+0.0625, part.c1.y+0.0625, part.c1.z+0.0625), new tCoord(part.c2.x-0.0625, part.c2.y-0.0625, part.c2.z-0.0625), new tAngle(0, 0, 0), false);
	}
}
