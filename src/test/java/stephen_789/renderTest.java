/*
 * Renders planes, loose blocks, items, the HUD overlay path and a rider through the test host,
 * then checks what reaches the Tessellator's draw list. render() clears the list, runs a frame,
 * and then asserts that the GL matrix, the matrix stack depth and the lighting flag are back to
 * their earlier state, so a renderer that leaves a push unpopped or lighting off fails there.
 * assertDrawn() finds each face of a tile among the recorded quads by bound image and UV corners.
 * assertAt() turns each draw's offset back into a world point using the player's position.
 */
package stephen_789;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.Tessellator.Draw;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.entities.entityBlock;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.infotypes.tCubeTexture;
import stephen_789.biplanesMod.infotypes.tDualTexture;
import stephen_789.biplanesMod.infotypes.tTexture;
import stephen_789.biplanesMod.infotypes.tTile;
import stephen_789.biplanesMod.items.blockItem;
import stephen_789.biplanesMod.items.cowlingItem;
import stephen_789.biplanesMod.items.slabItem;
import stephen_789.biplanesMod.items.stabilizerItem;
import stephen_789.biplanesMod.items.wingItem;
import stephen_789.biplanesMod.libraries.materialHandler;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneAileron;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneEngine;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneFTank;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneSeat;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneStructSpecial;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;

public class renderTest {
	@Before
	public void setUp() throws Exception {
		host.reset();
		// The GL matrix is static state shared by all tests, so without this reset a matrix left
		// by one test would shift the next.
		GL11.matrix = GL11.identity();
	}

	/**
	 * Returns the live list, not a copy, so clearing it or drawing more changes what callers
	 * already hold.
	 */
	static List<Draw> draws() {
		return Tessellator.field_78398_a.draws;
	}

	/**
	 * A cube tile yields six faces, in the order top, bottom, north, south, east, west. A dual
	 * tile yields its main and side textures. Any other tile is cast to tTexture, which throws
	 * ClassCastException if it is not one.
	 */
	static List<tTexture> faces(tTile tile) {
		if (tile instanceof tCubeTexture) {
			tCubeTexture c = (tCubeTexture)tile;
			return Arrays.asList(c.topTexture, c.bottomTexture, c.northTexture, c.southTexture, c.eastTexture, c.westTexture);
		}
		return tile instanceof tDualTexture ? Arrays.asList(((tDualTexture)tile).mainTexture, ((tDualTexture)tile).sideTexture) : Arrays.asList((tTexture)tile);
	}

	/** Asserts that each face of the tile was drawn as a quad with its image bound and its corners' UVs. */
	static void assertDrawn(String what, tTile tile) {
		assertNotNull(what, tile);
		for (tTexture f : faces(tile)) {
			boolean found = false;
			for (Draw d : draws()) {
				// Only quad draws (mode 7) whose bound texture string equals the face's image are
				// searched, stepping four vertices at a time.
				for (int i = 0; d.mode == 7 && d.texture.equals(f.image.toString()) && i < d.vertices.size(); i += 4) {
					double[] a = d.vertices.get(i), c = d.vertices.get(i + 2);
					// The first corner of a quad must carry (minX/width, maxY/height) and the
					// third (maxX/width, minY/height). Exact equality is used, so the renderer
					// must derive the UVs by the same division.
					found |= a[3] == f.minX / f.width && a[4] == f.maxY / f.height && c[3] == f.maxX / f.width && c[4] == f.minY / f.height;
				}
			}
			assertTrue(what + " " + f.image, found);
		}
	}

	/**
	 * Counts draws whose bound texture is any of the given images; a draw counts once however many
	 * quads it holds.
	 */
	static int drawsWith(String... images) {
		int n = 0;
		for (Draw d : draws()) {
			n += Arrays.asList(images).contains(d.texture) ? 1 : 0;
		}
		return n;
	}

	/**
	 * Mode 1 is GL_LINES, the mode in which outline edges are recorded.
	 */
	static List<Draw> lines() {
		List<Draw> lines = new ArrayList<Draw>();
		for (Draw d : draws()) {
			if (d.mode == 1) {
				lines.add(d);
			}
		}
		return lines;
	}

