/*
 * Draws textured boxes and wireframe boxes through the Tessellator and GL11 matrix calls, and
 * looks up cube textures for plane parts. drawCube and drawCubeNF move and rotate the matrix to a
 * position and angle, build the eight corners of the box spanned by c1 and c2, and emit six
 * four-vertex faces through drawRect. They then undo the rotations in reverse order and translate
 * back, leaving the matrix as they found it. drawRect either wraps its vertices in its own
 * func_78382_b/func_78381_a pair after binding the image, or relies on the caller having opened
 * that pair and bound the image. drawLineCube draws the box's edges with drawLine, and getTexture
 * resolves a cube texture through materialHandler.
 */
package stephen_789.biplanesMod.libraries;

import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.infotypes.tCubeTexture;
import stephen_789.biplanesMod.infotypes.tDualTexture;
import stephen_789.biplanesMod.infotypes.tTexture;
import stephen_789.biplanesMod.infotypes.tTile;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;

/**
 * Has no fields; every method works only through its arguments and the shared GL matrix state, so
 * calls can be made in any order.
 */
public class renderTools
{
	/**
	 * Takes a tCubeTexture directly and passes doBind true for every face, so each face binds its
	 * own image and is drawn in its own batch; the caller must not have a batch open.
	 */
	public void drawCubeNF(openRender render, tCubeTexture texture, Tessellator tessellator, tCoord pos, tCoord c1, tCoord c2, tAngle angle, boolean inverted)
	{
		GL11.glTranslated(pos.x, pos.y, pos.z);
		// Rotations are applied yaw, pitch, roll and undone roll, pitch, yaw below; reversing the
		// order is what returns the matrix to its starting state, and changing one side without
		// the other leaves later draws rotated.
		GL11.glRotatef(angle.yaw, 0F, 1, 0F);
		GL11.glRotatef(angle.pitch, 1, 0F, 0F);
		GL11.glRotatef(angle.roll, 0F, 0F, 1);

		// U/D pick c1.y or c2.y, L/R pick c1.x or c2.x, B/F pick c1.z or c2.z; for c1=(0,0,0) and
		// c2=(1,2,3), URF is (1,0,3) and DLB is (0,2,0). ULB and DRF are the argument objects
		// themselves, not copies.
		tCoord ULB = c1;
		tCoord URB = new tCoord(c2.x, c1.y, c1.z);
		tCoord ULF = new tCoord(c1.x, c1.y, c2.z);
		tCoord URF = new tCoord(c2.x, c1.y, c2.z);
		tCoord DLB = new tCoord(c1.x, c2.y, c1.z);
		tCoord DRB = new tCoord(c2.x, c2.y, c1.z);
		tCoord DLF = new tCoord(c1.x, c2.y, c2.z);
		tCoord DRF = c2;
		
		// The inverted branch lists each face's corners in the reverse cyclic order, e.g. bottom
		// URF,ULF,ULB,URB becomes ULF,URF,URB,ULB, which flips the side the face's winding
		// presents.
		if (!inverted)
		{
			drawRect(render, texture.bottomTexture, tessellator, URF, ULF, ULB, URB, true); //bottom
			drawRect(render, texture.topTexture, tessellator, DLF, DRF, DRB, DLB, true); //top
			drawRect(render, texture.westTexture, tessellator, ULF, DLF, DLB, ULB, true); //back
			drawRect(render, texture.northTexture, tessellator, URB, ULB, DLB, DRB, true); //left
			drawRect(render, texture.eastTexture, tessellator, DRF, URF, URB, DRB, true); //front
			drawRect(render, texture.southTexture, tessellator, ULF, URF, DRF, DLF, true); //right
		}
		else
		{
			//drawn, as a rule, counter clockwise to look facing out from center
			drawRect(render, texture.bottomTexture, tessellator, ULF, URF, URB, ULB, true); //bottom
			drawRect(render, texture.topTexture, tessellator, DRF, DLF, DLB, DRB, true); //top
			drawRect(render, texture.westTexture, tessellator, DLF, ULF, ULB, DLB, true); //back
			drawRect(render, texture.northTexture, tessellator, URF, ULF, DLF, DRF, true); //left
			drawRect(render, texture.eastTexture, tessellator, URF, DRF, DRB, URB, true); //front
			drawRect(render, texture.southTexture, tessellator, ULB, URB, DRB, DLB, true); //right
		}

		GL11.glRotatef(-angle.roll, 0F, 0F, 1);
		GL11.glRotatef(-angle.pitch, 1, 0F, 0F);
		GL11.glRotatef(-angle.yaw, 0F, 1, 0F);
		GL11.glTranslated(-pos.x, -pos.y, -pos.z);
	}

