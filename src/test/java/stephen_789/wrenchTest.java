package stephen_789;

import static org.junit.Assert.*;
import static stephen_789.host.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.items.cowlingItem;
import stephen_789.biplanesMod.items.mechanicWrench;
import stephen_789.biplanesMod.planecomponents.containedparts.tCowling;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneEngine;
import stephen_789.biplanesMod.planecomponents.tPlaneStructBlock;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;
import stephen_789.biplanesMod.planecomponents.tPlaneStructSlab;
import stephen_789.biplanesMod.planecomponents.tPlaneStructStabilizer;
import stephen_789.biplanesMod.planecomponents.tPlaneStructWing;

public class wrenchTest {
	/** Row directions {dx, dz} and the yaw the wrench gives each. */
	static final int[][] DIRS = { { 0, 1, 0 }, { 0, -1, 180 }, { 1, 0, 270 }, { -1, 0, 90 } };

	@Before
	public void setUp() throws Exception {
		reset();
	}

	/** Clears the blocks a test set on the floor. */
	@After
	public void clearBlocks() {
		// Clears x and z from -16 to 15 at height 64, the range every row laid here stays within.
		for (int x = -16; x < 16; x++) {
			for (int z = -16; z < 16; z++) {
				world.func_147449_b(x, 64, z, Blocks.field_150350_a);
			}
		}
	}

	/** Lays the steel block at (3,64,3), then n-1 oak blocks and an oak slab along (dx,dz); wrenches the steel block. */
	static List<entityBiplane> wrenchRow(int dx, int dz, int n) {
		// i runs from 0 to n, so the row holds n+1 blocks: steel at 0, oak from 1 to n-1, and a
		// slab at n. For example, n=3 gives steel, oak, oak, slab.
		for (int i = 0; i <= n; i++) {
			world.func_147449_b(3 + dx * i, 64, 3 + dz * i, i == 0 ? biplanesMod.blockAeroStructSteel : i == n ? biplanesMod.slabAeroStructOakWood : biplanesMod.blockAeroStructOakWood);
		}
		hold(biplanesMod.itemMechanicWrench, 1);
		mc.useItemOnBlock(3, 64, 3, 1);
		return all(entityBiplane.class);
	}

	static void assertPart(entityBiplane p, Class<?> type, String material, int x, int y, int z) {
		tPlaneStructPart part = p.getPart(x, y, z);
		// The position labels the failure, including when no part is there.
		assertEquals(x + "," + y + "," + z, type, part == null ? null : part.getClass());
		assertEquals(material, part.material);
	}

	@Test
	public void wrenchTurnsAShortRowIntoAPlaneInEachDirection() throws Exception {
		for (int[] d : DIRS) {
			reset();
			// Whatever the row's direction in the world, the steel goes to cell (7,0,5) and the
			// row runs toward higher z in the plane. Only the yaw carries the turn.
			List<entityBiplane> planes = wrenchRow(d[0], d[1], 3);
			assertEquals(1, planes.size());
			entityBiplane p = planes.get(0);
			assertEquals(d[2], p.yaw, 0);
			assertPart(p, tPlaneStructBlock.class, "steel", 7, 0, 5);
			assertPart(p, tPlaneStructBlock.class, "oakWood", 7, 0, 6);
			assertPart(p, tPlaneStructBlock.class, "oakWood", 7, 0, 7);
			assertPart(p, tPlaneStructSlab.class, "oakWood", 7, 0, 8);
			assertNull(p.getPart(7, 0, 9));
			for (int i = 0; i <= 3; i++) {
				assertSame(Blocks.field_150350_a, world.func_147439_a(3 + d[0] * i, 64, 3 + d[1] * i));
				// each part stands where its block stood
				tCoord c = cell(p, 7, 0, 5 + i);
				assertEquals(3.5 + d[0] * i, c.x, 1e-6);
				assertEquals(64.5, c.y, 1e-6);
				assertEquals(3.5 + d[1] * i, c.z, 1e-6);
			}
		}
		// the wrench on a block that is not steel changes nothing
		reset();
		world.func_147449_b(3, 64, 3, biplanesMod.blockAeroStructOakWood);
		world.func_147449_b(3, 64, 4, biplanesMod.blockAeroStructOakWood);
		hold(biplanesMod.itemMechanicWrench, 1);
		mc.useItemOnBlock(3, 64, 3, 1);
		assertTrue(all(entityBiplane.class).isEmpty());
		assertSame(biplanesMod.blockAeroStructOakWood, world.func_147439_a(3, 64, 3));
		assertSame(biplanesMod.blockAeroStructOakWood, world.func_147439_a(3, 64, 4));
	}

