/*
 * Checks riding, starting and flying a spawned plane, ownership, how both movers settle a plane on
 * the ground, running with no integrated server, the plane's priority over vanilla clicks and
 * events, and the engine tooltips. Each test gets a fresh plane of type 0 from host.spawn; its
 * seat is cell (7, 0, 7) and its engine (7, 0, 5). Controls are keys held over host.tick, and
 * start reports 100 when the engine never started.
 */
package stephen_789;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.WorldEvent;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.entities.entitySeat;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.libraries.biplaneMover2;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneEngine;

/** Riding, starting, flying, the plane's priority over vanilla clicks, and the engine tooltips. */
public class flyingTest {
	entityBiplane plane;

	@Before
	public void setUp() throws Exception {
		host.reset();
		plane = host.spawn(0);
	}

	/** Right-clicks the seat from above with an empty hand, with the given keys held. */
	static void clickSeat(entityBiplane plane, int... keys) {
		host.hold(null, 0);
		host.aimFrom(plane, 7, 0, 7, 0, 2, 0.2);
		for (int key : keys) {
			Keyboard.press(key);
		}
		host.click(1);
		for (int key : keys) {
			Keyboard.release(key);
		}
	}

	/** Right-clicks the engine with an empty hand until it starts; the number of clicks, at most 100. */
	static int start(entityBiplane plane) {
		tPlaneEngine engine = (tPlaneEngine)plane.getInPart(7, 0, 5);
		int clicks = 0;
		host.hold(null, 0);
		// Stops at 100 clicks, so a return of 100 means the engine never started and any lower
		// count means it did.
		for (; clicks < 100 && !engine.isStarted; clicks++) {
			dropsTest.aimFromFront(plane, 7, 0, 5);
			host.click(1);
		}
		return clicks;
	}

	static void hold(int key, int ticks) {
		Keyboard.press(key);
		host.tick(ticks);
		Keyboard.release(key);
	}

	@Test
	public void rightClickOnTheSeatRidesAndCtrlGetsOff() {
		plane.owner = null; // a plane nobody owns yet (a spawned one belongs to its spawner)
		plane.ownerID = null;
		// A shift-click on the seat does not mount.
		clickSeat(plane, Keyboard.KEY_LSHIFT);
		assertNull(plane.field_70153_n);
		clickSeat(plane);
		// The first rider of an unowned plane becomes its owner, both as an object and by
		// persistent id.
		assertSame(plane, host.player.field_70154_o);
		assertSame(host.player, plane.field_70153_n);
		assertSame(host.player, plane.owner);
		assertEquals(host.player.getPersistentID().toString(), plane.ownerID);
		tCoord seat = host.cell(plane, 7, 0, 7);
		assertEquals(seat.x, host.player.field_70165_t, 1e-6);
		// The rider sits one above the seat cell's centre.
		assertEquals(seat.y + 1, host.player.field_70163_u, 1e-6);
		assertEquals(seat.z, host.player.field_70161_v, 1e-6);
		// Ctrl held with a right-click gets the rider off.
		Keyboard.press(Keyboard.KEY_LCONTROL);
		host.click(1);
		Keyboard.release(Keyboard.KEY_LCONTROL);
		assertNull(host.player.field_70154_o);
		assertNull(plane.field_70153_n);
	}

	@Test
	public void rightClickStartsTheEngine() {
		assertTrue(start(plane) < 100);
		assertTrue(plane.engineStarted);
		host.tick(1);
		// The start sound is recorded with the plane's entity id after the @, one tick after the
		// engine starts.
		assertEquals(Arrays.asList("biplanesmod:sounds.soundrotorstart@" + plane.func_145782_y()), host.world.sounds);
	}

	@Test
	public void noRotorNeverStartsNorDoesRainWithoutCowling() {
		host.hold(biplanesMod.itemMechanicWrench, 1);
		Keyboard.press(Keyboard.KEY_LSHIFT);
		// Two shift-wrench clicks on the engine leave it with neither rotor nor cowling.
		for (int i = 0; i < 2; i++) {
			dropsTest.aimFromFront(plane, 7, 0, 5);
			host.click(1);
		}
		Keyboard.release(Keyboard.KEY_LSHIFT);
		tPlaneEngine engine = (tPlaneEngine)plane.getInPart(7, 0, 5);
		assertNull(engine.rotor);
		assertNull(engine.cowling);
		assertEquals(100, start(plane));
		host.hold(biplanesMod.itemRotorWood2, 1);
		dropsTest.aimFromFront(plane, 7, 0, 5);
		host.click(1);
		assertNotNull(engine.rotor);
		// With a rotor but no cowling the engine will not start in rain, and starts once the rain
		// stops.
		host.world.raining = true;
		assertEquals(100, start(plane));
		host.world.raining = false;
		assertTrue(start(plane) < 100);
	}

