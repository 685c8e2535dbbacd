/*
 * Checks a chest put into a plane through its saved NBT: it is drawn as a metal cube in its cell,
 * and right-clicking it opens the chest screen over the chest's own inventory. metalCubeFaces
 * counts the recorded draws that match such a cube.
 */
package stephen_789;

import static org.junit.Assert.*;

import net.minecraft.client.renderer.Tessellator.Draw;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import stephen_789.biplanesMod.GUIs.biplaneChestGUI;
import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneChest;

public class chestTest {
	@Before
	public void setUp() throws Exception {
		host.reset();
		// Starts GL11's matrix from identity so the matrices recorded with each draw are measured
		// from it.
		GL11.matrix = GL11.identity();
	}

	/** How many quads were drawn in a cell with the metal plate bound, on a cube 1/16 in from each side. */
	static int metalCubeFaces(tCoord cell) {
		int n = 0;
		for (Draw d : renderTest.draws()) {
			// A draw counts when it binds the metal plate texture, has 4 vertices and is
			// translated, from the player's position, onto the cell's centre.
			boolean cube = d.texture.equals("biplanesmod:textures/blocks/textureMetalPlate.png") && d.vertices.size() == 4
				&& Math.abs(host.player.field_70165_t + d.matrix[3] - cell.x) + Math.abs(host.player.field_70163_u + d.matrix[7] - cell.y) + Math.abs(host.player.field_70161_v + d.matrix[11] - cell.z) < 1e-6;
			for (double[] v : d.vertices) {
				// Each vertex must sit 0.4375 = 0.5 - 1/16 from the centre on all three axes, so a
				// full cube gives 6 quads.
				cube &= Math.abs(Math.abs(v[0]) - 0.4375) < 1e-6 && Math.abs(Math.abs(v[1]) - 0.4375) < 1e-6 && Math.abs(Math.abs(v[2]) - 0.4375) < 1e-6;
			}
			n += cube ? 1 : 0;
		}
		return n;
	}

	@Test
	public void savedChestIsDrawnAndOpensOverItsInventory() {
		entityBiplane saved = host.spawn(0);
		NBTTagCompound nbt = new NBTTagCompound();
		saved.writeToNBT(nbt);
		// Puts a chest into cell (7, 0, 8) in the saved data before it is read back.
		nbt.func_74778_a("7/0/8/INBLOCKDAT", "CHEST");
		saved.func_70076_C();
		// The saved plane is removed and ticked away so only the loaded one remains.
		biplanesMod.biplaneList.remove(saved);
		host.tick(1);
		entityBiplane plane = new entityBiplane(host.world);
		plane.readFromNBT(nbt);
		plane.func_70107_b(saved.field_70165_t, saved.field_70163_u, saved.field_70161_v);
		host.world.func_72838_d(plane);
		host.tick(1);
		tPlaneChest chest = (tPlaneChest)plane.getInPart(7, 0, 8);

		renderTest.draws().clear();
		host.mc.renderEntity(plane);
		assertEquals(6, metalCubeFaces(host.cell(plane, 7, 0, 8)));

		host.aimFrom(plane, 7, 0, 8, 0, 2, 0.2);
		host.hold(null, 0);
		// A shift-click with an empty hand opens no screen; the plain click after it does.
		Keyboard.press(Keyboard.KEY_LSHIFT);
		host.click(1);
		Keyboard.release(Keyboard.KEY_LSHIFT);
		assertNull(host.mc.field_71462_r);
		host.click(1);
		biplaneChestGUI screen = (biplaneChestGUI)host.mc.field_71462_r;
		assertSame(host.player.field_71071_by, screen.upperChestInventory);
		assertEquals(27, screen.lowerChestInventory.func_70302_i_());
		ItemStack sticks = new ItemStack(Items.field_151055_y, 5);
		// The screen's lower inventory is the chest's own: a stack set through it is the same
		// object in the chest.
		screen.lowerChestInventory.func_70299_a(26, sticks);
		assertSame(sticks, chest.getInventory().func_70301_a(26));
	}
}
