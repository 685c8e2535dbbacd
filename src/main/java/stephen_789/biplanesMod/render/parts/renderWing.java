/*
 * Draws a wing part by replacing renderBlock's render with the same two nested boxes. The main
 * texture goes on a box 0.0001 inside corners c1 and c2, and the plating on one ending 0.00002
 * inside them. Each box gets an extra pass when Minecraft.func_71375_t() is true or
 * part.forceFancyRendering is set. There is no pos shift, and the extra main-texture pass draws a
 * separately built texture.
 */
package stephen_789.biplanesMod.render.parts;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.infotypes.tCubeTexture;
import stephen_789.biplanesMod.libraries.openRender;
import stephen_789.biplanesMod.libraries.renderTools;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;

public class renderWing extends renderBlock {

	@Override
	public void render(openRender render, renderTools renderHelper, Tessellator tessellator, entityBiplane biplane, tCoord pos, tPlaneStructPart part) {
		
		//Main texture, cube shrunk slightly
		part.c1.x += 0.0001D; part.c1.y += 0.0001D; part.c1.z += 0.0001D;
		part.c2.x -= 0.0001D; part.c2.y -= 0.0001D; part.c2.z -= 0.0001D;
		renderHelper.drawCube(render, part.texture, tessellator, pos, part.c1, part.c2, new tAngle(0.0F, 0.0F, 0.0F), false);
		// The faces of part.texture, which must therefore be non-null, are fed to a new
		// tCubeTexture in the order top, bottom, north, south, west, east. Only the extra pass
		// that follows uses it.
		tCubeTexture inverseTexture = new tCubeTexture(part.texture.topTexture, part.texture.bottomTexture, part.texture.northTexture, part.texture.southTexture, part.texture.westTexture, part.texture.eastTexture);
		if (Minecraft.func_71375_t() || part.forceFancyRendering) {
			renderHelper.drawCube(render, inverseTexture, tessellator, pos, part.c1, part.c2, new tAngle(0.0F, 0.0F, 0.0F), true);
		}
		
		//Plating, drawn on a slightly larger cube than the main texture
		part.c1.x -= 0.00008D; part.c1.y -= 0.00008D; part.c1.z -= 0.00008D;
		part.c2.x += 0.00008D; part.c2.y += 0.00008D; part.c2.z += 0.00008D;
		renderHelper.drawCube(render, part.platingTexture, tessellator, pos, part.c1, part.c2, new tAngle(0.0F,  0.0F, 0.0F), false);
		if (Minecraft.func_71375_t() || part.forceFancyRendering) {
			renderHelper.drawCube(render, part.platingTexture, tessellator, pos, part.c1, part.c2, new tAngle(0.0F,  0.0F, 0.0F), true);
		}
		
		// Removing the plating offset and then the inner offset returns the corners to their
		// values on entry, e.g. c2.y = 0.5 goes 0.4999, 0.49998, 0.4999, 0.5.
		part.c1.x += 0.00008D; part.c1.y += 0.00008D; part.c1.z += 0.00008D;
		part.c2.x -= 0.00008D; part.c2.y -= 0.00008D; part.c2.z -= 0.00008D;
		part.c1.x -= 0.0001D; part.c1.y -= 0.0001D; part.c1.z -= 0.0001D;
		part.c2.x += 0.0001D; part.c2.y += 0.0001D; part.c2.z += 0.0001D;
	}

}
