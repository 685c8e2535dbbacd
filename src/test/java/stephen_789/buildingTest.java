/*
 * Checks how plane parts get built: spawner items that make the three ready-made plane types, a
 * block item and a slab item used on the world, and part items right-clicked onto a small plane
 * made with the wrench. Each test starts from host.reset() and ends with wrenchTest's clearBlocks.
 * Placement on a plane is read through put, which holds two items and clicks: 1 left means the
 * item was used and 2 means it was refused, except where field_75098_d is set and the stack is not
 * spent. getPart reads a cell's structure part and getInPart what that cell holds.
 */
package stephen_789;

import static org.junit.Assert.*;
import static stephen_789.host.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.entities.entityBlock;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.infotypes.tHitBlock;
import stephen_789.biplanesMod.items.cowlingItem;
import stephen_789.biplanesMod.items.rotorItem;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneAileron;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneEngine;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneFTank;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneSeat;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneStructSpecial;
import stephen_789.biplanesMod.planecomponents.tPlaneStructBlock;
import stephen_789.biplanesMod.planecomponents.tPlaneStructDummy;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;
import stephen_789.biplanesMod.planecomponents.tPlaneStructSlab;
import stephen_789.biplanesMod.planecomponents.tPlaneStructStabilizer;
import stephen_789.biplanesMod.planecomponents.tPlaneStructWing;

public class buildingTest {
	@Before
	public void setUp() throws Exception {
		// Gives each test the same start: an empty world and plane list, the player at (0.5, 64,
		// 0.5) facing yaw 0, and an empty inventory.
		reset();
	}

	@After
	public void clearBlocks() {
		// Runs wrenchTest's clearBlocks after every test here as well.
		new wrenchTest().clearBlocks();
	}

	@Test
	public void spawnersMakeTheThreePlanesFacingAwayFromThePlayer() throws Exception {
		String[] names = { "Sopwith Camel", "Fokker Dr1", "Fictif Du-frame" };
		// heading, yaw (snapped, plus a half turn) and x, z of the plane, in front of the player at (0.5, 0.5)
		float[][] cases = { { 0, 180, 1.5F, 3 }, { 100, 270, -1, -0.5F }, { -170, 0, 1.5F, -1 }, { 260, 90, 2, -0.5F } };
		int[][] engines = { { 7, 0, 5 }, { 7, 0, 5 }, { 6, 0, 4 } }, seats = { { 7, 0, 7 }, { 7, 0, 7 }, { 8, 0, 6 } };
		int[][] wings = { { 9, 1, 6, 2 }, { 7, 2, 6, 0 }, { 10, 1, 5, 2 } }; // x, y, z, position
		Item[] rotors = { biplanesMod.itemRotorWood2, biplanesMod.itemRotorWood2, biplanesMod.itemRotorSteel4 };
		Item[] cowlings = { biplanesMod.itemCowling[0], biplanesMod.itemCowling[1], biplanesMod.itemCowling[0] };
		// Four cases over three types: i = 3 gives t = 3 % 3 = 0, the first type again, now with
		// field_75098_d set.
		for (int i = 0; i < 4; i++) {
			int t = i % 3;
			// Reset per case so that the count of one plane below does not see the previous case's
			// plane.
			reset();
			player.field_71075_bZ.field_75098_d = i == 3;
			look(cases[i][0], 0);
			entityBiplane p = spawn(t);
			assertEquals(1, all(entityBiplane.class).size());
			assertEquals(cases[i][1], p.yaw, 0);
			assertArrayEquals(new double[] { cases[i][2], 64, cases[i][3] }, new double[] { p.field_70165_t, p.field_70163_u, p.field_70161_v }, 1e-9);
			// host.spawn holds the spawner as a stack of 2; only the i = 3 case, with
			// field_75098_d set, keeps both.
			assertEquals(i == 3 ? 2 : 1, player.func_70694_bm().field_77994_a);
			tPlaneEngine engine = (tPlaneEngine)p.getInPart(engines[t][0], engines[t][1], engines[t][2]);
			assertSame(((rotorItem)rotors[t]).rotor, engine.rotor);
			assertSame(((cowlingItem)cowlings[t]).cowling, engine.cowling);
			// The third type carries two engines, the others one.
			assertEquals(t == 2 ? 2 : 1, p.engineCount);
			assertTrue(p.getInPart(seats[t][0], seats[t][1], seats[t][2]) instanceof tPlaneSeat);
			assertEquals(wings[t][3], ((tPlaneStructWing)p.getPart(wings[t][0], wings[t][1], wings[t][2])).getWingPos());
			List<String> tip = new ArrayList<String>();
			biplanesMod.itemPlaneSpawner[t].func_77624_a(player.func_70694_bm(), player, tip, false);
			assertEquals(Arrays.asList(names[t]), tip);
		}
	}