	/** Asserts that each draw was made around the world point c. */
	static void assertAt(List<Draw> drawn, tCoord c) {
		for (Draw d : drawn) {
			assertEquals(c.x, host.player.field_70165_t + d.matrix[3], 1e-6);
			assertEquals(c.y, host.player.field_70163_u + d.matrix[7], 1e-6);
			assertEquals(c.z, host.player.field_70161_v + d.matrix[11], 1e-6);
		}
	}

	/** Draws through the host and asserts the matrix stack and lighting are as they were. */
	static void render(Runnable frame) {
		// Lighting is switched on first so the final check catches a renderer that disables it
		// without turning it back on.
		GL11.glEnable(GL11.GL_LIGHTING);
		double[] before = GL11.matrix.clone();
		int depth = GL11.stack.size();
		draws().clear();
		frame.run();
		assertArrayEquals(before, GL11.matrix, 1e-9);
		assertEquals(depth, GL11.stack.size());
		assertTrue(GL11.glIsEnabled(GL11.GL_LIGHTING));
	}

	@Test
	public void renderBiplaneDrawsEverySpawnerPlane() throws Exception {
		// Each of the three spawn types gets a fresh host. The extra translate by (1,2,3) makes
		// render() check that a non-identity starting matrix is restored, not just identity.
		for (int type = 0; type < 3; type++) {
			host.reset();
			final entityBiplane plane = host.spawn(type);
			host.stand(-20, 64, -20);
			GL11.glTranslated(1, 2, 3);
			render(() -> host.mc.renderWorld());
			Set<String> renderTypes = new HashSet<String>();
			int cylinders = 0;
			for (int x = 0; x < plane.maxWidth; x++) {
				for (int y = 0; y < plane.maxHeight; y++) {
					for (int z = 0; z < plane.maxDepth; z++) {
						tPlaneStructPart part = plane.getPart(x, y, z);
						tPlaneStructSpecial in = plane.getInPart(x, y, z);
						// Cells with no part or an empty material are skipped. Plating is looked
						// up with the part's render type but the plating material.
						if (part != null && !part.material.isEmpty()) {
							renderTypes.add(part.renderType);
							assertDrawn(part.renderType, materialHandler.getMaterial(part.material).getTexture(part.renderType));
							if (!part.platingMaterial.isEmpty()) {
								assertDrawn("plating", materialHandler.getMaterial(part.platingMaterial).getTexture(part.renderType));
							}
						}
						if (in instanceof tPlaneSeat) {
							assertDrawn("seat", ((tPlaneSeat)in).seatTexture);
							assertDrawn("seat back", ((tPlaneSeat)in).seatBackTexture);
							assertDrawn("seat post", ((tPlaneSeat)in).postTexture);
						} else if (in instanceof tPlaneFTank) {
							assertDrawn("fuel tank", ((tPlaneFTank)in).textureFuel);
						} else if (in instanceof tPlaneAileron) {
							assertDrawn("aileron", ((tPlaneAileron)in).texture);
						} else if (in instanceof tPlaneEngine) {
							tPlaneEngine engine = (tPlaneEngine)in;
							assertDrawn("engine", engine.textureEngineCombustionCore);
							assertDrawn("cylinder", engine.textureEngineCombustion);
							assertDrawn("rotor", engine.rotor.texture);
							assertDrawn("cowling", engine.cowling.texture);
							// Cylinder counts are summed over all engines, because each cylinder
							// must account for six draws with the two cylinder images; two
							// 5-cylinder engines, for example, need 60.
							cylinders += engine.getCylinderCount();
						}
					}
				}
			}
			assertTrue(renderTypes.containsAll(Arrays.asList("Block", "Cockpit", "Wing", "Aileron'dWing", "TopSlab", "Aileron'dStabilizer")));
			assertEquals(cylinders * 6, drawsWith("biplanesmod:textures/blocks/textureEngineCombustion.png", "biplanesmod:textures/blocks/textureEngineCombustionTop.png"));
			// Every draw in this frame must be quads with a whole number of four-vertex faces, so
			// any outline line draw here would fail.
			for (Draw d : draws()) {
				assertEquals(7, d.mode);
				assertEquals(0, d.vertices.size() % 4);
			}
		}
	}

