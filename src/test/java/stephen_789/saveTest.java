/*
 * Round-trips planes through NBT and compares them before and after the load. cells() writes one
 * line per filled cell with the part's class, materials, render type, collision flag, wing or
 * stabilizer position and any held part, plus an engine's horsepower, cylinders and rotor.
 * values() collects the plane's flight figures, seat position and yaw. Equal strings and lists
 * mean the load rebuilt the same plane. Other tests cover an ownerless save and a save with no
 * parts.
 */
package stephen_789;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;

import org.junit.Before;
import org.junit.Test;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneEngine;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneFTank;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneStructSpecial;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;
import stephen_789.biplanesMod.planecomponents.tPlaneStructStabilizer;
import stephen_789.biplanesMod.planecomponents.tPlaneStructWing;

/** A plane saved with the world and loaded back, as the game does. */
public class saveTest {
	@Before
	public void setUp() throws Exception {
		host.reset();
	}

	/** Every filled cell: its part and what it holds, with their materials, platings and positions. */
	static String cells(entityBiplane plane) {
		StringBuilder s = new StringBuilder();
		for (int x = 0; x < plane.maxWidth; x++) {
			for (int y = 0; y < plane.maxHeight; y++) {
				for (int z = 0; z < plane.maxDepth; z++) {
					tPlaneStructPart part = plane.getPart(x, y, z);
					tPlaneStructSpecial in = plane.getInPart(x, y, z);
					if (part != null) {
						// A cell holding only a contained part still gets a line, because the
						// newline below is appended when either the part or the held part is
						// present.
						s.append(x + "/" + y + "/" + z + " " + part.getClass().getSimpleName() + " " + part.material + " " + part.platingMaterial + " " + part.renderType + " " + part.doCollide);
						s.append(part instanceof tPlaneStructWing ? " wing " + ((tPlaneStructWing)part).getWingPos() : part instanceof tPlaneStructStabilizer ? " stab " + ((tPlaneStructStabilizer)part).getWingPos() : "");
					}
					if (in != null) {
						s.append(" holds " + in.getClass().getSimpleName() + " " + in.material + " " + in.platingMaterial);
					}
					if (in instanceof tPlaneEngine) {
						tPlaneEngine e = (tPlaneEngine)in;
						s.append(" " + e.getHorsepower() + "hp " + e.getCylinderCount() + " " + e.rotor.renderType + " " + e.rotor.material);
					}
					s.append(part != null || in != null ? "\n" : "");
				}
			}
		}
		return s.toString();
	}

	/**
	 * seatPos is split into x, y and z so plain boxed numbers are compared by equals.
	 */
	static List<Object> values(entityBiplane p) {
		return Arrays.<Object>asList(p.wingArea, p.wingSpan, p.craftLength, p.aileronCount, p.elevatorCount, p.rudderCount, p.aileronForce, p.engineCount, p.seatPos.x, p.seatPos.y, p.seatPos.z, p.yaw);
	}

	@Test
	public void aSavedCamelLoadsBackAndFlies() throws Exception {
		entityBiplane plane = host.spawn(0);
		((tPlaneFTank)plane.getInPart(7, 0, 6)).fillPercent = 40;
		NBTTagCompound nbt = new NBTTagCompound();
		// The NBT is written after the fill of 40 is set, so that value is part of the save.
		plane.writeToNBT(nbt);
		String saved = cells(plane);
		List<Object> savedValues = values(plane);
		// The world is left and opened again: the plane is loaded where it stood.
		double[] at = { plane.field_70165_t, plane.field_70163_u, plane.field_70161_v };
		host.reset();
		entityBiplane loaded = new entityBiplane(host.world);
		loaded.readFromNBT(nbt);
		// After readFromNBT, the position is set explicitly from the coordinates copied before
		// reset().
		loaded.func_70107_b(at[0], at[1], at[2]);
		host.world.func_72838_d(loaded);
		// One tick runs before the comparison, so anything done on the plane's first update is
		// included.
		host.tick(1);
		assertEquals(saved, cells(loaded));
		assertEquals(savedValues, values(loaded));
		// Fixed numbers catch a case where both the original and the loaded plane compute the same
		// wrong figure, which the equality checks above would miss.
		assertEquals(11, loaded.wingArea);
		assertEquals(4, loaded.aileronCount);
		assertEquals(40, ((tPlaneFTank)loaded.getInPart(7, 0, 6)).fillPercent, 0);
		flyingTest.clickSeat(loaded);
		assertSame(loaded, host.player.field_70154_o);
		assertSame(host.player, loaded.field_70153_n);
		// flyingTest.start must return under 100 for the loaded plane, and the engine must then be
		// marked started.
		assertTrue(flyingTest.start(loaded) < 100);
		assertTrue(loaded.engineStarted);
	}

	@Test
	public void aPlaneSavedWithNoOwnerTakesItsFirstRiderAsOwner() throws Exception {
		entityBiplane plane = host.spawn(0);
		plane.owner = null;
		plane.ownerID = null;
		NBTTagCompound nbt = new NBTTagCompound();
		plane.writeToNBT(nbt);
		entityBiplane loaded = new entityBiplane(host.world);
		loaded.readFromNBT(nbt);
		loaded.func_70107_b(plane.field_70165_t, plane.field_70163_u, plane.field_70161_v);
		// The original is removed before the copy joins the world, so only the loaded plane stands
		// at the clicked spot.
		plane.func_70076_C();
		host.world.func_72838_d(loaded);
		flyingTest.clickSeat(loaded);
		host.tick(1);
		assertSame(host.player, loaded.owner);
		assertSame(loaded, host.player.field_70154_o);
	}

	@Test
	public void aSavedPlaneWithNoPartsIsRemovedOnLoad() {
		entityBiplane empty = new entityBiplane(host.world);
		host.world.func_72838_d(empty);
		// An empty compound holds no parts, so readFromNBT must mark the plane dead at once; the
		// tick then lets the world drop it from its entity list.
		empty.readFromNBT(new NBTTagCompound());
		assertTrue(empty.field_70128_L);
		host.tick(1);
		assertFalse(host.world.field_72996_f.contains(empty));
	}
}