	@Test
	public void blockItemOnTopOfABlockSetsDownALooseBlock() throws Exception {
		ItemStack held = hold(biplanesMod.itemBlockAeroStructOakWood, 1);
		// Side 1 of the block at (2, 63, 2) is its top, so the loose block sits centred on cell
		// (2, 64, 2), at (2.5, 64, 2.5).
		mc.useItemOnBlock(2, 63, 2, 1);
		assertEquals(0, held.field_77994_a);
		List<entityBlock> blocks = all(entityBlock.class);
		assertEquals(1, blocks.size());
		entityBlock b = blocks.get(0);
		assertArrayEquals(new double[] { 2.5, 64, 2.5 }, new double[] { b.field_70165_t, b.field_70163_u, b.field_70161_v }, 1e-9);
		// Compares the exact class, so a subclass of tPlaneStructBlock would fail here.
		assertEquals(tPlaneStructBlock.class, b.part.getClass());
		assertEquals("oakWood", b.part.material);
	}

	@Test
	public void slabItemPlacesItsAeroSlabOnTheNextCell() throws Exception {
		ItemStack slabs = hold(biplanesMod.itemSlabAeroStructSteel, 3);
		// The first click sets a slab on top of (2, 63, 2); the second aims at side 5 of that
		// slab, its +x face, so the next slab goes to (3, 64, 2) and the stack of 3 ends at 1.
		mc.useItemOnBlock(2, 63, 2, 1);
		mc.useItemOnBlock(2, 64, 2, 5);
		assertSame(biplanesMod.slabAeroStructSteel, world.func_147439_a(2, 64, 2));
		assertSame(biplanesMod.slabAeroStructSteel, world.func_147439_a(3, 64, 2));
		assertEquals(1, slabs.field_77994_a);
	}

	/** Holds two of an item, right-clicks the plane's cell from along (nx, ny, nz) and returns how many are left. */
	static int put(Item item, entityBiplane p, int x, int y, int z, int nx, int ny, int nz) {
		// Two items, so a refusal and a placement leave different counts.
		ItemStack stack = hold(item, 2);
		useOn(p, x, y, z, nx, ny, nz);
		return stack.field_77994_a;
	}

	/** A plane made with the wrench: steel (7,0,5), oak (7,0,6) and (7,0,7), oak slab (7,0,8), yaw 0. */
	static entityBiplane smallPlane() {
		return wrenchTest.wrenchRow(0, 1, 3).get(0);
	}