	/**
	 * Chooses the drawing path by the tile's runtime type; a tTile that is none of tTexture,
	 * tDualTexture or tCubeTexture draws no faces, though the matrix is still moved and restored.
	 */
	public void drawCube(openRender render, tTile texture, Tessellator tessellator, tCoord pos, tCoord c1, tCoord c2, tAngle angle, boolean inverted)
	{
		GL11.glTranslated(pos.x, pos.y, pos.z);
		GL11.glRotatef(angle.yaw, 0F, 1, 0F);
		GL11.glRotatef(angle.pitch, 1, 0F, 0F);
		GL11.glRotatef(angle.roll, 0F, 0F, 1);

		tCoord ULB = c1;
		tCoord URB = new tCoord(c2.x, c1.y, c1.z);
		tCoord ULF = new tCoord(c1.x, c1.y, c2.z);
		tCoord URF = new tCoord(c2.x, c1.y, c2.z);
		tCoord DLB = new tCoord(c1.x, c2.y, c1.z);
		tCoord DRB = new tCoord(c2.x, c2.y, c1.z);
		tCoord DLF = new tCoord(c1.x, c2.y, c2.z);
		tCoord DRF = c2;

		if (texture instanceof tTexture)
		{
			// A single bind and a single batch cover all six faces, which is why the drawRect
			// calls below pass doBind false.
			tessellator.func_78382_b();
			render.publicBind(((tTexture)texture).image);

			if (!inverted)
			{
				drawRect(render, (tTexture)texture, tessellator, URF, ULF, ULB, URB, false); //bottom
				drawRect(render, (tTexture)texture, tessellator, DLF, DRF, DRB, DLB, false); //top
				drawRect(render, (tTexture)texture, tessellator, ULB, ULF, DLF, DLB, false); //back
				drawRect(render, (tTexture)texture, tessellator, URB, ULB, DLB, DRB, false); //left
				drawRect(render, (tTexture)texture, tessellator, URF, URB, DRB, DRF, false); //front
				drawRect(render, (tTexture)texture, tessellator, ULF, URF, DRF, DLF, false); //right
			}
			else
			{
				//drawn, as a rule, counter clockwise to look facing out from center
				drawRect(render, (tTexture)texture, tessellator, ULF, URF, URB, ULB, false); //bottom
				drawRect(render, (tTexture)texture, tessellator, DRF, DLF, DLB, DRB, false); //top
				drawRect(render, (tTexture)texture, tessellator, ULF, ULB, DLB, DLF, false); //back
				drawRect(render, (tTexture)texture, tessellator, URF, ULF, DLF, DRF, false); //left
				drawRect(render, (tTexture)texture, tessellator, URB, URF, DRF, DRB, false); //front
				drawRect(render, (tTexture)texture, tessellator, ULB, URB, DRB, DLB, false); //right
			}

			tessellator.func_78381_a();
		}
		else if (texture instanceof tDualTexture)
		{
			tessellator.func_78382_b();//bind top and bot
			render.publicBind(((tDualTexture)texture).mainTexture.image);

			if (!inverted)
			{
				drawRect(render, ((tDualTexture)texture).mainTexture, tessellator, URF, ULF, ULB, URB, false); //bottom
				drawRect(render, ((tDualTexture)texture).mainTexture, tessellator, DLF, DRF, DRB, DLB, false); //top
				// The first batch is closed before the side image is bound, so the top and bottom
				// are drawn with the main image and the four sides with the side image.
				tessellator.func_78381_a();
				
				tessellator.func_78382_b();
				render.publicBind(((tDualTexture)texture).sideTexture.image);
				drawRect(render, ((tDualTexture)texture).sideTexture, tessellator, ULB, ULF, DLF, DLB, false); //back
				drawRect(render, ((tDualTexture)texture).sideTexture, tessellator, URB, ULB, DLB, DRB, false); //left
				drawRect(render, ((tDualTexture)texture).sideTexture, tessellator, URF, URB, DRB, DRF, false); //front
				drawRect(render, ((tDualTexture)texture).sideTexture, tessellator, ULF, URF, DRF, DLF, false); //right
			}
			else
			{
				//drawn, as a rule, counter clockwise to look facing out from center
				drawRect(render, ((tDualTexture)texture).mainTexture, tessellator, ULF, URF, URB, ULB, false); //bottom
				drawRect(render, ((tDualTexture)texture).mainTexture, tessellator, DRF, DLF, DLB, DRB, false); //top
				tessellator.func_78381_a();
				
				tessellator.func_78382_b();
				render.publicBind(((tDualTexture)texture).sideTexture.image);
				drawRect(render, ((tDualTexture)texture).sideTexture, tessellator, ULF, ULB, DLB, DLF, false); //back
				drawRect(render, ((tDualTexture)texture).sideTexture, tessellator, URF, ULF, DLF, DRF, false); //left
				drawRect(render, ((tDualTexture)texture).sideTexture, tessellator, URB, URF, DRF, DRB, false); //front
				drawRect(render, ((tDualTexture)texture).sideTexture, tessellator, ULB, URB, DRB, DLB, false); //right
			}
			
			// Closes the side batch opened inside whichever branch ran; both branches leave
			// exactly one batch open at this point.
			tessellator.func_78381_a();
			

		}
		else if (texture instanceof tCubeTexture) //this will involve several textures so binding can be controled internally
		{
			// Each face carries its own texture and passes doBind true, so no batch is opened
			// around these calls.
			if (!inverted)
			{
				drawRect(render, ((tCubeTexture)texture).bottomTexture, tessellator, URF, ULF, ULB, URB, true); //bottom
				drawRect(render, ((tCubeTexture)texture).topTexture, tessellator, DLF, DRF, DRB, DLB, true); //top
				drawRect(render, ((tCubeTexture)texture).westTexture, tessellator, ULB, ULF, DLF, DLB, true); //back
				drawRect(render, ((tCubeTexture)texture).northTexture, tessellator, URB, ULB, DLB, DRB, true); //left
				drawRect(render, ((tCubeTexture)texture).eastTexture, tessellator, URF, URB, DRB, DRF, true); //front
				drawRect(render, ((tCubeTexture)texture).southTexture, tessellator, ULF, URF, DRF, DLF, true); //right
			} 
			else
			{
				//drawn, as a rule, counter clockwise to look facing out from center
				drawRect(render, ((tCubeTexture)texture).bottomTexture, tessellator, ULF, URF, URB, ULB, true); //bottom
				drawRect(render, ((tCubeTexture)texture).topTexture, tessellator, DRF, DLF, DLB, DRB, true); //top
				drawRect(render, ((tCubeTexture)texture).westTexture, tessellator, ULF, ULB, DLB, DLF, true); //back
				drawRect(render, ((tCubeTexture)texture).northTexture, tessellator, URF, ULF, DLF, DRF, true); //left
				drawRect(render, ((tCubeTexture)texture).eastTexture, tessellator, URB, URF, DRF, DRB, true); //front
				drawRect(render, ((tCubeTexture)texture).southTexture, tessellator, ULB, URB, DRB, DLB, true); //right
			}
		}

		GL11.glRotatef(-angle.roll, 0F, 0F, 1);
		GL11.glRotatef(-angle.pitch, 1, 0F, 0F);
		GL11.glRotatef(-angle.yaw, 0F, 1, 0F);
		GL11.glTranslated(-pos.x, -pos.y, -pos.z);
	}

