package stephen_789;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.libraries.mathTools;

/**
 * The player's side of the stand-in host for the tests: loads the mods once, then stands, aims,
 * holds, clicks and ticks as a player would.
 */
public class host {
	public static Minecraft mc;
	public static World world;
	public static EntityPlayerMP player;

	/** Loads the mods once and empties the world of everything but the player. */
	public static void reset() throws Exception {
		Main.start();
		mc = Minecraft.func_71410_x();
		world = mc.field_71441_e;
		player = mc.field_71439_g;
		// Every entity is cleared, then the player is put back in the world.
		world.field_72996_f.clear();
		world.func_72838_d(player);
		biplanesMod.biplaneList.clear();
		// Keys and buttons left pressed by an earlier test are let go.
		for (int key : new int[] { Keyboard.KEY_W, Keyboard.KEY_LCONTROL, Keyboard.KEY_A, Keyboard.KEY_S, Keyboard.KEY_D, Keyboard.KEY_LSHIFT, Keyboard.KEY_SPACE }) {
			Keyboard.release(key);
		}
		Mouse.release(0);
		Mouse.release(1);
		mc.func_147108_a(null);
		player.field_70154_o = null;
		player.field_71075_bZ.field_75098_d = false;
		// A fresh, empty main inventory of 36 slots.
		player.field_71071_by.field_70462_a = new ItemStack[36];
		stand(0.5, 64, 0.5);
		look(0, 0);
	}

	/** Puts the player's feet at (x, y, z); posY is eye height, as in the client. */
	public static void stand(double x, double y, double z) {
		// The feet at y put posY at y + yOffset.
		player.func_70107_b(x, y + player.yOffset, z);
	}

	public static void look(float yaw, float pitch) {
		// Current and previous head and body yaw are all set alike, so none lags behind the
		// others.
		player.field_70759_as = player.field_70758_at = player.field_70761_aq = player.field_70760_ar = yaw;
		player.field_70125_A = pitch;
	}

	/** Turns the player's eyes toward a point. */
	public static void lookAt(double x, double y, double z) {
		double dx = x - player.field_70165_t, dy = y - player.field_70163_u, dz = z - player.field_70161_v;
		// Yaw 0 faces +z and 90 faces -x; pitch is positive looking down.
		look((float)Math.toDegrees(Math.atan2(-dx, dz)), (float)Math.toDegrees(Math.atan2(-dy, Math.sqrt(dx * dx + dz * dz))));
	}

	/** The world position of the middle of a plane's grid cell. */
	public static tCoord cell(entityBiplane plane, int x, int y, int z) {
		// Grid cell to the plane's local frame, then rotated by its yaw, pitch and roll and offset
		// by its position.
		tCoord local = new tCoord(x - plane.maxWidth / 2, y + 0.5, z + 2.5 - plane.maxDepth / 2);
		tAngle angle = new tAngle(plane.yaw, plane.pitch, plane.roll);
		return new tCoord(plane.field_70165_t + mathTools.findRelativePointX(local, angle), plane.field_70163_u + mathTools.findRelativePointY(local, angle), plane.field_70161_v + mathTools.findRelativePointZ(local, angle));
	}

	public static void aim(entityBiplane plane, int x, int y, int z) {
		tCoord c = cell(plane, x, y, z);
		lookAt(c.x, c.y, c.z);
	}

	/** Puts the player's eyes at an offset from a plane's cell, looking at the cell. */
	public static void aimFrom(entityBiplane plane, int x, int y, int z, double dx, double dy, double dz) {
		tCoord c = cell(plane, x, y, z);
		player.func_70107_b(c.x + dx, c.y + dy, c.z + dz);
		lookAt(c.x, c.y, c.z);
	}

	/** Right-clicks a plane's cell from two cells off along the grid axis (nx, ny, nz); from above, eyes 0.2 aside. */
	public static void useOn(entityBiplane plane, int x, int y, int z, int nx, int ny, int nz) {
		tCoord c = cell(plane, x, y, z), e = cell(plane, x + 2 * nx, y + 2 * ny, z + 2 * nz);
		// From above (ny not 0) the eyes sit 0.2 further along z, so the ray is not vertical.
		aimFrom(plane, x, y, z, e.x - c.x, e.y - c.y, e.z - c.z + (ny == 0 ? 0 : 0.2));
		click(1);
	}

	public static ItemStack hold(Item item, int count) {
		// A null item gives an empty hand; count is then ignored.
		ItemStack stack = item == null ? null : new ItemStack(item, count);
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = stack;
		return stack;
	}

	public static void tick(int n) {
		for (int i = 0; i < n; i++) {
			mc.runTick();
		}
	}

	/** Presses a mouse button for one tick and lets it go for one, as a click does. */
	public static void click(int button) {
		Mouse.press(button);
		tick(1);
		Mouse.release(button);
		tick(1);
	}

	public static <T extends Entity> List<T> all(Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Entity e : world.field_72996_f) {
			// Dead entities are skipped.
			if (type.isInstance(e) && !e.field_70128_L) {
				found.add(type.cast(e));
			}
		}
		return found;
	}

	/** Right-clicks a plane spawner in the air and returns the plane it made. */
	public static entityBiplane spawn(int type) {
		hold(biplanesMod.itemPlaneSpawner[type], 2);
		mc.rightClickAir();
		List<entityBiplane> planes = all(entityBiplane.class);
		// The newest plane is the last in the list.
		entityBiplane plane = planes.get(planes.size() - 1);
		tick(1);
		return plane;
	}
}