	@Test
	public void outlineIsOnTheAimedPartButNotForTheRider() {
		final entityBiplane plane = host.spawn(0);
		// With the aim on cell (6,1,6), the outline must be twelve line draws whose vertices all
		// sit on corners of the part's bbMin/bbMax box.
		host.aimFrom(plane, 6, 1, 6, 0, 2, 0.2);
		render(() -> host.mc.renderEntity(plane));
		assertEquals(12, lines().size());
		// The expected centre is the cell's world point raised by the part's own pos.y; max.y of
		// 0.125 pins the top of this box.
		tCoord c = host.cell(plane, 6, 1, 6), min = plane.getPart(6, 1, 6).bbMin, max = plane.getPart(6, 1, 6).bbMax;
		c.y += plane.getPart(6, 1, 6).pos.y;
		assertAt(lines(), c);
		assertEquals(0.125, max.y, 0);
		for (Draw d : lines()) {
			for (double[] v : d.vertices) {
				assertTrue((v[0] == min.x || v[0] == max.x) && (v[1] == min.y || v[1] == max.y) && (v[2] == min.z || v[2] == max.z));
			}
		}

		// Clicking cell (7,0,7) mounts the player. Aiming at (7,0,6) afterwards still allows
		// interaction, but the rider sees no outline while the plane itself is still drawn.
		host.aimFrom(plane, 7, 0, 7, 0, 2, 0.2);
		host.click(1);
		assertSame(plane, host.player.field_70154_o);
		host.aim(plane, 7, 0, 6);
		assertTrue(plane.canPlayerInteract(host.player));
		render(() -> host.mc.renderEntity(plane));
		assertTrue(lines().isEmpty());
		assertFalse(draws().isEmpty());
	}

	@Test
	public void renderBlockEntityDrawsALooseBlocksPart() {
		host.hold(biplanesMod.itemBlockAeroStructOakWood, 2);
		host.mc.useItemOnBlock(3, 63, 3, 1);
		final entityBlock loose = host.all(entityBlock.class).get(0);
		render(() -> host.mc.renderWorld());
		assertDrawn("loose block", materialHandler.getMaterial("oakWood").getTexture("Block"));
		// The loose block must be drawn centred half a block above the entity's position.
		assertAt(draws(), new tCoord(loose.field_70165_t, loose.field_70163_u + 0.5, loose.field_70161_v));
	}

	/** The model an item renderer draws for an item. */
	static List<tTile> model(Item item) {
		if (item instanceof cowlingItem) {
			return Arrays.asList((tTile)((cowlingItem)item).cowling.texture);
		}
		String[] kind = item instanceof wingItem ? new String[] { ((wingItem)item).type, "Wing" } : item instanceof stabilizerItem ? new String[] { ((stabilizerItem)item).type, "Stabilizer" }
			: item instanceof slabItem ? new String[] { ((slabItem)item).type, "TopSlab" } : item instanceof blockItem ? new String[] { ((blockItem)item).type, "Block" } : null;
		if (kind != null) {
			return Arrays.asList((tTile)materialHandler.getMaterial(kind[0]).getTexture(kind[1]));
		}
		assertSame(biplanesMod.itemSeat, item);
		tPlaneSeat seat = new tPlaneSeat(null);
		return Arrays.asList((tTile)seat.postTexture, seat.seatBackTexture, seat.seatTexture);
	}

	@Test
	public void itemRenderersDrawTheirModelsInEveryViewButTheMap() {
		Set<Class<?>> renderers = new HashSet<Class<?>>();
		for (Map.Entry<Item, IItemRenderer> e : MinecraftForgeClient.itemRenderers.entrySet()) {
			renderers.add(e.getValue().getClass());
			final ItemStack stack = new ItemStack(e.getKey());
			for (final ItemRenderType view : ItemRenderType.values()) {
				boolean[] drawn = new boolean[1];
				// The one-element array lets the lambda hand renderItem's result back out.
				render(() -> drawn[0] = host.mc.renderItem(stack, view));
				// renderItem must report drawing for every view except FIRST_PERSON_MAP, which
				// must report nothing.
				assertEquals(view + " " + e.getKey(), view != ItemRenderType.FIRST_PERSON_MAP, drawn[0]);
				// Only the ENTITY, EQUIPPED and INVENTORY views are checked against the model; the
				// other views only have to report drawing.
				if (view == ItemRenderType.ENTITY || view == ItemRenderType.EQUIPPED || view == ItemRenderType.INVENTORY) {
					for (tTile tile : model(e.getKey())) {
						assertDrawn(view + " " + e.getKey(), tile);
					}
				}
			}
		}
		// Renderer classes are counted, not items, so items that share a renderer class count
		// once.
		assertEquals(6, renderers.size());
	}