	/**
	 * Texture coordinates are pixel bounds divided by the image size: with minX=16, maxX=32 and
	 * width=64, u runs from 0.25 to 0.5. c1 takes (minX, maxY), c2 (maxX, maxY), c3 (maxX, minY)
	 * and c4 (minX, minY), so callers pass corners in that order around the face.
	 */
	public void drawRect(openRender render, tTexture texture, Tessellator tessellator, tCoord c1, tCoord c2, tCoord c3, tCoord c4, boolean doBind)
	{

		// With doBind false, nothing is bound or opened here; the caller must already have an open
		// batch with the right image bound.
		if (doBind)
		{
			render.publicBind(texture.image);
			tessellator.func_78382_b();
		}

		tessellator.func_78374_a(c1.x, c1.y, c1.z, texture.minX / texture.width, texture.maxY / texture.height);
		tessellator.func_78374_a(c2.x, c2.y, c2.z, texture.maxX / texture.width, texture.maxY / texture.height);
		tessellator.func_78374_a(c3.x, c3.y, c3.z, texture.maxX / texture.width, texture.minY / texture.height);
		tessellator.func_78374_a(c4.x, c4.y, c4.z, texture.minX / texture.width, texture.minY / texture.height);


		if (doBind)
			tessellator.func_78381_a();
	}