	@Test
	public void blocksSlabsWingsAndStabilizersGoOnTheFreeCellInFrontOfTheAimedFace() throws Exception {
		entityBiplane p = smallPlane();
		// Each part lands on the cell one step along the aimed face's normal: (7, 0, 6) plus (0,
		// 1, 0) is (7, 1, 6).
		assertEquals(1, put(biplanesMod.itemBlockAeroStructSteel, p, 7, 0, 6, 0, 1, 0));
		wrenchTest.assertPart(p, tPlaneStructBlock.class, "steel", 7, 1, 6);
		assertEquals(1, put(biplanesMod.itemSlabAeroStructSteel, p, 7, 0, 7, 1, 0, 0));
		wrenchTest.assertPart(p, tPlaneStructSlab.class, "steel", 8, 0, 7);
		assertEquals(1, put(biplanesMod.itemWingSteel, p, 7, 0, 7, -1, 0, 0));
		wrenchTest.assertPart(p, tPlaneStructWing.class, "steel", 6, 0, 7);
		// The stabilizer goes on top of the slab at (7, 0, 8).
		assertEquals(1, put(biplanesMod.itemStabSteel, p, 7, 0, 8, 0, 1, 0));
		wrenchTest.assertPart(p, tPlaneStructStabilizer.class, "steel", 7, 1, 8);
		player.field_71075_bZ.field_75098_d = true;
		// With field_75098_d set the block is still placed at (8, 0, 5), but the count stays 2.
		assertEquals(2, put(biplanesMod.itemBlockAeroStructSteel, p, 7, 0, 5, 1, 0, 0));
		wrenchTest.assertPart(p, tPlaneStructBlock.class, "steel", 8, 0, 5);
	}

	@Test
	public void platingSeatsTanksAndAileronsGoOnlyWhereAllowed() throws Exception {
		entityBiplane p = smallPlane();
		// Lays down the wing at (6, 0, 7) that the seat and aileron checks below use.
		put(biplanesMod.itemWingOakWood, p, 7, 0, 7, -1, 0, 0); // a wing at (6,0,7)
		assertEquals(1, put(biplanesMod.itemSteelPlating, p, 7, 0, 6, 0, 1, 0));
		// Oak plating is refused on the part that already has steel plating, and the steel stays.
		assertEquals(2, put(biplanesMod.itemOakWoodPlating, p, 7, 0, 6, 0, 1, 0));
		assertEquals("steelPlating", p.getPart(7, 0, 6).platingMaterial);
		assertEquals(2, put(biplanesMod.itemSeat, p, 7, 0, 8, 0, 1, 0)); // not on a slab
		assertEquals(2, put(biplanesMod.itemSeat, p, 7, 0, 6, 0, 1, 0)); // not on a plated part
		assertEquals(2, put(biplanesMod.itemSeat, p, 6, 0, 7, 0, 1, 0)); // not on a wing
		assertNull(p.getInPart(7, 0, 8));
		assertNull(p.getInPart(7, 0, 6));
		assertNull(p.getInPart(6, 0, 7));
		// The bare oak block at (7, 0, 7) is the one cell here that takes a seat.
		assertEquals(1, put(biplanesMod.itemSeat, p, 7, 0, 7, 0, 1, 0));
		assertTrue(p.getInPart(7, 0, 7) instanceof tPlaneSeat);
		assertEquals(1, put(biplanesMod.itemFuelTank, p, 7, 0, 8, 0, 1, 0));
		tPlaneStructSpecial tank = p.getInPart(7, 0, 8);
		assertTrue(tank instanceof tPlaneFTank);
		assertEquals(2, put(biplanesMod.itemFuelTank, p, 7, 0, 8, 0, 1, 0)); // the tank holds the cell
		assertSame(tank, p.getInPart(7, 0, 8));
		assertEquals(2, put(biplanesMod.itemAileronSteel, p, 7, 0, 5, 0, 1, 0)); // not on a block
		assertNull(p.getInPart(7, 0, 5));
		player.field_71075_bZ.field_75098_d = true;
		// On the wing at (6, 0, 7) the aileron is accepted; 2 are left only because field_75098_d
		// is set.
		assertEquals(2, put(biplanesMod.itemAileronSteel, p, 6, 0, 7, 0, 1, 0));
		assertTrue(p.getInPart(6, 0, 7) instanceof tPlaneAileron);
	}

