/*
 * Draws textured boxes and single quads with a Minecraft Tessellator, and looks up the cube
 * textures that registered materials supply. Each cube call moves and rotates the GL matrix,
 * builds the eight corners from two opposite points, and sends its faces through drawRect, which
 * emits four textured vertices per face. drawRect either opens and closes its own tessellator
 * batch for one face or adds vertices to a batch the caller has already opened, depending on its
 * last argument. After drawing, each cube call undoes its rotations and translation so the matrix
 * is left as it was found.
 */
package stephen_789.biplanesMod.libraries;

import cpw.mods.fml.client.FMLClientHandler;

import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.infotypes.tCubeTexture;
import stephen_789.biplanesMod.infotypes.tDualTexture;
import stephen_789.biplanesMod.infotypes.tTexture;
import stephen_789.biplanesMod.infotypes.tTile;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;

public class itemRenderTools {

	public itemRenderTools() {
		
	}
	
	/**
	 * Draws a box whose six faces each have their own texture, with every face bound and batched
	 * separately through drawRect. coordsCo moves the origin and rotation turns it before the
	 * corners are used, so coords1 and coords2 are relative to that point. bNormal reverses the
	 * vertex order of every face, which flips the side each face is wound toward.
	 */
	public void drawCubeNF(tCubeTexture textures, Tessellator tessellator, tCoord coordsCo, tCoord coords1, tCoord coords2, tAngle rotation, boolean bNormal) {

		GL11.glTranslated(coordsCo.x, coordsCo.y, coordsCo.z);
		GL11.glRotatef(rotation.yaw, 0, 1, 0);
		GL11.glRotatef(rotation.pitch, 1, 0, 0);
		GL11.glRotatef(rotation.roll, 0, 0, 1);
		
		// Corner names follow the inputs: U/D take y from coords1/coords2, L/R take x, B/F take z;
		// for coords1 (0,0,0) and coords2 (1,1,1), URB is (1,0,0) and DLF is (0,1,1).
		tCoord ULB = coords1;
		tCoord URB = new tCoord(coords2.x, coords1.y, coords1.z);
		tCoord ULF = new tCoord(coords1.x, coords1.y, coords2.z);
		tCoord URF = new tCoord(coords2.x, coords1.y, coords2.z);
		tCoord DLB = new tCoord(coords1.x, coords2.y, coords1.z);
		tCoord DRB = new tCoord(coords2.x, coords2.y, coords1.z);
		tCoord DLF = new tCoord(coords1.x, coords2.y, coords2.z);
		tCoord DRF = coords2;

		if (!bNormal) {
			// top+bottom
			drawRect(textures.bottomTexture, tessellator, URF, ULF, ULB, URB, true);
			drawRect(textures.topTexture, tessellator, DLF, DRF, DRB, DLB, true);

			// E+W+N+S
			drawRect(textures.westTexture, tessellator, ULF, DLF, DLB, ULB, true);
			drawRect(textures.northTexture, tessellator, URB, ULB, DLB, DRB, true);
			drawRect(textures.eastTexture, tessellator, DRF, URF, URB, DRB, true);
			drawRect(textures.southTexture, tessellator, ULF, URF, DRF, DLF, true);
		} else {
			// top+bottom
			drawRect(textures.bottomTexture, tessellator, ULF, URF, URB, ULB, true);
			drawRect(textures.topTexture, tessellator, DRF, DLF, DLB, DRB, true);

			// E+W+N+S
			drawRect(textures.westTexture, tessellator, DLF, ULF, ULB, DLB, true);
			drawRect(textures.northTexture, tessellator, URF, ULF, DLF, DRF, true);
			drawRect(textures.eastTexture, tessellator, URF, DRF, DRB, URB, true);
			drawRect(textures.southTexture, tessellator, ULB, URB, DRB, DLB, true);
		}
		
		// The rotations are undone in reverse order and the translation last, because rotations do
		// not commute; the matrix then returns to its state before the call without a push or pop.
		GL11.glRotatef(-rotation.roll, 0, 0, 1);
		GL11.glRotatef(-rotation.pitch, 1, 0, 0);
		GL11.glRotatef(-rotation.yaw, 0, 1, 0);
		GL11.glTranslated(-coordsCo.x, -coordsCo.y, -coordsCo.z);

	}

