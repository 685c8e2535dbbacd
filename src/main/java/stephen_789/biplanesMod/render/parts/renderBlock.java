/*
 * Draws one textured plane part as two nested boxes: the main texture on a box pulled 0.0001
 * inward from corners c1 and c2, then the plating texture on a box 0.00008 larger, so it ends
 * 0.00002 inside the corners. Each box gets an extra drawCube pass with the last flag true when
 * Minecraft.func_71375_t() is true or part.forceFancyRendering is set. The corners are edited in
 * place on the part object, so the method moves them back before returning.
 */
package stephen_789.biplanesMod.render.parts;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.libraries.openRender;
import stephen_789.biplanesMod.libraries.renderTools;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;
import stephen_789.biplanesMod.render.renderPart;

public class renderBlock extends renderPart {

	@Override
	public void render(openRender render, renderTools renderHelper, Tessellator tessellator, entityBiplane biplane, tCoord pos, tPlaneStructPart part) {
		
		// Parts with no main texture draw nothing, not even the plating box.
		if (part.texture != null) {
			//Main texture, cube shrunk slightly
			part.c1.x += 0.0001D; part.c1.y += 0.0001D; part.c1.z += 0.0001D;
			part.c2.x -= 0.0001D; part.c2.y -= 0.0001D; part.c2.z -= 0.0001D;
			renderHelper.drawCube(render, part.texture, tessellator, pos, part.c1, part.c2, new tAngle(0.0F, 0.0F, 0.0F), false);
			if (Minecraft.func_71375_t() || part.forceFancyRendering) {
				renderHelper.drawCube(render, part.texture, tessellator, pos, part.c1, part.c2, new tAngle(0.0F, 0.0F, 0.0F), true);
			}
			
			//Plating, drawn on a slightly larger cube than the main texture
			part.c1.x -= 0.00008D; part.c1.y -= 0.00008D; part.c1.z -= 0.00008D;
			part.c2.x += 0.00008D; part.c2.y += 0.00008D; part.c2.z += 0.00008D;
			renderHelper.drawCube(render, part.platingTexture, tessellator, pos, part.c1, part.c2, new tAngle(0.0F,  0.0F, 0.0F), false);
			if (Minecraft.func_71375_t() || part.forceFancyRendering) {
				renderHelper.drawCube(render, part.platingTexture, tessellator, pos, part.c1, part.c2, new tAngle(0.0F,  0.0F, 0.0F), true);
			}
			// This changes the caller's pos object after both boxes are drawn, so it only affects
			// whatever the caller draws with pos afterwards.
			if (part.renderType == "EngineBlock") pos.z += 0.5D;
			
			// Undoing both offsets restores the corners so the part keeps its size on later
			// frames, e.g. c1.x = 1.0 goes 1.0001, 1.00002, 1.0001 and back to 1.0.
			part.c1.x += 0.00008D; part.c1.y += 0.00008D; part.c1.z += 0.00008D;
			part.c2.x -= 0.00008D; part.c2.y -= 0.00008D; part.c2.z -= 0.00008D;
			part.c1.x -= 0.0001D; part.c1.y -= 0.0001D; part.c1.z -= 0.0001D;
			part.c2.x += 0.0001D; part.c2.y += 0.0001D; part.c2.z += 0.0001D;
		}
	}
}
