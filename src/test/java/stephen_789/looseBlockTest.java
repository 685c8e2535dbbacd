/*
 * Places an oak aero block, which becomes a loose block entity one block up at y 64, then has the
 * player use steel blocks on it twice. The first use, from (3.5, 64, 1) with yaw 180, must build
 * nothing and leave the loose block alive. The second, aimed at the face point (3.5, 64.5, 3),
 * must merge both blocks into one biplane facing 180, centred at (4, 64, 4.5), and mark the loose
 * entity dead.
 */
package stephen_789;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.entities.entityBlock;

public class looseBlockTest {
	@Before
	public void setUp() throws Exception {
		host.reset();
	}

	@Test
	public void looseBlockAndAnotherBlockMakeAPlane() {
		host.hold(biplanesMod.itemBlockAeroStructOakWood, 2);
		host.mc.useItemOnBlock(3, 63, 3, 1);
		entityBlock loose = host.all(entityBlock.class).get(0);
		assertEquals(64, loose.field_70163_u, 0);
		host.hold(biplanesMod.itemBlockAeroStructSteel, 2);

		host.stand(3.5, 64, 1);
		host.look(180, 0);
		host.mc.interactWithEntity(loose);
		assertTrue(host.all(entityBiplane.class).isEmpty());
		assertFalse(loose.field_70128_L);

		host.lookAt(3.5, 64.5, 3);
		host.mc.interactWithEntity(loose);
		entityBiplane plane = host.all(entityBiplane.class).get(0);
		// The loose block becomes cell (7,0,5) and the steel block the next cell along z.
		assertEquals("oakWood", plane.getPart(7, 0, 5).material);
		assertEquals("steel", plane.getPart(7, 0, 6).material);
		assertEquals(180, plane.yaw, 0);
		assertEquals(4, plane.field_70165_t, 0);
		assertEquals(64, plane.field_70163_u, 0);
		assertEquals(4.5, plane.field_70161_v, 0);
		assertTrue(loose.field_70128_L);
	}
}