	/**
	 * Same box as drawCubeNF, but the batching depends on the runtime type of textures. A tTexture
	 * binds once and draws all six faces in one batch. A tDualTexture draws top and bottom with
	 * mainTexture, then flushes and rebinds for the four sides with sideTexture. A tCubeTexture
	 * binds and batches each face on its own. Any other tTile draws nothing, though the transform
	 * is still applied and undone.
	 */
	public void drawCube(tTile textures, Tessellator tessellator, tCoord coordsCo, tCoord coords1, tCoord coords2, tAngle rotation,
			boolean bNormal) {

		GL11.glTranslated(coordsCo.x, coordsCo.y, coordsCo.z);
		GL11.glRotatef(rotation.yaw, 0, 1, 0);
		GL11.glRotatef(rotation.pitch, 1, 0, 0);
		GL11.glRotatef(rotation.roll, 0, 0, 1);

		
		
		tCoord ULB = coords1;
		tCoord URB = new tCoord(coords2.x, coords1.y, coords1.z);
		tCoord ULF = new tCoord(coords1.x, coords1.y, coords2.z);
		tCoord URF = new tCoord(coords2.x, coords1.y, coords2.z);
		tCoord DLB = new tCoord(coords1.x, coords2.y, coords1.z);
		tCoord DRB = new tCoord(coords2.x, coords2.y, coords1.z);
		tCoord DLF = new tCoord(coords1.x, coords2.y, coords2.z);
		tCoord DRF = coords2;
		

		if (textures instanceof tTexture) {
			
			// Faces are added with bInside false, so drawRect only adds vertices and this batch
			// must stay open until all six faces are in.
			tessellator.func_78382_b();
			
			FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(((tTexture) textures).image);
			
			if (!bNormal) {
				drawRect(((tTexture) textures), tessellator, URF, ULF, ULB, URB, false);
				drawRect(((tTexture) textures), tessellator, DLF, DRF, DRB, DLB, false);
				drawRect(((tTexture) textures), tessellator, ULB, ULF, DLF, DLB, false);
				drawRect(((tTexture) textures), tessellator, URB, ULB, DLB, DRB, false);
				drawRect(((tTexture) textures), tessellator, URF, URB, DRB, DRF, false);
				drawRect(((tTexture) textures), tessellator, ULF, URF, DRF, DLF, false);
			} else {
				drawRect(((tTexture) textures), tessellator, ULF, URF, URB, ULB, false);
				drawRect(((tTexture) textures), tessellator, DRF, DLF, DLB, DRB, false);
				drawRect(((tTexture) textures), tessellator, ULF, ULB, DLB, DLF, false);
				drawRect(((tTexture) textures), tessellator, URF, ULF, DLF, DRF, false);
				drawRect(((tTexture) textures), tessellator, URB, URF, DRF, DRB, false);
				drawRect(((tTexture) textures), tessellator, ULB, URB, DRB, DLB, false);
			}

			tessellator.func_78381_a();
		
		} else if (textures instanceof tDualTexture) {
			
			tessellator.func_78382_b();
			
			FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(((tDualTexture) textures).mainTexture.image);
			
			if (!bNormal) {
				drawRect(((tDualTexture) textures).mainTexture, tessellator, URF, ULF, ULB, URB, false);
				drawRect(((tDualTexture) textures).mainTexture, tessellator, DLF, DRF, DRB, DLB, false);
				// The batch has to be drawn before the rebind, or the top and bottom vertices
				// would be drawn with the side texture.
				tessellator.func_78381_a();
				tessellator.func_78382_b();
				FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(((tDualTexture) textures).sideTexture.image);
				drawRect(((tDualTexture) textures).sideTexture, tessellator, ULB, ULF, DLF, DLB, false);
				drawRect(((tDualTexture) textures).sideTexture, tessellator, URB, ULB, DLB, DRB, false);
				drawRect(((tDualTexture) textures).sideTexture, tessellator, URF, URB, DRB, DRF, false);
				drawRect(((tDualTexture) textures).sideTexture, tessellator, ULF, URF, DRF, DLF, false);
			} else {
				drawRect(((tDualTexture) textures).mainTexture, tessellator, ULF, URF, URB, ULB, false);
				drawRect(((tDualTexture) textures).mainTexture, tessellator, DRF, DLF, DLB, DRB, false);
				tessellator.func_78381_a();
				tessellator.func_78382_b();
				FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(((tDualTexture) textures).sideTexture.image);
				drawRect(((tDualTexture) textures).sideTexture, tessellator, ULF, ULB, DLB, DLF, false);
				drawRect(((tDualTexture) textures).sideTexture, tessellator, URF, ULF, DLF, DRF, false);
				drawRect(((tDualTexture) textures).sideTexture, tessellator, URB, URF, DRF, DRB, false);
				drawRect(((tDualTexture) textures).sideTexture, tessellator, ULB, URB, DRB, DLB, false);
			}
			
			tessellator.func_78381_a();
			
		} else if (textures instanceof tCubeTexture) {
			
			if (!bNormal) {
				// top+bottom
				drawRect(((tCubeTexture) textures).bottomTexture, tessellator, URF, ULF, ULB, URB, true);
				drawRect(((tCubeTexture) textures).topTexture, tessellator, DLF, DRF, DRB, DLB, true);
	
				// E+W+N+S
				drawRect(((tCubeTexture) textures).westTexture, tessellator, ULB, ULF, DLF, DLB, true);
				drawRect(((tCubeTexture) textures).northTexture, tessellator, URB, ULB, DLB, DRB, true);
				drawRect(((tCubeTexture) textures).eastTexture, tessellator, URF, URB, DRB, DRF, true);
				drawRect(((tCubeTexture) textures).southTexture, tessellator, ULF, URF, DRF, DLF, true);
			} else {
				// top+bottom
				drawRect(((tCubeTexture) textures).bottomTexture, tessellator, ULF, URF, URB, ULB, true);
				drawRect(((tCubeTexture) textures).topTexture, tessellator, DRF, DLF, DLB, DRB, true);
	
				// E+W+N+S
				drawRect(((tCubeTexture) textures).westTexture, tessellator, ULF, ULB, DLB, DLF, true);
				drawRect(((tCubeTexture) textures).northTexture, tessellator, URF, ULF, DLF, DRF, true);
				drawRect(((tCubeTexture) textures).eastTexture, tessellator, URB, URF, DRF, DRB, true);
				drawRect(((tCubeTexture) textures).southTexture, tessellator, ULB, URB, DRB, DLB, true);
			}
			
		} 
		
		GL11.glRotatef(-rotation.roll, 0, 0, 1);
		GL11.glRotatef(-rotation.pitch, 1, 0, 0);
		GL11.glRotatef(-rotation.yaw, 0, 1, 0);
		GL11.glTranslated(-coordsCo.x, -coordsCo.y, -coordsCo.z);

	}
	
