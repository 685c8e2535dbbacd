/*
 * Checks that a HUD frame draws exactly one textured quad, the water bar, and that the bar is
 * drawn only for the post phase of the food overlay event. Each test starts from host.reset().
 * drawn() empties the shared Tessellator draw list before it runs a frame, so the returned list
 * holds only that frame's draws.
 */
package stephen_789;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.Tessellator.Draw;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Before;
import org.junit.Test;

public class hudTest {
	@Before
	public void setUp() throws Exception {
		host.reset();
	}

	static List<Draw> drawn(Runnable frame) {
		List<Draw> draws = Tessellator.field_78398_a.draws;
		draws.clear();
		frame.run();
		return draws;
	}

	@Test
	public void waterBarIsDrawnAfterTheFoodBar() {
		List<Draw> hud = drawn(() -> host.mc.renderHUD());
		assertEquals(1, hud.size());
		Draw bar = hud.get(0);
		assertEquals("hydrationmod:textures/gui/textureWaterBar.png", bar.texture);
		// Mode 7 is GL_QUADS, so one draw of four vertices is a single quad.
		assertEquals(7, bar.mode);
		assertEquals(4, bar.vertices.size());
		Set<String> corners = new HashSet<String>();
		for (double[] v : bar.vertices) {
			// Each corner must sit at 0 or 9 on x and y with z 0, and its UV must be its position
			// over 256. Corner (9,9), for example, maps to 9/256 ≈ 0.0352. The set of four
			// distinct corners rules out a repeated vertex.
			assertTrue((v[0] == 0 || v[0] == 9) && (v[1] == 0 || v[1] == 9) && v[2] == 0);
			corners.add(v[0] + "," + v[1]);
			assertEquals(v[0] / 256, v[3], 1e-9);
			assertEquals(v[1] / 256, v[4], 1e-9);
		}
		assertEquals(4, corners.size());
		// The bar is tied to the Post phase of the FOOD element only, so a Pre event or another
		// element's Post must leave the list empty.
		assertEquals(1, drawn(() -> MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(ElementType.FOOD))).size());
		assertTrue(drawn(() -> MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(ElementType.FOOD))).isEmpty());
		assertTrue(drawn(() -> MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(ElementType.HEALTH))).isEmpty());
	}
}