	@Test
	public void theOwnerFliesIt() {
		// A floor at y = 63 ahead of the plane, z from 16 to 119, for it to run along.
		for (int x = -16; x < 16; x++) {
			for (int z = 16; z < 120; z++) {
				host.world.func_147449_b(x, 63, z, Blocks.field_150344_f);
			}
		}
		start(plane);
		clickSeat(plane);
		double z0 = plane.field_70161_v;
		hold(Keyboard.KEY_W, 60);
		// Throttle follows how long W is held: 60 after 60 ticks, then 100, not 120, after 60
		// more.
		assertEquals(60, plane.throttlePercent, 0);
		// Along its heading (the nose is toward +z), still on the ground.
		assertTrue(plane.field_70161_v > z0 + 3);
		assertEquals(1.5, plane.field_70165_t, 1e-3);
		assertEquals(64, plane.field_70163_u, 0);
		hold(Keyboard.KEY_W, 60);
		assertEquals(100, plane.throttlePercent, 0);
		assertTrue(plane.field_70163_u > 66);
		// A rolls negative and D, held longer to pass back through zero, rolls positive; space
		// pitches negative and shift positive.
		hold(Keyboard.KEY_A, 5);
		assertTrue(plane.roll < -5);
		hold(Keyboard.KEY_D, 10);
		assertTrue(plane.roll > 5);
		hold(Keyboard.KEY_SPACE, 5);
		assertTrue(plane.pitch < -5);
		hold(Keyboard.KEY_LSHIFT, 10);
		assertTrue(plane.pitch > 5);
		// One tick of S takes the throttle from 100 to 98.
		hold(Keyboard.KEY_S, 1);
		assertEquals(98, plane.throttlePercent, 0);
		Keyboard.press(Keyboard.KEY_S);
		// Holds S until the throttle reaches 0, at most 100 ticks; at 0 the engine has stopped.
		for (int i = 0; i < 100 && plane.throttlePercent > 0; i++) {
			host.tick(1);
		}
		Keyboard.release(Keyboard.KEY_S);
		assertFalse(plane.engineStarted);
		// Waits until field_70122_E is set, then checks the plane is at y = 64 and does not move
		// for 20 ticks.
		for (int i = 0; i < 100 && !plane.field_70122_E; i++) {
			host.tick(1);
		}
		double[] landed = { plane.field_70165_t, plane.field_70163_u, plane.field_70161_v };
		assertEquals(64, landed[1], 0);
		host.tick(20);
		assertArrayEquals(landed, new double[] { plane.field_70165_t, plane.field_70163_u, plane.field_70161_v }, 0);
	}

	@Test
	public void aRiderWhoIsNotTheOwnerDoesNotControlIt() {
		EntityPlayerMP other = new EntityPlayerMP(host.world);
		plane.owner = other; // another player's plane
		plane.ownerID = other.getPersistentID().toString();
		start(plane);
		// A player who is not the owner cannot mount, so W changes neither throttle nor position,
		// though the engine started by clicking it keeps running.
		clickSeat(plane);
		assertSame(other, plane.owner);
		assertNull(plane.field_70153_n);
		assertNull(host.player.field_70154_o);
		double z0 = plane.field_70161_v;
		hold(Keyboard.KEY_W, 40);
		assertTrue(plane.engineStarted);
		assertEquals(0, plane.throttlePercent, 0);
		assertEquals(z0, plane.field_70161_v, 0);
	}

	@Test
	public void eachSeatPutsItsRiderOnItsOwnPlane() {
		entitySeat seat = new entitySeat(host.world, plane);
		// A second seat on another plane, made later, must not send the rider to that plane.
		new entitySeat(host.world, new entityBiplane(host.world, 0, 0, 0));
		assertTrue(seat.func_130002_c(host.player));
		assertSame(plane, host.player.field_70154_o);
	}

	/** Both movers: an upside-down plane on the ground settles at 180 degrees and stays there. */
	@Test
	public void onTheGroundAnUpsideDownPlaneSettlesInverted() {
		for (int mover = 0; mover < 2; mover++) {
			// Set again on each pass, since the first mover has left them at 180 and -180.
			plane.roll = 120;
			plane.pitch = -100;
			for (int i = 0; i < 21; i++) {
				if (mover == 0) {
					host.tick(1);
				} else {
					// The second pass calls biplaneMover2 directly, with no tick.
					new biplaneMover2().moveBiplane(plane);
				}
				assertTrue(plane.field_70122_E);
			}
			assertEquals(180, plane.roll, 0);
			assertEquals(-180, plane.pitch, 0);
		}
	}