	public void drawLine(openRender render, Tessellator tessellator, tCoord c1, tCoord c2)
	{
		// Each line gets its own batch of lines and is drawn in opaque black.
		tessellator.func_78371_b(GL11.GL_LINES);
		// Color is set before the two vertices so both ends of the line use it.
		tessellator.func_78370_a(0, 0, 0, 255);
		tessellator.func_78377_a(c1.x, c1.y, c1.z);
		tessellator.func_78377_a(c2.x, c2.y, c2.z);
		tessellator.func_78381_a();
	}

	/**
	 * Only translates to pos, with no rotation, so the outline ignores any angle used for a
	 * matching drawCube. Three edges start at the c1 corner, three at the c2 corner, and the
	 * remaining six join the other corners, twelve in all, each drawn as its own batch by
	 * drawLine.
	 */
	public void drawLineCube(openRender render, Tessellator tessellator, tCoord pos, tCoord c1, tCoord c2)
	{
		GL11.glTranslated(pos.x, pos.y, pos.z);

		drawLine(render, tessellator, new tCoord(c1.x, c1.y, c1.z), new tCoord(c2.x, c1.y, c1.z));
		drawLine(render, tessellator, new tCoord(c1.x, c1.y, c1.z), new tCoord(c1.x, c2.y, c1.z));
		drawLine(render, tessellator, new tCoord(c1.x, c1.y, c1.z), new tCoord(c1.x, c1.y, c2.z));

		drawLine(render, tessellator, new tCoord(c2.x, c2.y, c2.z), new tCoord(c1.x, c2.y, c2.z));
		drawLine(render, tessellator, new tCoord(c2.x, c2.y, c2.z), new tCoord(c2.x, c1.y, c2.z));
		drawLine(render, tessellator, new tCoord(c2.x, c2.y, c2.z), new tCoord(c2.x, c2.y, c1.z));

		drawLine(render, tessellator, new tCoord(c1.x, c2.y, c1.z), new tCoord(c1.x, c2.y, c2.z));
		drawLine(render, tessellator, new tCoord(c1.x, c2.y, c1.z), new tCoord(c2.x, c2.y, c1.z));

		drawLine(render, tessellator, new tCoord(c2.x, c1.y, c2.z), new tCoord(c2.x, c1.y, c1.z));
		drawLine(render, tessellator, new tCoord(c2.x, c1.y, c2.z), new tCoord(c1.x, c1.y, c2.z));

		drawLine(render, tessellator, new tCoord(c1.x, c1.y, c2.z), new tCoord(c1.x, c2.y, c2.z));
		drawLine(render, tessellator, new tCoord(c2.x, c2.y, c1.z), new tCoord(c2.x, c1.y, c1.z));

		GL11.glTranslated(-pos.x, -pos.y, -pos.z);
	}

	/**
	 * Looks the material up twice, once to test and once to use. On an unknown material it prints
	 * the material and render type and returns null, so callers must handle a null texture.
	 */
	public tCubeTexture getTexture(tPlaneStructPart part) 
	{
		
		if (materialHandler.getMaterial(part.material) != null)
		{
			return materialHandler.getMaterial(part.material).getTexture(part.renderType);
		}
		
		System.out.printf("[BiplanesMod] failed to get texture for " + part.material + " " + part.renderType + "\n");
		return null;
	}

	/**
	 * Same lookup as the part-based overload, but with renderType first in the parameters while
	 * the log line prints material first; swapping the arguments gives a failed lookup rather than
	 * a compile error.
	 */
	public tCubeTexture getTexture(String renderType, String material)
	{
		
		if (materialHandler.getMaterial(material) != null)
		{
			return materialHandler.getMaterial(material).getTexture(renderType);
		}
		
		System.out.printf("[BiplanesMod] failed to get texture for " + material + " " + renderType + "\n");
		return null;
	}

}