	@Test
	public void riderIsDrawnInThePlanesFrameAndComesBack() {
		final entityBiplane plane = host.spawn(0);
		host.look(30, 0);
		// Rendering a player who is not riding must leave the head yaw where look() set it.
		render(() -> host.mc.renderEntity(host.player));
		assertEquals(30, host.player.field_70759_as, 0);

		host.aimFrom(plane, 7, 0, 7, 0, 2, 0.2);
		host.click(1);
		assertSame(plane, host.player.field_70154_o);
		// After a tick and a render, the plane's renderPitch must follow the pitch of 10.
		plane.pitch = 10;
		plane.roll = -5;
		host.tick(1);
		host.mc.renderEntity(plane);
		assertEquals(10, plane.renderPitch, 0);
		float head = host.player.field_70759_as, prevHead = host.player.field_70758_at;
		// The expected rider frame is built by hand by undoing yaw, then pitch, then roll from the
		// current matrix. GL11.matrix is then put back so the Pre event starts from the same
		// state.
		double[] before = GL11.matrix.clone();
		GL11.glRotatef(-plane.renderYaw, 0, 1, 0);
		GL11.glRotatef(-plane.renderPitch, 1, 0, 0);
		GL11.glRotatef(-plane.renderRoll, 0, 0, 1);
		double[] planeFrame = GL11.matrix;
		GL11.matrix = before.clone();

		// Pre must apply exactly that frame and shift both head yaws by minus the plane's
		// renderYaw. Post must undo the matrix and both yaws.
		MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre(host.player, 0, 0, 0));
		assertArrayEquals(planeFrame, GL11.matrix, 1e-9);
		assertEquals(head - plane.renderYaw, host.player.field_70759_as, 1e-4);
		assertEquals(prevHead - plane.renderYaw, host.player.field_70758_at, 1e-4);
		MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post(host.player, 0, 0, 0));
		assertArrayEquals(before, GL11.matrix, 1e-9);
		assertEquals(head, host.player.field_70759_as, 1e-4);
		assertEquals(prevHead, host.player.field_70758_at, 1e-4);

		// A later ordinary render must not apply the yaw shift again.
		render(() -> host.mc.renderEntity(host.player));
		assertEquals(head, host.player.field_70759_as, 1e-4);
	}

	@Test
	public void noDrawnTextureIsMissing() throws Exception {
		// The missing set is cleared first so it collects only images bound during this test; an
		// empty set at the end means no bound image was missing.
		host.mc.field_71446_o.missing.clear();
		draws().clear();
		for (int type = 0; type < 3; type++) {
			host.reset();
			host.mc.renderEntity(host.spawn(type));
		}
		for (Item item : MinecraftForgeClient.itemRenderers.keySet()) {
			for (ItemRenderType view : ItemRenderType.values()) {
				host.mc.renderItem(new ItemStack(item), view);
			}
		}
		host.mc.renderHUD();
		Set<String> bound = new HashSet<String>();
		for (Draw d : draws()) {
			bound.add(d.texture);
		}
		// The three named images must be among those bound, which shows the HUD, item and plane
		// passes were not skipped.
		assertTrue(bound.containsAll(Arrays.asList("hydrationmod:textures/gui/textureWaterBar.png", "biplanesmod:textures/blocks/textureLeatherSeat.png", "biplanesmod:textures/blocks/rotorAngles/rotorSteel4.png")));
		assertEquals(new HashSet<String>(), host.mc.field_71446_o.missing);
	}
}