	/** The cells end at z=14, so of a 12-block row the last two stay in the world. */
	@Test
	public void wrenchLeavesTheBlocksOfALongRowThatDoNotFit() throws Exception {
		for (int[] d : DIRS) {
			reset();
			// n=11 lays 12 blocks. The steel and nine oak fill z=5..14, leaving oak 10 and the
			// slab in the world.
			entityBiplane p = wrenchRow(d[0], d[1], 11).get(0);
			assertPart(p, tPlaneStructBlock.class, "steel", 7, 0, 5);
			for (int i = 1; i <= 9; i++) {
				assertPart(p, tPlaneStructBlock.class, "oakWood", 7, 0, 5 + i);
				assertSame(Blocks.field_150350_a, world.func_147439_a(3 + d[0] * i, 64, 3 + d[1] * i));
			}
			assertSame(biplanesMod.blockAeroStructOakWood, world.func_147439_a(3 + d[0] * 10, 64, 3 + d[1] * 10));
			assertSame(biplanesMod.slabAeroStructOakWood, world.func_147439_a(3 + d[0] * 11, 64, 3 + d[1] * 11));
		}
	}

	static int wingPos(entityBiplane p, int x, int y, int z) {
		return ((tPlaneStructWing)p.getPart(x, y, z)).getWingPos();
	}

	static List<Item> dropped() {
		List<Item> items = new ArrayList<Item>();
		for (EntityItem e : all(EntityItem.class)) {
			items.add(e.func_92059_d().func_77973_b());
		}
		return items;
	}

	@Test
	public void wrenchFlipsRotorsCyclesWingsAndStabilizersAndTurnsSlabs() throws Exception {
		entityBiplane p = spawn(0);
		hold(biplanesMod.itemStabOakWood, 1);
		useOn(p, 7, 1, 9, 0, 1, 0); // a second stabilizer above the Camel's, sharing its position 1
		hold(biplanesMod.itemMechanicWrench, 1);
		// Wrenching the engine cell without shift inverts it.
		useOn(p, 7, 0, 5, 0, 1, 0);
		assertTrue(((tPlaneEngine)p.getInPart(7, 0, 5)).inverted);
		// lower wings, all at 0: the clicked one and the next go to 1, the pair past the fuselage keeps 0
		useOn(p, 8, 0, 6, 0, 0, 1);
		assertArrayEquals(new int[] { 0, 0, 1, 1 }, new int[] { wingPos(p, 5, 0, 6), wingPos(p, 6, 0, 6), wingPos(p, 8, 0, 6), wingPos(p, 9, 0, 6) });
		// upper wings, all at 2: the whole run, both ways from the middle, goes to 0
		useOn(p, 7, 1, 6, 0, 1, 0);
		for (int x = 5; x <= 9; x++) {
			assertEquals(0, wingPos(p, x, 1, 6));
		}
		// Wrenching the upper stabilizer also moves the one below that shared its position.
		useOn(p, 7, 2, 9, 0, 1, 0);
		assertEquals(2, ((tPlaneStructStabilizer)p.getPart(7, 2, 9)).getWingPos());
		assertEquals(2, ((tPlaneStructStabilizer)p.getPart(7, 1, 9)).getWingPos());
		// Each use on the slab flips it between bottom and top.
		useOn(p, 7, 0, 9, 0, 0, 1);
		assertEquals("BottomSlab", p.getPart(7, 0, 9).renderType);
		useOn(p, 7, 0, 9, 0, 0, 1);
		assertEquals("TopSlab", p.getPart(7, 0, 9).renderType);
		// None of these changes drops an item.
		assertTrue(dropped().isEmpty());
	}

