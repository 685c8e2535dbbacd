/*
 * Checks what mod loading leaves in the registries kept by the test host: blocks, items, fluid,
 * entities, recipes, ore dictionary, renderers, packet handler and GUI handler. craft() turns nine
 * cells into stacks and asks CraftingManager for a match, and the recipe test uses it to check
 * shaped recipes, including four placements of the rotor recipe. Further tests tie the fuel fluid
 * to its block and bucket, and check that the two entity classes get separate mod entity IDs.
 */
package stephen_789;

import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Before;
import org.junit.Test;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.entities.entityBlock;
import stephen_789.biplanesMod.fluids.blocks.blockFuelFluid;
import stephen_789.biplanesMod.interfaces.receiveBiplaneDat;
import stephen_789.biplanesMod.proxy.clientProxy;

public class loadingTest {
	@Before
	public void setUp() throws Exception {
		host.reset();
	}

	@Test
	public void loadingRegistersTheMod() {
		// The exact counts here and below pin the totals, so adding or dropping any registration
		// fails this test.
		assertEquals(19, GameRegistry.blocks.size());
		for (Block block : GameRegistry.blocks.values()) {
			// Every registered block must have an item form; the block's unlocalized name labels
			// the one that fails.
			assertNotNull(block.unlocalizedName, Item.func_150898_a(block));
		}
		assertTrue(GameRegistry.blocks.containsValue(biplanesMod.fluidBlockFuel));
		for (Item item : GameRegistry.items.values()) {
			// Only items that are not ItemBlocks must sit in the mod's creative tab.
			if (!(item instanceof ItemBlock)) {
				assertSame(item.unlocalizedName, biplanesMod.biplanesTab, item.creativeTab);
			}
		}
		assertEquals(710, FluidRegistry.getFluid("aviationFuel").getDensity());
		assertEquals("Biplane", EntityRegistry.names.get(entityBiplane.class));
		assertEquals("BlockEntity", EntityRegistry.names.get(entityBlock.class));
		assertEquals(12, CraftingManager.recipes.size());
		assertSame(biplanesMod.ingotSteel, OreDictionary.getOres("ingotSteel").get(0).func_77973_b());
		assertEquals(39, MinecraftForgeClient.itemRenderers.size());
		assertEquals(2, RenderingRegistry.entityRenderers.size());
		// The handler key joins the side and the full name of the message class.
		assertTrue(biplanesMod.channel.handlers.get("CLIENT/stephen_789.biplanesMod.interfaces.sendBiplaneDat") instanceof receiveBiplaneDat);
		assertTrue(biplanesMod.proxy instanceof clientProxy);
		assertSame(biplanesMod.proxy, NetworkRegistry.INSTANCE.guiHandlers.get(biplanesMod.instance));
	}

	/**
	 * Needs at least nine cells, taken in grid order from index 0 to 8; fewer throws
	 * ArrayIndexOutOfBoundsException. A null cell is an empty slot, and any other cell must be an
	 * Item and becomes a one-item stack. Returns the Item of the result, or null when no recipe
	 * matches.
	 */
	private static Item craft(Object... cells) {
		ItemStack[] grid = new ItemStack[9];
		for (int i = 0; i < 9; i++) {
			grid[i] = cells[i] == null ? null : new ItemStack((Item)cells[i]);
		}
		ItemStack out = CraftingManager.findMatchingRecipe(grid);
		return out == null ? null : out.func_77973_b();
	}

	@Test
	public void craftingFollowsTheShapedRecipes() {
		Item stick = Items.field_151055_y, planks = Item.func_150898_a(Blocks.field_150344_f), wing = biplanesMod.itemWingOakWood, steel = biplanesMod.ingotSteel;
		// Sticks in the corners and centre (0, 2, 4, 6, 8) with planks in the edge cells (1, 3, 5,
		// 7) give the aero structure block.
		assertSame(Item.func_150898_a(biplanesMod.blockAeroStructOakWood), craft(stick, planks, stick, planks, stick, planks, stick, planks, stick));
		Item block = Item.func_150898_a(biplanesMod.blockAeroStructOakWood);
		// findMatchingRecipe is called directly here so the result's field_77994_a can be read as
		// well as its Item.
		ItemStack[] row = { null, null, null, new ItemStack(block), new ItemStack(block), new ItemStack(block), null, null, null };
		ItemStack slabs = CraftingManager.findMatchingRecipe(row);
		assertSame(Item.func_150898_a(biplanesMod.slabAeroStructOakWood), slabs.func_77973_b());
		assertEquals(4, slabs.field_77994_a);
		// Two wings through a centre steel ingot are tried along both diagonals, the vertical line
		// and the horizontal line, and each must give the same rotor.
		assertSame(biplanesMod.itemRotorWood2, craft(null, null, wing, null, steel, null, wing, null, null));
		assertSame(biplanesMod.itemRotorWood2, craft(wing, null, null, null, steel, null, null, null, wing));
		assertSame(biplanesMod.itemRotorWood2, craft(null, wing, null, null, steel, null, null, wing, null));
		assertSame(biplanesMod.itemRotorWood2, craft(null, null, null, wing, steel, wing, null, null, null));
		// Eight steel around field_151133_ar make the fuel tank; with steel in the centre as well,
		// nothing matches.
		assertSame(biplanesMod.itemFuelTank, craft(steel, steel, steel, steel, Items.field_151133_ar, steel, steel, steel, steel));
		assertNull(craft(steel, steel, steel, steel, steel, steel, steel, steel, steel));
	}

	@Test
	public void fuelHasItsFluidBlockAndBucket() {
		assertTrue(biplanesMod.fluidBlockFuel instanceof blockFuelFluid);
		assertSame(biplanesMod.fluidFuel, ((blockFuelFluid)biplanesMod.fluidBlockFuel).getFluid());
		assertSame(biplanesMod.fluidBlockFuel, ((ItemBucket)biplanesMod.itemFuelBucket).field_77876_a);
		// The pair for the fluid holds the fuel bucket at index 0 and field_151133_ar at index 1.
		ItemStack[] pair = FluidContainerRegistry.containers.get(FluidRegistry.getFluid("aviationFuel"));
		assertSame(biplanesMod.itemFuelBucket, pair[0].func_77973_b());
		assertSame(Items.field_151133_ar, pair[1].func_77973_b());
	}

	@Test
	public void eachEntityHasItsOwnModEntityId() {
		// A shared ID would leave this map with one entry, so a size of 2 together with both
		// classes present proves the IDs are distinct.
		Map<Integer, Class> ids = EntityRegistry.modEntities.get(biplanesMod.instance);
		assertEquals(2, ids.size());
		assertTrue(ids.containsValue(entityBiplane.class));
		assertTrue(ids.containsValue(entityBlock.class));
	}
}
