/*
 * Checks the mod's packet channel and GUI handler against the test host. printed() swaps
 * System.out for an in-memory stream and restores it in finally, so the captured text covers only
 * one call, even when that call throws. Messages sent to the client side must each be printed
 * followed by a newline, while a send to the server side prints nothing.
 */
package stephen_789;

import static org.junit.Assert.*;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.renderer.Tessellator;

import org.junit.Before;
import org.junit.Test;

import stephen_789.biplanesMod.GUIs.aileronGUI;
import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneAileron;

public class interfacesTest {
	@Before
	public void setUp() throws Exception {
		host.reset();
	}

	/** What the code prints while it runs. */
	private static String printed(Runnable run) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			run.run();
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}

	@Test
	public void biplaneDataCrossesTheChannelToTheClient() {
		assertEquals("left the runway\nüber den Wolken\n", printed(() -> {
			biplanesMod.sendPacket(Side.CLIENT, "left the runway");
			biplanesMod.sendPacket(Side.CLIENT, "über den Wolken");
		}));
		assertEquals("", printed(() -> biplanesMod.sendPacket(Side.SERVER, "to the tower")));
	}

	@Test
	public void guiHandlerServesTheAileronScreen() {
		IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(biplanesMod.instance);
		// ID 3 gets no screen from this handler.
		assertNull(handler.getClientGuiElement(3, host.player, host.world, 0, 0, 0));
		aileronGUI screen = (aileronGUI)handler.getClientGuiElement(aileronGUI.GUI_ID, host.player, host.world, 0, 0, 0);
		int draws = Tessellator.field_78398_a.draws.size();
		// Without a focus part the screen adds one draw and prints nothing. Once an aileron is set
		// as its focus, it prints its line.
		assertEquals("", printed(() -> screen.func_73863_a(0, 0, 0F)));
		assertEquals(draws + 1, Tessellator.field_78398_a.draws.size());
		screen.focus = new tPlaneAileron(biplanesMod.aileronRender, "steel");
		assertEquals("Drawin'\n", printed(() -> screen.func_73863_a(0, 0, 0F)));
	}
}