	@Test
	public void engineIsRefusedWhereItsSideCellsAreTaken() throws Exception {
		entityBiplane p = smallPlane();
		put(biplanesMod.itemBlockAeroStructSteel, p, 7, 0, 5, 1, 0, 0);
		// Aimed at the -z face of the new block at (8, 0, 5), so this second block goes to (8, 0,
		// 4).
		assertEquals(1, put(biplanesMod.itemBlockAeroStructSteel, p, 8, 0, 5, 0, 0, -1));
		// An engine toward -z from (7, 0, 5) would fill (7, 0, 4) and its side cells, one of
		// which, (8, 0, 4), is taken, so it is refused and (8, 0, 4) keeps its block.
		assertEquals(2, put(biplanesMod.itemEngine[0], p, 7, 0, 5, 0, 0, -1));
		assertNull(p.getInPart(7, 0, 4));
		wrenchTest.assertPart(p, tPlaneStructBlock.class, "steel", 8, 0, 4);
	}

	/** A ray from (0.3, 0, -2) to (-0.1, 0, 2), falling in x, enters a part's box by its -z face. */
	@Test
	public void aRayHitsThePartFaceItCrosses() {
		tHitBlock hit = biplanesMod.BiplaneCollider.vectorToPartCollision(new tPlaneStructBlock("steel"), 7, 0, 5, new tCoord(0.3, 0, -2), new tCoord(-0.1, 0, 2));
		// Side 2 is the -z face, in Minecraft's side numbering.
		assertEquals(2, hit.side);
		assertEquals(4.5, hit.pointOnBlock.z, 1e-9);
	}

	@Test
	public void engineGoesBesideABlockThenTakesACowlingAndARotor() throws Exception {
		entityBiplane p = smallPlane();
		assertEquals(2, put(biplanesMod.itemEngine[0], p, 7, 0, 8, 0, 0, 1)); // not beside a slab
		assertNull(p.getPart(7, 0, 9));
		// On the -z face of the steel block at (7, 0, 5) the engine lands at (7, 0, 4).
		assertEquals(1, put(biplanesMod.itemEngine[0], p, 7, 0, 5, 0, 0, -1));
		tPlaneEngine engine = (tPlaneEngine)p.getInPart(7, 0, 4);
		assertEquals(42, engine.getHorsepower());
		// The engine's cell holds a dummy in the structure layer and the engine itself in the
		// contained layer.
		assertTrue(p.getPart(7, 0, 4) instanceof tPlaneStructDummy);
		// One non-colliding part object fills the side cells (8, 0, 4), (6, 0, 4) and (7, 1, 4).
		tPlaneStructPart side = p.getPart(8, 0, 4);
		assertFalse(side.doCollide);
		assertSame(side, p.getPart(6, 0, 4));
		assertSame(side, p.getPart(7, 1, 4));
		// the engine's side cells are taken: a block aimed there is refused
		assertEquals(2, put(biplanesMod.itemBlockAeroStructOakWood, p, 7, 0, 4, 1, 0, 0));
		assertSame(side, p.getPart(8, 0, 4));
		// A cowling and then a rotor are each taken, leaving 1 of 2 every time.
		assertEquals(1, put(biplanesMod.itemCowling[0], p, 7, 0, 4, 0, 1, 0));
		assertEquals(1, put(biplanesMod.itemRotorWood2, p, 7, 0, 4, 0, 1, 0));
		// neither goes on an engine that has a rotor already
		assertEquals(2, put(biplanesMod.itemCowling[1], p, 7, 0, 4, 0, 1, 0));
		assertEquals(2, put(biplanesMod.itemRotorSteel2, p, 7, 0, 4, 0, 1, 0));
		assertSame(((cowlingItem)biplanesMod.itemCowling[0]).cowling, engine.cowling);
		assertSame(((rotorItem)biplanesMod.itemRotorWood2).rotor, engine.rotor);
	}
}