	@Test
	public void shiftWrenchTakesOffRotorCowlingEngineAndPlating() throws Exception {
		entityBiplane p = spawn(0);
		tPlaneEngine engine = (tPlaneEngine)p.getInPart(7, 0, 5);
		hold(biplanesMod.itemMechanicWrench, 1);
		// With shift held, each use takes off one layer: rotor, then cowling, then engine. Each
		// layer drops its own item in that order.
		Keyboard.press(Keyboard.KEY_LSHIFT);
		useOn(p, 7, 0, 5, 0, 1, 0);
		assertNull(engine.rotor);
		assertSame(((cowlingItem)biplanesMod.itemCowling[0]).cowling, engine.cowling);
		assertEquals(Arrays.asList(biplanesMod.itemRotorWood2), dropped());
		useOn(p, 7, 0, 5, 0, 1, 0);
		assertNull(engine.cowling);
		assertEquals(Arrays.asList(biplanesMod.itemRotorWood2, biplanesMod.itemCowling[0]), dropped());
		useOn(p, 7, 0, 5, 0, 1, 0);
		assertNull(p.getInPart(7, 0, 5));
		assertNull(p.getPart(7, 0, 5));
		assertNull(p.getPart(7, 1, 5)); // the engine's dummies go with it
		assertEquals(Arrays.asList(biplanesMod.itemRotorWood2, biplanesMod.itemCowling[0], biplanesMod.itemEngine[3]), dropped());
		// On a plated block, the plating comes off and drops as its item.
		useOn(p, 7, 0, 8, 1, 0, 0);
		assertEquals("", p.getPart(7, 0, 8).platingMaterial);
		assertSame(biplanesMod.itemOakWoodPlating, dropped().get(3));
		useOn(p, 7, 0, 8, 1, 0, 0); // a bare block: nothing left to take off
		assertNotNull(p.getPart(7, 0, 8));
		assertEquals(4, dropped().size());
		// With field_75098_d set, the plating still comes off but nothing drops.
		player.field_71075_bZ.field_75098_d = true;
		useOn(p, 7, 0, 7, 1, 0, 0);
		assertEquals("", p.getPart(7, 0, 7).platingMaterial);
		assertEquals(4, dropped().size());
	}

	/** The wrench reads the sneaking of the player who uses it, not the host's keyboard. */
	@Test
	public void aSneakingPlayerShiftWrenches() throws Exception {
		entityBiplane p = spawn(0);
		EntityPlayerMP other = new EntityPlayerMP(world);
		// The other player sneaks while the host's shift key is up. The rotor still comes off and
		// the engine is not inverted.
		other.func_70095_a(true);
		assertTrue(((mechanicWrench)biplanesMod.itemMechanicWrench).usedOnBiplane(new ItemStack(biplanesMod.itemMechanicWrench), p, other, new tCoord(7, 0, 5), null, true));
		assertNull(((tPlaneEngine)p.getInPart(7, 0, 5)).rotor);
		assertFalse(((tPlaneEngine)p.getInPart(7, 0, 5)).inverted);
	}

	/** A cowling that no cowling item holds comes off, and its engine drops, with no cowling item. */
	@Test
	public void aCowlingThatNoItemMatchesComesOffWithNoItem() throws Exception {
		entityBiplane p = spawn(0);
		tPlaneEngine engine = (tPlaneEngine)p.getInPart(7, 0, 5);
		// The rotor is removed first, so the next shift-wrench reaches the cowling.
		engine.setRotor(null).setCowling(new tCowling(biplanesMod.cowlingRender, null));
		dropsTest.shiftWrench(p, 7, 0, 5, false);
		assertNull(engine.cowling);
		assertTrue(dropped().isEmpty());
		engine.setCowling(new tCowling(biplanesMod.cowlingRender, null));
		// dropItem returns true and removes the engine. Only the engine item drops, even with the
		// unmatched cowling fitted.
		assertTrue(p.dropItem(world, new tCoord(7, 0, 5), true));
		assertNull(p.getInPart(7, 0, 5));
		assertEquals(Arrays.asList(biplanesMod.itemEngine[3]), dropped());
	}
}