	/** A client of a remote server, where no integrated server exists. */
	@Test
	public void withNoIntegratedServerThePlaneTicksAndTakesTheWrench() throws Exception {
		// Clears MinecraftServer's static instance by reflection, as on a remote server, and
		// restores it in finally so later tests keep it.
		Field instance = MinecraftServer.class.getDeclaredField("instance");
		instance.setAccessible(true);
		Object server = instance.get(null);
		instance.set(null, null);
		try {
			host.aim(plane, 7, 0, 7);
			host.tick(2);
			// One shift-wrench click on the engine takes the rotor off and drops it as
			// itemRotorWood2.
			dropsTest.shiftWrench(plane, 7, 0, 5, true);
			assertNull(((tPlaneEngine)plane.getInPart(7, 0, 5)).rotor);
			assertEquals(Arrays.asList(biplanesMod.itemRotorWood2), dropsTest.drops());
		} finally {
			instance.set(null, server);
		}
	}

	/**
	 * Forge's post returns whether a cancelable event ended up cancelled.
	 */
	static boolean cancelled(Event event) {
		return MinecraftForge.EVENT_BUS.post(event);
	}

	/**
	 * Whether each vanilla action on the block or entity at (x, y, z) is cancelled, and lastly a
	 * right-click in the air, which any plane in reach cancels.
	 */
	static List<Boolean> vanillaActions(int x, int y, int z) {
		// An item entity centred in the block serves as the entity target.
		Entity target = new EntityItem(host.world, x + 0.5, y + 0.5, z + 0.5, new ItemStack(Blocks.field_150344_f));
		// In order: block highlight, right- and left-click on the block, attack and interact on
		// the target, and right-click in the air; attackEntity returning false counts as
		// cancelled.
		return Arrays.asList(cancelled(new DrawBlockHighlightEvent(host.player, new MovingObjectPosition(x, y, z))),
				cancelled(new PlayerInteractEvent(host.player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, 1)),
				cancelled(new PlayerInteractEvent(host.player, PlayerInteractEvent.Action.LEFT_CLICK_BLOCK, x, y, z, 1)),
				!host.mc.attackEntity(target),
				cancelled(new EntityInteractEvent(host.player, target)),
				cancelled(new PlayerInteractEvent(host.player, PlayerInteractEvent.Action.RIGHT_CLICK_AIR, 0, 0, 0, -1)));
	}

	@Test
	public void aNearerPlaneCancelsTheVanillaAction() {
		List<Boolean> all = Arrays.asList(true, true, true, true, true, true), none = Arrays.asList(false, false, false, false, false, false);
		// Looking down at the seat, the floor block behind it.
		host.aimFrom(plane, 7, 0, 7, 0, 2, 0.2);
		MovingObjectPosition floor = host.player.func_70614_a(5, 0);
		// The plane lies before the floor block that is hit, so all six are cancelled.
		assertEquals(all, vanillaActions(floor.field_72311_b, floor.field_72312_c, floor.field_72309_d));
		// Behind the tail, a block much nearer than the plane.
		host.stand(1.5, 64, -4.5);
		host.look(0, 0);
		host.world.func_147449_b(1, 65, -3, Blocks.field_150344_f);
		// Only the air right-click is still cancelled, the plane being in reach.
		assertEquals(Arrays.asList(false, false, false, false, false, true), vanillaActions(1, 65, -3));
		// The plane out of reach.
		host.stand(1.5, 64, 10.5);
		host.look(0, 0);
		assertEquals(none, vanillaActions(1, 65, 12));
		// Unloading the world empties biplaneList.
		cancelled(new WorldEvent.Unload(host.world));
		assertTrue(biplanesMod.biplaneList.isEmpty());
	}

	@Test
	public void engineTooltipsTellTheirCylinders() {
		for (int i = 0; i < 5; i++) {
			List<String> lines = new ArrayList<String>();
			biplanesMod.itemEngine[i].func_77624_a(new ItemStack(biplanesMod.itemEngine[i]), host.player, lines, false);
			// itemEngine[i] has 2i + 2 cylinders: 2, 4, 6, 8 and 10 for i from 0 to 4.
			assertEquals(Arrays.asList("Rotary", (2 * i + 2) + "-Cylinder"), lines);
		}
	}
}
