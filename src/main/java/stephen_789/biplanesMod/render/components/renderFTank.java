/*
 * Draws a fuel tank special part as one unrotated box inset from the part's bounds.
 */
package stephen_789.biplanesMod.render.components;

import net.minecraft.client.renderer.Tessellator;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.libraries.openRender;
import stephen_789.biplanesMod.libraries.renderTools;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneFTank;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneStructSpecial;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;
import stephen_789.biplanesMod.render.renderInPart;

public class renderFTank extends renderInPart {

	@Override
	public void render(openRender render, renderTools renderHelper, Tessellator tessellator, entityBiplane plane, tCoord pos, tPlaneStructPart part, tPlaneStructSpecial inPart) {
		// Insets every face by 0.0625 except the far z face, which is pulled in by 0.25. For a
		// part spanning 0 to 1, the box runs 0.0625 to 0.9375 on x and y and 0.0625 to 0.75 on z.
		// The cast throws if inPart is not a tPlaneFTank.
		renderHelper.drawCube(render, ((tPlaneFTank) inPart).textureFuel, tessellator, pos, new tCoord(part.c1.x+0.0625, part.c1.y+0.0625, part.c1.z+0.0625), new tCoord(part.c2.x-0.0625, part.c2.y-0.0625, part.c2.z-0.25), new tAngle(0, 0, 0), false);
	}

}