	/**
	 * Adds one quad with corners in the order given, mapping texture pixel bounds to 0 to 1
	 * coordinates by dividing by the image size; minX 16 with width 64 gives u 0.25. c1 and c2
	 * take maxY and c3 and c4 take minY, so c1 to c2 runs along the bottom edge of the texture
	 * region. With bInside true it binds the image and wraps the quad in its own batch; with false
	 * the caller must have opened a batch and bound the image.
	 */
	public void drawRect(tTexture texture, Tessellator tessellator, tCoord c1, tCoord c2, tCoord c3, tCoord c4, boolean bInside) {

		if (bInside) {
			FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(texture.image);
			tessellator.func_78382_b();
		}
		
		tessellator.func_78374_a(c1.x, c1.y, c1.z, texture.minX / texture.width, texture.maxY / texture.height);
		tessellator.func_78374_a(c2.x, c2.y, c2.z, texture.maxX / texture.width, texture.maxY / texture.height);
		tessellator.func_78374_a(c3.x, c3.y, c3.z, texture.maxX / texture.width, texture.minY / texture.height);
		tessellator.func_78374_a(c4.x, c4.y, c4.z, texture.minX / texture.width, texture.minY / texture.height);

		if (bInside)
			tessellator.func_78381_a();
		
	}

	/**
	 * The part's material must be registered, since getMaterial returns null for an unknown name;
	 * renderType selects which of that material's textures is returned.
	 */
	public tCubeTexture getTexture(tPlaneStructPart part) {
		return materialHandler.getMaterial(part.material).getTexture(part.renderType);
	}
	
	public tCubeTexture getTexture(String type, String material) {
		return materialHandler.getMaterial(material).getTexture(type);
	}

}
