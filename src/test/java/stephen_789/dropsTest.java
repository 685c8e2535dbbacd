package stephen_789;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneEngine;

/** Taking parts off a plane: left-click breaking, and what each broken part gives back. */
public class dropsTest {
	@Before
	public void setUp() throws Exception {
		host.reset();
	}

	/** The items lying in the world; they are picked up (gone) afterwards. */
	static List<Item> drops() {
		List<Item> found = new ArrayList<Item>();
		for (EntityItem e : host.all(EntityItem.class)) {
			found.add(e.func_92059_d().func_77973_b());
			// Dropped items are killed here, so each call returns only drops made since the one
			// before.
			e.func_70076_C();
		}
		host.tick(1);
		return found;
	}

	/** Aims from above at a cell and clicks it with the given item (null: empty hand). */
	static void clickFromAbove(entityBiplane plane, int x, int y, int z, Item item, int button) {
		host.hold(item, 4);
		host.aimFrom(plane, x, y, z, 0, 2, 0.2);
		host.click(button);
	}

	/** Eyes in the middle of cell (x, y, z - 2), looking along the plane's axis at cell (x, y, z). */
	static void aimFromFront(entityBiplane plane, int x, int y, int z) {
		tCoord eye = host.cell(plane, x, y, z - 2), c = host.cell(plane, x, y, z);
		host.player.func_70107_b(eye.x, eye.y, eye.z);
		host.lookAt(c.x, c.y, c.z);
	}

	static void shiftWrench(entityBiplane plane, int x, int y, int z, boolean fromFront) {
		host.hold(biplanesMod.itemMechanicWrench, 1);
		if (fromFront) {
			aimFromFront(plane, x, y, z);
		} else {
			host.aimFrom(plane, x, y, z, 0, 2, 0.2);
		}
		Keyboard.press(Keyboard.KEY_LSHIFT);
		host.click(1);
		Keyboard.release(Keyboard.KEY_LSHIFT);
	}

	@Test
	public void leftClickBreaksABarePart() {
		entityBiplane plane = host.spawn(0);
		// In creative mode a broken part gives nothing back.
		for (boolean creative : new boolean[] { false, true }) {
			host.player.field_71075_bZ.field_75098_d = creative;
			// Button 1 places the wing on top of (7, 0, 8); button 0 with an empty hand then
			// breaks it.
			clickFromAbove(plane, 7, 0, 8, biplanesMod.itemWingOakWood, 1);
			assertNotNull(plane.getPart(7, 1, 8));
			clickFromAbove(plane, 7, 1, 8, null, 0);
			assertNull(plane.getPart(7, 1, 8));
			assertEquals(creative ? Arrays.asList() : Arrays.asList(biplanesMod.itemWingOakWood), drops());
		}
		// A plated part, and an unplated one holding an engine, stay whole.
		host.player.field_71075_bZ.field_75098_d = false;
		clickFromAbove(plane, 7, 0, 8, null, 0);
		aimFromFront(plane, 7, 0, 5);
		host.click(0);
		assertNotNull(plane.getPart(7, 0, 8));
		assertTrue(plane.getInPart(7, 0, 5) instanceof tPlaneEngine);
		assertEquals(Arrays.asList(), drops());
	}

	@Test
	public void brokenPartsGiveBackTheirItems() throws Exception {
		for (boolean creative : new boolean[] { false, true }) {
			host.reset();
			host.player.field_71075_bZ.field_75098_d = creative;
			entityBiplane plane = host.spawn(0);
			for (int i = 0; i < 3; i++) {
				// Each sneaking wrench click takes off one piece: the rotor, then the cowling,
				// then the engine itself.
				shiftWrench(plane, 7, 0, 5, true);
			}
			assertNull(plane.getInPart(7, 0, 5));
			// Drops from taking the spawned engine apart are discarded; only the parts placed
			// below are counted.
			drops();
			// An engine from itemEngine[0], placed before the fuel tank's block, then taken off.
			host.hold(biplanesMod.itemEngine[0], 1);
			// Aimed at the front of (7, 0, 6) with (7, 0, 5) now empty, so the engine goes on (7,
			// 0, 5).
			aimFromFront(plane, 7, 0, 6);
			host.click(1);
			assertEquals(42, ((tPlaneEngine)plane.getInPart(7, 0, 5)).getHorsepower());
			shiftWrench(plane, 7, 0, 5, true);
			assertNull(plane.getInPart(7, 0, 5));
			// A steel stabilizer placed on the tail's, then broken by left-click.
			clickFromAbove(plane, 7, 1, 9, biplanesMod.itemStabSteel, 1);
			assertNotNull(plane.getPart(7, 2, 9));
			clickFromAbove(plane, 7, 2, 9, null, 0);
			assertNull(plane.getPart(7, 2, 9));
			// Oak plating on the aileron of a plated wing, then taken off.
			clickFromAbove(plane, 5, 1, 6, biplanesMod.itemOakWoodPlating, 1);
			assertEquals("oakWoodPlating", plane.getInPart(5, 1, 6).platingMaterial);
			shiftWrench(plane, 5, 1, 6, false);
			assertEquals("", plane.getInPart(5, 1, 6).platingMaterial);
			List<Item> expected = Arrays.asList(biplanesMod.itemEngine[0], biplanesMod.itemStabSteel, biplanesMod.itemOakWoodPlating);
			assertEquals(creative ? Arrays.asList() : expected, drops());
		}
	}
}
