/*
 * Builds the mod's blocks, items, fuel fluid, recipes, entities, plane-part textures, part
 * prototypes and network message, and stores each built object in static fields of biplanesMod.
 * The methods are all static and share that state: the init methods fill the fields, and the
 * register methods pass those same fields to Forge's registries, so an init method must run before
 * any register method that reads its fields. Textures, item links and part prototypes are filed in
 * materialHandler under material-name strings and key strings. A name such as "oakWood", "Rotor2"
 * or "BottomSlab" must therefore be spelled the same wherever it appears.
 */
package stephen_789.biplanesMod;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;

import stephen_789.biplanesMod.blocks.aeroSlab;
import stephen_789.biplanesMod.blocks.aeroStruct;
import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.entities.entityBlock;
import stephen_789.biplanesMod.fluids.blocks.blockFuelFluid;
import stephen_789.biplanesMod.fluids.fuelFluid;
import stephen_789.biplanesMod.fluids.items.itemBucketFuel;
import stephen_789.biplanesMod.infotypes.tCubeTexture;
import stephen_789.biplanesMod.infotypes.tTexture;
import stephen_789.biplanesMod.interfaces.receiveBiplaneDat;
import stephen_789.biplanesMod.interfaces.sendBiplaneDat;
import stephen_789.biplanesMod.items.blockItem;
import stephen_789.biplanesMod.items.blockPartItem;
import stephen_789.biplanesMod.items.componentItem;
import stephen_789.biplanesMod.items.cowlingItem;
import stephen_789.biplanesMod.items.engineItem;
import stephen_789.biplanesMod.items.mechanicWrench;
import stephen_789.biplanesMod.items.planeSpawner;
import stephen_789.biplanesMod.items.platingItem;
import stephen_789.biplanesMod.items.rotorItem;
import stephen_789.biplanesMod.items.slabItem;
import stephen_789.biplanesMod.items.stabilizerItem;
import stephen_789.biplanesMod.items.steelProxy;
import stephen_789.biplanesMod.items.wingItem;
import stephen_789.biplanesMod.libraries.materialHandler;
import stephen_789.biplanesMod.planecomponents.containedparts.tCowling;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneAileron;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneChest;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneEngine;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneFTank;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneSeat;
import stephen_789.biplanesMod.planecomponents.containedparts.tRotor;
import stephen_789.biplanesMod.planecomponents.tPlaneStructBlock;
import stephen_789.biplanesMod.planecomponents.tPlaneStructDummy;
import stephen_789.biplanesMod.planecomponents.tPlaneStructSlab;
import stephen_789.biplanesMod.planecomponents.tPlaneStructStabilizer;
import stephen_789.biplanesMod.planecomponents.tPlaneStructWing;

/**
 * Has only static methods and no fields of its own; every object it builds is written to a
 * biplanesMod static field or handed to materialHandler.
 */
public class register {
	/**
	 * Creates eighteen structural blocks: a full block and a slab for each of six woods, then for
	 * aluminum, steel and carbon. Each chain sets the unlocalized name, passes null as the
	 * creative tab, and sets a texture name made of RESOURCE_DOMAIN plus a file name; a block and
	 * its slab share one texture name. After each group, every block and slab, slabs included,
	 * receives a tPlaneStructBlock built from the same material string. Those casts cannot fail
	 * because each field was just assigned a new aeroStruct or aeroSlab. Nothing is registered
	 * here; registerBlocks reads these fields later.
	 */
	public static void initBlocks() {
		// The unlocalized name set here is the same string registerBlocks uses as the registry
		// name, so the two should be changed together.
		biplanesMod.blockAeroStructOakWood = new aeroStruct().func_149663_c("blockAeroStructOakWood").func_149647_a(null).func_149658_d(biplanesMod.RESOURCE_DOMAIN + "textureWoodAeroStructOak");    	
		biplanesMod.slabAeroStructOakWood = new aeroSlab().func_149663_c("slabAeroStructOakWood").func_149647_a(null).func_149658_d(biplanesMod.RESOURCE_DOMAIN + "textureWoodAeroStructOak");   
		biplanesMod.blockAeroStructBirchWood = new aeroStruct().func_149663_c("blockAeroStructBirchWood").func_149647_a(null).func_149658_d(biplanesMod.RESOURCE_DOMAIN + "textureWoodAeroStructBirch");    	
		biplanesMod.slabAeroStructBirchWood = new aeroSlab().func_149663_c("slabAeroStructBirchWood").func_149647_a(null).func_149658_d(biplanesMod.RESOURCE_DOMAIN + "textureWoodAeroStructBirch");   
		biplanesMod.blockAeroStructSpruceWood = new aeroStruct().func_149663_c("blockAeroStructSpruceWood").func_149647_a(null).func_149658_d(biplanesMod.RESOURCE_DOMAIN + "textureWoodAeroStructSpruce");    	
		biplanesMod.slabAeroStructSpruceWood = new aeroSlab().func_149663_c("slabAeroStructSpruceWood").func_149647_a(null).func_149658_d(biplanesMod.RESOURCE_DOMAIN + "textureWoodAeroStructSpruce");   
		biplanesMod.blockAeroStructJungleWood = new aeroStruct().func_149663_c("blockAeroStructJungleWood").func_149647_a(null).func_149658_d(biplanesMod.RESOURCE_DOMAIN + "textureWoodAeroStructJungle");    	
		biplanesMod.slabAeroStructJungleWood = new aeroSlab().func_149663_c("slabAeroStructJungleWood").func_149647_a(null).func_149658_d(biplanesMod.RESOURCE_DOMAIN + "textureWoodAeroStructJungle");   
		biplanesMod.blockAeroStructBigOakWood = new aeroStruct().func_149663_c("blockAeroStructBigOakWood").func_149647_a(null).func_149658_d(biplanesMod.RESOURCE_DOMAIN + "textureWoodAeroStructBigOak");    	
		biplanesMod.slabAeroStructBigOakWood = new aeroSlab().func_149663_c("slabAeroStructBigOakWood").func_149647_a(null).func_149658_d(biplanesMod.RESOURCE_DOMAIN + "textureWoodAeroStructBigOak");   
		biplanesMod.blockAeroStructAcaciaWood = new aeroStruct().func_149663_c("blockAeroStructAcaciaWood").func_149647_a(null).func_149658_d(biplanesMod.RESOURCE_DOMAIN + "textureWoodAeroStructAcacia");    	
		biplanesMod.slabAeroStructAcaciaWood = new aeroSlab().func_149663_c("slabAeroStructAcaciaWood").func_149647_a(null).func_149658_d(biplanesMod.RESOURCE_DOMAIN + "textureWoodAeroStructAcacia");   
		
		((aeroStruct)biplanesMod.blockAeroStructOakWood).setPlaceBlock(new tPlaneStructBlock("oakWood"));
		((aeroStruct)biplanesMod.blockAeroStructBirchWood).setPlaceBlock(new tPlaneStructBlock("birchWood"));
		((aeroStruct)biplanesMod.blockAeroStructSpruceWood).setPlaceBlock(new tPlaneStructBlock("spruceWood"));
		((aeroStruct)biplanesMod.blockAeroStructJungleWood).setPlaceBlock(new tPlaneStructBlock("jungleWood"));
		((aeroStruct)biplanesMod.blockAeroStructBigOakWood).setPlaceBlock(new tPlaneStructBlock("bigOakWood"));
		((aeroStruct)biplanesMod.blockAeroStructAcaciaWood).setPlaceBlock(new tPlaneStructBlock("acaciaWood"));

		((aeroSlab)biplanesMod.slabAeroStructOakWood).setPlaceBlock(new tPlaneStructBlock("oakWood"));
		((aeroSlab)biplanesMod.slabAeroStructBirchWood).setPlaceBlock(new tPlaneStructBlock("birchWood"));
		((aeroSlab)biplanesMod.slabAeroStructSpruceWood).setPlaceBlock(new tPlaneStructBlock("spruceWood"));
		((aeroSlab)biplanesMod.slabAeroStructJungleWood).setPlaceBlock(new tPlaneStructBlock("jungleWood"));
		((aeroSlab)biplanesMod.slabAeroStructBigOakWood).setPlaceBlock(new tPlaneStructBlock("bigOakWood"));
		((aeroSlab)biplanesMod.slabAeroStructAcaciaWood).setPlaceBlock(new tPlaneStructBlock("acaciaWood"));

		// The metal and carbon blocks follow the wood pattern. Their material strings "aluminum",
		// "steel" and "carbon" are the same ones the item constructors in initItems and the
		// texture setup in registerBiplaneTextures use.
		biplanesMod.blockAeroStructAlum = new aeroStruct().func_149663_c("blockAeroStructAlum").func_149647_a(null).func_149658_d(biplanesMod.RESOURCE_DOMAIN + "textureAlumAeroStruct");    	
		biplanesMod.slabAeroStructAlum = new aeroSlab().func_149663_c("slabAeroStructAlum").func_149647_a(null).func_149658_d(biplanesMod.RESOURCE_DOMAIN + "textureAlumAeroStruct");   

		biplanesMod.blockAeroStructSteel = new aeroStruct().func_149663_c("blockAeroStructSteel").func_149647_a(null).func_149658_d(biplanesMod.RESOURCE_DOMAIN + "textureSteelAeroStruct");    	
		biplanesMod.slabAeroStructSteel = new aeroSlab().func_149663_c("slabAeroStructSteel").func_149647_a(null).func_149658_d(biplanesMod.RESOURCE_DOMAIN + "textureSteelAeroStruct");   

		biplanesMod.blockAeroStructCarbon = new aeroStruct().func_149663_c("blockAeroStructCarbon").func_149647_a(null).func_149658_d(biplanesMod.RESOURCE_DOMAIN + "textureCarbonAeroStruct");    	
		biplanesMod.slabAeroStructCarbon = new aeroSlab().func_149663_c("slabAeroStructCarbon").func_149647_a(null).func_149658_d(biplanesMod.RESOURCE_DOMAIN + "textureCarbonAeroStruct");  
		
		((aeroStruct)biplanesMod.blockAeroStructAlum).setPlaceBlock(new tPlaneStructBlock("aluminum"));
		((aeroStruct)biplanesMod.blockAeroStructSteel).setPlaceBlock(new tPlaneStructBlock("steel"));
		((aeroStruct)biplanesMod.blockAeroStructCarbon).setPlaceBlock(new tPlaneStructBlock("carbon"));

		((aeroSlab)biplanesMod.slabAeroStructAlum).setPlaceBlock(new tPlaneStructBlock("aluminum"));
		((aeroSlab)biplanesMod.slabAeroStructSteel).setPlaceBlock(new tPlaneStructBlock("steel"));
		((aeroSlab)biplanesMod.slabAeroStructCarbon).setPlaceBlock(new tPlaneStructBlock("carbon"));
	}
	
	/**
	 * Creates every item except the fuel bucket, which registerFluids makes, and stores each one
	 * in a biplanesMod field for registerItems. Most chains set an unlocalized name, put the item
	 * in biplanesTab and set a texture name prefixed with RESOURCE_DOMAIN. Chains that skip the
	 * texture call set no texture here. Part items also get structure classes added to their
	 * whitelists and blacklists. Several items read renderer fields from biplanesMod, so those
	 * fields must hold their final values before this runs, because each value is read only once,
	 * here.
	 */
	public static void initItems() {
		// Structure block and slab items take only the material string. Their names differ from
		// the block names by the "item" prefix, and registerItems registers them under these same
		// strings.
		biplanesMod.itemBlockAeroStructOakWood = new blockItem("oakWood").func_77655_b("itemBlockAeroStructOakWood").func_77637_a(biplanesMod.biplanesTab);
		biplanesMod.itemSlabAeroStructOakWood = new slabItem("oakWood").func_77655_b("itemSlabAeroStructOakWood").func_77637_a(biplanesMod.biplanesTab); 
		biplanesMod.itemBlockAeroStructBirchWood = new blockItem("birchWood").func_77655_b("itemBlockAeroStructBirchWood").func_77637_a(biplanesMod.biplanesTab);
		biplanesMod.itemSlabAeroStructBirchWood = new slabItem("birchWood").func_77655_b("itemSlabAeroStructBirchWood").func_77637_a(biplanesMod.biplanesTab); 
		biplanesMod.itemBlockAeroStructSpruceWood = new blockItem("spruceWood").func_77655_b("itemBlockAeroStructSpruceWood").func_77637_a(biplanesMod.biplanesTab);
		biplanesMod.itemSlabAeroStructSpruceWood = new slabItem("spruceWood").func_77655_b("itemSlabAeroStructSpruceWood").func_77637_a(biplanesMod.biplanesTab); 
		biplanesMod.itemBlockAeroStructJungleWood = new blockItem("jungleWood").func_77655_b("itemBlockAeroStructJungleWood").func_77637_a(biplanesMod.biplanesTab);
		biplanesMod.itemSlabAeroStructJungleWood = new slabItem("jungleWood").func_77655_b("itemSlabAeroStructJungleWood").func_77637_a(biplanesMod.biplanesTab); 
		biplanesMod.itemBlockAeroStructBigOakWood = new blockItem("bigOakWood").func_77655_b("itemBlockAeroStructBigOakWood").func_77637_a(biplanesMod.biplanesTab);
		biplanesMod.itemSlabAeroStructBigOakWood = new slabItem("bigOakWood").func_77655_b("itemSlabAeroStructBigOakWood").func_77637_a(biplanesMod.biplanesTab); 
		biplanesMod.itemBlockAeroStructAcaciaWood = new blockItem("acaciaWood").func_77655_b("itemBlockAeroStructAcaciaWood").func_77637_a(biplanesMod.biplanesTab);
		biplanesMod.itemSlabAeroStructAcaciaWood = new slabItem("acaciaWood").func_77655_b("itemSlabAeroStructAcaciaWood").func_77637_a(biplanesMod.biplanesTab); 
		
		// The metal items use the same material strings as the tPlaneStructBlock given to their
		// blocks in initBlocks.
		biplanesMod.itemBlockAeroStructAlum = new blockItem("aluminum").func_77655_b("itemBlockAeroStructAlum").func_77637_a(biplanesMod.biplanesTab);
		biplanesMod.itemSlabAeroStructAlum = new slabItem("aluminum").func_77655_b("itemSlabAeroStructAlum").func_77637_a(biplanesMod.biplanesTab); 
		biplanesMod.itemBlockAeroStructSteel = new blockItem("steel").func_77655_b("itemBlockAeroStructSteel").func_77637_a(biplanesMod.biplanesTab);
		biplanesMod.itemSlabAeroStructSteel = new slabItem("steel").func_77655_b("itemSlabAeroStructSteel").func_77637_a(biplanesMod.biplanesTab); 
		biplanesMod.itemBlockAeroStructCarbon = new blockItem("carbon").func_77655_b("itemBlockAeroStructCarbon").func_77637_a(biplanesMod.biplanesTab);
		biplanesMod.itemSlabAeroStructCarbon = new slabItem("carbon").func_77655_b("itemSlabAeroStructCarbon").func_77637_a(biplanesMod.biplanesTab); 
		
		// Here the texture call comes before the creative-tab call; the order does not matter
		// because each setter in the chain returns the item.
		biplanesMod.itemMechanicWrench = new mechanicWrench().func_77655_b("itemMechanicWrench").func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureMechanicWrench").func_77637_a(biplanesMod.biplanesTab);

		// The three spawners are built with indices 0, 1 and 2 and share the unlocalized name
		// "itemPlaneSpawner". registerItems tells them apart by registering them as
		// itemPlaneSpawner0 to itemPlaneSpawner2. Index 2 gets no texture call.
		biplanesMod.itemPlaneSpawner[0] = (new planeSpawner(0)).func_77655_b("itemPlaneSpawner").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureCamelSummon");
		biplanesMod.itemPlaneSpawner[1] = (new planeSpawner(1)).func_77655_b("itemPlaneSpawner").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureFokkerSummon");
		biplanesMod.itemPlaneSpawner[2] = (new planeSpawner(2)).func_77655_b("itemPlaneSpawner").func_77637_a(biplanesMod.biplanesTab);
		
		// The fuel tank and seat each wrap a part prototype that is given a renderer value read
		// from biplanesMod at this moment. A later change to fTankRender or seatRender does not
		// reach these prototypes.
		biplanesMod.itemFuelTank = new blockPartItem(new tPlaneFTank(biplanesMod.fTankRender)).func_77655_b("itemFuelTank").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureBasicFuelTank");
		// Next, the tank gets block, wing and slab structure classes on its whitelist. The seat
		// gets the block class on its whitelist and the slab class on its blacklist.
		// addToWhitelist returns the item, which is why the calls chain.
		biplanesMod.itemSeat = new blockPartItem(new tPlaneSeat(biplanesMod.seatRender)).func_77655_b("itemSeat").func_77637_a(biplanesMod.biplanesTab);
		((blockPartItem)biplanesMod.itemFuelTank).addToWhitelist(tPlaneStructBlock.class).addToWhitelist(tPlaneStructWing.class).addToWhitelist(tPlaneStructSlab.class);
		((blockPartItem)biplanesMod.itemSeat).addToWhitelist(tPlaneStructBlock.class).addToBlacklist(tPlaneStructSlab.class);
		
		// Builds one engine item per slot in itemEngine, so the length of that array decides how
		// many engines exist. Horsepower is (i + 1) * 170 / 4 in integer math, with the multiply
		// done first: slot 0 gives 170 / 4 = 42 (the .5 is dropped), slot 1 gives 85, slot 2 gives
		// 127 and slot 3 gives 170. Cylinders are (i + 1) * 2, giving 2, 4, 6, 8. Each engine is
		// then cast to blockPartItem and gets the same block whitelist and slab blacklist as the
		// seat.
		for(int i = 0; i < biplanesMod.itemEngine.length; i ++) {
			// setHorsepower must return the prototype so that setCylinderCount can chain on it.
			// Every engine shares the unlocalized name "itemEngine" and one texture; registerItems
			// gives each a distinct registry name by appending i.
			biplanesMod.itemEngine[i] = (new engineItem(new tPlaneEngine(biplanesMod.engineRender).setHorsepower((i + 1) * 170 / 4).setCylinderCount((i + 1) * 2))).func_77655_b("itemEngine").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureBasicEngine");
			((blockPartItem)biplanesMod.itemEngine[i]).addToWhitelist(tPlaneStructBlock.class).addToBlacklist(tPlaneStructSlab.class);
		}
		
		// Plating exists for eight kinds: six woods plus steel and aluminum, with no carbon. Each
		// string ends in "Plating" (aluminum's is "alumPlating"), and registerBiplaneTextures and
		// initItemRelays reuse these exact strings as material names.
		biplanesMod.itemOakWoodPlating = new platingItem("oakWoodPlating").func_77655_b("itemOakWoodPlating").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureWoodPlatingOak");
		biplanesMod.itemBirchWoodPlating = new platingItem("birchWoodPlating").func_77655_b("itemBirchWoodPlating").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureWoodPlatingBirch");
		biplanesMod.itemSpruceWoodPlating = new platingItem("spruceWoodPlating").func_77655_b("itemSpruceWoodPlating").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureWoodPlatingSpruce");
		biplanesMod.itemJungleWoodPlating = new platingItem("jungleWoodPlating").func_77655_b("itemJungleWoodPlating").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureWoodPlatingJungle");
		biplanesMod.itemBigOakWoodPlating = new platingItem("bigOakWoodPlating").func_77655_b("itemBigOakWoodPlating").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureWoodPlatingBigOak");
		biplanesMod.itemAcaciaWoodPlating = new platingItem("acaciaWoodPlating").func_77655_b("itemAcaciaWoodPlating").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureWoodPlatingAcacia");
		biplanesMod.itemSteelPlating = new platingItem("steelPlating").func_77655_b("itemSteelPlating").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureSteelPlating");
		biplanesMod.itemAlumPlating = new platingItem("alumPlating").func_77655_b("itemAlumPlating").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureAlumPlating");
		
		// Each aileron wraps a tPlaneAileron that holds the shared aileron renderer and the
		// material string. Nine are made, one per structural material.
		biplanesMod.itemAileronOakWood = new blockPartItem(new tPlaneAileron(biplanesMod.aileronRender,"oakWood")).func_77655_b("itemAileronOakWood").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureAileronWoodOak");
		biplanesMod.itemAileronBirchWood = new blockPartItem(new tPlaneAileron(biplanesMod.aileronRender,"birchWood")).func_77655_b("itemAileronBirchWood").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureAileronWoodBirch");
		biplanesMod.itemAileronSpruceWood = new blockPartItem(new tPlaneAileron(biplanesMod.aileronRender,"spruceWood")).func_77655_b("itemAileronSpruceWood").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureAileronWoodSpruce");
		biplanesMod.itemAileronJungleWood = new blockPartItem(new tPlaneAileron(biplanesMod.aileronRender,"jungleWood")).func_77655_b("itemAileronJungleWood").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureAileronWoodJungle");
		biplanesMod.itemAileronBigOakWood = new blockPartItem(new tPlaneAileron(biplanesMod.aileronRender,"bigOakWood")).func_77655_b("itemAileronBigOakWood").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureAileronWoodBigOak");
		biplanesMod.itemAileronAcaciaWood = new blockPartItem(new tPlaneAileron(biplanesMod.aileronRender,"acaciaWood")).func_77655_b("itemAileronAcaciaWood").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureAileronWoodAcacia");
		
		biplanesMod.itemAileronAlum = new blockPartItem(new tPlaneAileron(biplanesMod.aileronRender,"aluminum")).func_77655_b("itemAileronAlum").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureAileronAlum");	
		biplanesMod.itemAileronSteel = new blockPartItem(new tPlaneAileron(biplanesMod.aileronRender,"steel")).func_77655_b("itemAileronSteel").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureAileronSteel");
		// Unlike the other eight, the carbon aileron gets no texture call. Afterwards all nine
		// ailerons get tPlaneStructWing and tPlaneStructStabilizer added to their whitelists.
		biplanesMod.itemAileronCarbon = new blockPartItem(new tPlaneAileron(biplanesMod.aileronRender,"carbon")).func_77655_b("itemAileronCarbon").func_77637_a(biplanesMod.biplanesTab);
		
		((blockPartItem)biplanesMod.itemAileronOakWood).addToWhitelist(tPlaneStructWing.class).addToWhitelist(tPlaneStructStabilizer.class);
		((blockPartItem)biplanesMod.itemAileronBirchWood).addToWhitelist(tPlaneStructWing.class).addToWhitelist(tPlaneStructStabilizer.class);
		((blockPartItem)biplanesMod.itemAileronSpruceWood).addToWhitelist(tPlaneStructWing.class).addToWhitelist(tPlaneStructStabilizer.class);
		((blockPartItem)biplanesMod.itemAileronJungleWood).addToWhitelist(tPlaneStructWing.class).addToWhitelist(tPlaneStructStabilizer.class);
		((blockPartItem)biplanesMod.itemAileronBigOakWood).addToWhitelist(tPlaneStructWing.class).addToWhitelist(tPlaneStructStabilizer.class);
		((blockPartItem)biplanesMod.itemAileronAcaciaWood).addToWhitelist(tPlaneStructWing.class).addToWhitelist(tPlaneStructStabilizer.class);
		((blockPartItem)biplanesMod.itemAileronAlum).addToWhitelist(tPlaneStructWing.class).addToWhitelist(tPlaneStructStabilizer.class);
		((blockPartItem)biplanesMod.itemAileronSteel).addToWhitelist(tPlaneStructWing.class).addToWhitelist(tPlaneStructStabilizer.class);
		((blockPartItem)biplanesMod.itemAileronCarbon).addToWhitelist(tPlaneStructWing.class).addToWhitelist(tPlaneStructStabilizer.class);	
		
		// Rotors come in two shapes, "Rotor2" and "Rotor4", each in oak wood, steel and aluminum.
		// The shape string must equal the key under which registerBiplaneTextures files the rotor
		// texture ("Rotor" plus the number passed to initRotorTexture) and the key under which
		// initItemRelays links the item.
		biplanesMod.itemRotorWood2 = new rotorItem(new tRotor("Rotor2","oakWood",biplanesMod.rotorRender)).func_77655_b("itemRotorWood2").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureWoodRotor2");
		biplanesMod.itemRotorSteel2 = new rotorItem(new tRotor("Rotor2","steel",biplanesMod.rotorRender)).func_77655_b("itemRotorSteel2").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureSteelRotor2");
		biplanesMod.itemRotorAlum2 = new rotorItem(new tRotor("Rotor2","aluminum",biplanesMod.rotorRender)).func_77655_b("itemRotorAlum2").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureAlumRotor2");
		
		biplanesMod.itemRotorWood4 = new rotorItem(new tRotor("Rotor4","oakWood",biplanesMod.rotorRender)).func_77655_b("itemRotorWood4").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureWoodRotor4");
		biplanesMod.itemRotorSteel4 = new rotorItem(new tRotor("Rotor4","steel",biplanesMod.rotorRender)).func_77655_b("itemRotorSteel4").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureSteelRotor4");
		biplanesMod.itemRotorAlum4 = new rotorItem(new tRotor("Rotor4","aluminum",biplanesMod.rotorRender)).func_77655_b("itemRotorAlum4").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureAlumRotor4");
		
		// The pieces for the first cowling each take an image location, its 16 by 16 size, and the
		// full area from 0,0 to 16,16. Each piece fills several faces of the cube texture below.
		tTexture tTextureCowlingSide = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureRotorStructSide.png"), 16, 16, 0, 0, 16, 16);
		tTexture tTextureCowlingFront = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureRotorStructFront.png"), 16, 16, 0, 0, 16, 16);
		// A cube texture takes six face textures. This one puts the front image in the third and
		// fourth positions and the side image in the other four.
		tCubeTexture cowlingTexture = new tCubeTexture(tTextureCowlingSide,tTextureCowlingSide,tTextureCowlingFront,tTextureCowlingFront,tTextureCowlingSide,tTextureCowlingSide);
		// The cowling holds the tCowling built from this cube texture. Reassigning the local
		// variable for the second cowling below therefore leaves this one unchanged.
		biplanesMod.itemCowling[0] = (new cowlingItem(new tCowling(biplanesMod.cowlingRender,cowlingTexture))).func_77655_b("itemCowling").func_77637_a(biplanesMod.biplanesTab);

		// The second cowling adds its own left, right, back and front images, and still reuses the
		// first cowling's side and front pieces on two of its faces.
		tTexture tTextureCowlingSideL = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureRotorStructBSideL.png"), 16, 16, 0, 0, 16, 16);
		tTexture tTextureCowlingSide2 = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureRotorStructBSideR.png"), 16, 16, 0, 0, 16, 16);
		tTexture tTextureCowlingSide3 = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureRotorStructBSideB.png"), 16, 16, 0, 0, 16, 16);
		tTexture tTextureCowlingFront2 = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureRotorStructBFront.png"), 16, 16, 0, 0, 16, 16);
		cowlingTexture = new tCubeTexture(tTextureCowlingSide,tTextureCowlingSide3,tTextureCowlingFront2,tTextureCowlingFront,tTextureCowlingSideL,tTextureCowlingSide2);
		// This cowling shares the unlocalized name "itemCowling" with index 0; registerItems
		// separates them as itemCowling0 and itemCowling1.
		biplanesMod.itemCowling[1] = (new cowlingItem(new tCowling(biplanesMod.cowlingRender,cowlingTexture))).func_77655_b("itemCowling").func_77637_a(biplanesMod.biplanesTab);
		
		// Each wing item takes only the material string, nine in all. None of the wing or
		// stabilizer items gets a texture call here.
		biplanesMod.itemWingOakWood = new wingItem("oakWood").func_77655_b("itemWingOakWood").func_77637_a(biplanesMod.biplanesTab); 
		biplanesMod.itemWingBirchWood = new wingItem("birchWood").func_77655_b("itemWingBirchWood").func_77637_a(biplanesMod.biplanesTab); 
		biplanesMod.itemWingSpruceWood = new wingItem("spruceWood").func_77655_b("itemWingSpruceWood").func_77637_a(biplanesMod.biplanesTab); 
		biplanesMod.itemWingJungleWood = new wingItem("jungleWood").func_77655_b("itemWingJungleWood").func_77637_a(biplanesMod.biplanesTab); 
		biplanesMod.itemWingBigOakWood = new wingItem("bigOakWood").func_77655_b("itemWingBigOakWood").func_77637_a(biplanesMod.biplanesTab);
		biplanesMod.itemWingAcaciaWood = new wingItem("acaciaWood").func_77655_b("itemWingAcaciaWood").func_77637_a(biplanesMod.biplanesTab); 
		
		biplanesMod.itemWingAlum = new wingItem("aluminum").func_77655_b("itemWingAlum").func_77637_a(biplanesMod.biplanesTab); 
		biplanesMod.itemWingSteel = new wingItem("steel").func_77655_b("itemWingSteel").func_77637_a(biplanesMod.biplanesTab);
		biplanesMod.itemWingCarbon = new wingItem("carbon").func_77655_b("itemWingCarbon").func_77637_a(biplanesMod.biplanesTab); 
		
		// The stabilizer items repeat the wing items' pattern with the same nine material strings.
		biplanesMod.itemStabOakWood = new stabilizerItem("oakWood").func_77655_b("itemStabOakWood").func_77637_a(biplanesMod.biplanesTab); 
		biplanesMod.itemStabBirchWood = new stabilizerItem("birchWood").func_77655_b("itemStabBirchWood").func_77637_a(biplanesMod.biplanesTab); 
		biplanesMod.itemStabSpruceWood = new stabilizerItem("spruceWood").func_77655_b("itemStabSpruceWood").func_77637_a(biplanesMod.biplanesTab); 
		biplanesMod.itemStabJungleWood = new stabilizerItem("jungleWood").func_77655_b("itemStabJungleWood").func_77637_a(biplanesMod.biplanesTab); 
		biplanesMod.itemStabBigOakWood = new stabilizerItem("bigOakWood").func_77655_b("itemStabBigOakWood").func_77637_a(biplanesMod.biplanesTab);
		biplanesMod.itemStabAcaciaWood = new stabilizerItem("acaciaWood").func_77655_b("itemStabAcaciaWood").func_77637_a(biplanesMod.biplanesTab); 
		
		biplanesMod.itemStabAlum = new stabilizerItem("aluminum").func_77655_b("itemStabAlum").func_77637_a(biplanesMod.biplanesTab); 
		biplanesMod.itemStabSteel = new stabilizerItem("steel").func_77655_b("itemStabSteel").func_77637_a(biplanesMod.biplanesTab);
		biplanesMod.itemStabCarbon = new stabilizerItem("carbon").func_77655_b("itemStabCarbon").func_77637_a(biplanesMod.biplanesTab); 
		
		// These four components are plain componentItems that differ only in name and texture. The
		// spark plug, cylinder and magneto are recipe results in registerRecipes, and the spark
		// plug is also an ingredient there.
		biplanesMod.itemCombustionCylinder = (new componentItem()).func_77655_b("itemCombustionCylinder").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureCombustionCylinder");
		biplanesMod.itemDriveShaft = (new componentItem()).func_77655_b("itemDriveShaft").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureDriveShaft");
		biplanesMod.itemMagneto = (new componentItem()).func_77655_b("itemMagneto").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureMagneto");
		biplanesMod.itemSparkPlug = (new componentItem()).func_77655_b("itemSparkPlug").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureSparkPlug");
		
		// The steel ingot and nugget are both steelProxy items, told apart by name and texture.
		// registerRecipes uses them as ingredients for the steel structure block, spark plugs,
		// cylinder, magneto, rotor and fuel tank, so this must run before registerRecipes.
		biplanesMod.ingotSteel = (new steelProxy()).func_77655_b("ingotSteel").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureSteelIngot");
		biplanesMod.nuggetSteel = (new steelProxy()).func_77655_b("nuggetSteel").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureSteelNugget");
	}
	
	/**
	 * Links one item to a material under every non-null key in materialHandler.aeroStructArray.
	 * For example, if the list held "Block", null and "Wing", the item would be added twice to the
	 * named material, once under "Block" and once under "Wing", and the null entry would be
	 * skipped. The material is looked up again on each pass. The cast requires every non-null
	 * entry to be a String.
	 */
	private static void initItemRelay(Item item, String material) {
		for(int i = 0; i < materialHandler.aeroStructArray.size(); i++) {
			if(materialHandler.aeroStructArray.get(i) != null) {
				materialHandler.getMaterial(material).addItem(item, (String)materialHandler.aeroStructArray.get(i));
			}
		}
	}
	
	/**
	 * Links a rotor item to a material under one key only, its shape string such as "Rotor2".
	 * initItemRelay, by contrast, adds the item under every structure key.
	 */
	private static void initRotorItemRelay(Item item, String renderType, String material) {
		materialHandler.getMaterial(material).addItem(item, renderType);

	}
	
	/**
	 * Creates the fuel fluid, with a density of 710. Its block and bucket are made in
	 * registerFluids.
	 */
	public static void initFluids() {
		// The field keeps the result of setDensity, so that call must return the fluid itself.
		// This runs before registerFluids, which reads fluidFuel.
		biplanesMod.fluidFuel = (new fuelFluid("aviationFuel")).setDensity(710);
	}
	
	/**
	 * Registers the eighteen structural blocks from initBlocks, so initBlocks must run first. Each
	 * registry name equals the unlocalized name set in initBlocks. When only a name is given,
	 * GameRegistry.registerBlock also registers a default ItemBlock for the block. Registry names
	 * are how saved worlds refer to blocks, so renaming one changes what existing worlds map to
	 * it.
	 */
	public static void registerBlocks() {	
		GameRegistry.registerBlock(biplanesMod.blockAeroStructOakWood, "blockAeroStructOakWood");
		GameRegistry.registerBlock(biplanesMod.slabAeroStructOakWood, "slabAeroStructOakWood");
		GameRegistry.registerBlock(biplanesMod.blockAeroStructBirchWood, "blockAeroStructBirchWood");
		GameRegistry.registerBlock(biplanesMod.slabAeroStructBirchWood, "slabAeroStructBirchWood");
		GameRegistry.registerBlock(biplanesMod.blockAeroStructSpruceWood, "blockAeroStructSpruceWood");
		GameRegistry.registerBlock(biplanesMod.slabAeroStructSpruceWood, "slabAeroStructSpruceWood");
		GameRegistry.registerBlock(biplanesMod.blockAeroStructJungleWood, "blockAeroStructJungleWood");
		GameRegistry.registerBlock(biplanesMod.slabAeroStructJungleWood, "slabAeroStructJungleWood");
		GameRegistry.registerBlock(biplanesMod.blockAeroStructBigOakWood, "blockAeroStructBigOakWood");
		GameRegistry.registerBlock(biplanesMod.slabAeroStructBigOakWood, "slabAeroStructBigOakWood");
		GameRegistry.registerBlock(biplanesMod.blockAeroStructAcaciaWood, "blockAeroStructAcaciaWood");
		GameRegistry.registerBlock(biplanesMod.slabAeroStructAcaciaWood, "slabAeroStructAcaciaWood");

		// The metal and carbon blocks follow the same name pairing as the woods.
		GameRegistry.registerBlock(biplanesMod.blockAeroStructAlum, "blockAeroStructAlum");
		GameRegistry.registerBlock(biplanesMod.slabAeroStructAlum, "slabAeroStructAlum");
		GameRegistry.registerBlock(biplanesMod.blockAeroStructSteel, "blockAeroStructSteel");
		GameRegistry.registerBlock(biplanesMod.slabAeroStructSteel, "slabAeroStructSteel");
		GameRegistry.registerBlock(biplanesMod.blockAeroStructCarbon, "blockAeroStructCarbon");
		GameRegistry.registerBlock(biplanesMod.slabAeroStructCarbon, "slabAeroStructCarbon");
	}
	
	/**
	 * Registers every item built in initItems, so initItems must run first. The groups come in the
	 * order they were built. The spawners, engines and cowlings share unlocalized names within
	 * their group and get distinct registry names from an index suffix. The fuel bucket is not
	 * registered here; registerFluids registers it.
	 */
	public static void registerItems() {
		GameRegistry.registerItem(biplanesMod.itemBlockAeroStructOakWood,"itemBlockAeroStructOakWood");
		GameRegistry.registerItem(biplanesMod.itemSlabAeroStructOakWood,"itemSlabAeroStructOakWood");
		GameRegistry.registerItem(biplanesMod.itemBlockAeroStructBirchWood,"itemBlockAeroStructBirchWood");
		GameRegistry.registerItem(biplanesMod.itemSlabAeroStructBirchWood,"itemSlabAeroStructBirchWood");
		GameRegistry.registerItem(biplanesMod.itemBlockAeroStructSpruceWood,"itemBlockAeroStructSpruceWood");
		GameRegistry.registerItem(biplanesMod.itemSlabAeroStructSpruceWood,"itemSlabAeroStructSpruceWood");
		GameRegistry.registerItem(biplanesMod.itemBlockAeroStructJungleWood,"itemBlockAeroStructJungleWood");
		GameRegistry.registerItem(biplanesMod.itemSlabAeroStructJungleWood,"itemSlabAeroStructJungleWood");
		GameRegistry.registerItem(biplanesMod.itemBlockAeroStructBigOakWood,"itemBlockAeroStructBigOakWood");
		GameRegistry.registerItem(biplanesMod.itemSlabAeroStructBigOakWood,"itemSlabAeroStructBigOakWood");
		GameRegistry.registerItem(biplanesMod.itemBlockAeroStructAcaciaWood,"itemBlockAeroStructAcaciaWood");
		GameRegistry.registerItem(biplanesMod.itemSlabAeroStructAcaciaWood,"itemSlabAeroStructAcaciaWood");
		
		GameRegistry.registerItem(biplanesMod.itemBlockAeroStructAlum,"itemBlockAeroStructAlum");
		GameRegistry.registerItem(biplanesMod.itemSlabAeroStructAlum,"itemSlabAeroStructAlum");
		GameRegistry.registerItem(biplanesMod.itemBlockAeroStructSteel,"itemBlockAeroStructSteel");
		GameRegistry.registerItem(biplanesMod.itemSlabAeroStructSteel,"itemSlabAeroStructSteel");
		GameRegistry.registerItem(biplanesMod.itemBlockAeroStructCarbon,"itemBlockAeroStructCarbon");
		GameRegistry.registerItem(biplanesMod.itemSlabAeroStructCarbon,"itemSlabAeroStructCarbon");
		
		GameRegistry.registerItem(biplanesMod.itemMechanicWrench,"itemMechanicWrench");
		// Each spawner name carries its array index, so itemPlaneSpawner1 is the item built with
		// planeSpawner(1).
		GameRegistry.registerItem(biplanesMod.itemPlaneSpawner[0],"itemPlaneSpawner0");
		GameRegistry.registerItem(biplanesMod.itemPlaneSpawner[1],"itemPlaneSpawner1");
		GameRegistry.registerItem(biplanesMod.itemPlaneSpawner[2],"itemPlaneSpawner2");
	
		// Loops over the same array length as initItems, giving names itemEngine0, itemEngine1 and
		// so on. Each name matches its slot; for example, the slot 2 engine with 127 horsepower
		// and 6 cylinders is itemEngine2.
		for(int i = 0; i < biplanesMod.itemEngine.length; i ++) {
			GameRegistry.registerItem(biplanesMod.itemEngine[i], "itemEngine" + i);
		}
		GameRegistry.registerItem(biplanesMod.itemFuelTank, "itemFuelTank");
		GameRegistry.registerItem(biplanesMod.itemSeat, "itemSeat");
		
		GameRegistry.registerItem(biplanesMod.itemOakWoodPlating, "itemOakWoodPlating");
		GameRegistry.registerItem(biplanesMod.itemBirchWoodPlating, "itemBirchWoodPlating");
		GameRegistry.registerItem(biplanesMod.itemSpruceWoodPlating, "itemSpruceWoodPlating");
		GameRegistry.registerItem(biplanesMod.itemJungleWoodPlating, "itemJungleWoodPlating");
		GameRegistry.registerItem(biplanesMod.itemBigOakWoodPlating, "itemBigOakWoodPlating");
		GameRegistry.registerItem(biplanesMod.itemAcaciaWoodPlating, "itemAcaciaWoodPlating");
		GameRegistry.registerItem(biplanesMod.itemSteelPlating, "itemSteelPlating");
		GameRegistry.registerItem(biplanesMod.itemAlumPlating, "itemAlumPlating");
		
		GameRegistry.registerItem(biplanesMod.itemAileronOakWood,"itemAileronOakWood");
		GameRegistry.registerItem(biplanesMod.itemAileronBirchWood,"itemAileronBirchWood");
		GameRegistry.registerItem(biplanesMod.itemAileronSpruceWood,"itemAileronSpruceWood");
		GameRegistry.registerItem(biplanesMod.itemAileronJungleWood,"itemAileronJungleWood");
		GameRegistry.registerItem(biplanesMod.itemAileronBigOakWood,"itemAileronBigOakWood");
		GameRegistry.registerItem(biplanesMod.itemAileronAcaciaWood,"itemAileronAcaciaWood");
		
		GameRegistry.registerItem(biplanesMod.itemAileronAlum,"itemAileronAlum");			
		GameRegistry.registerItem(biplanesMod.itemAileronSteel,"itemAileronSteel");
		GameRegistry.registerItem(biplanesMod.itemAileronCarbon,"itemAileronCarbon");
		
		GameRegistry.registerItem(biplanesMod.itemRotorWood2,"itemRotorWood2");
		GameRegistry.registerItem(biplanesMod.itemRotorSteel2,"itemRotorSteel2");
		GameRegistry.registerItem(biplanesMod.itemRotorAlum2,"itemRotorAlum2");
		
		GameRegistry.registerItem(biplanesMod.itemRotorWood4,"itemRotorWood4");
		GameRegistry.registerItem(biplanesMod.itemRotorSteel4,"itemRotorSteel4");
		GameRegistry.registerItem(biplanesMod.itemRotorAlum4,"itemRotorAlum4");
		
		GameRegistry.registerItem(biplanesMod.itemCowling[0],"itemCowling0");
		GameRegistry.registerItem(biplanesMod.itemCowling[1],"itemCowling1");
		
		GameRegistry.registerItem(biplanesMod.itemWingOakWood,"itemWingOakWood");
		GameRegistry.registerItem(biplanesMod.itemWingBirchWood,"itemWingBirchWood");
		GameRegistry.registerItem(biplanesMod.itemWingSpruceWood,"itemWingSpruceWood");
		GameRegistry.registerItem(biplanesMod.itemWingJungleWood,"itemWingJungleWood");
		GameRegistry.registerItem(biplanesMod.itemWingBigOakWood,"itemWingBigOakWood");
		GameRegistry.registerItem(biplanesMod.itemWingAcaciaWood,"itemWingAcaciaWood");	
		
		GameRegistry.registerItem(biplanesMod.itemWingAlum,"itemWingAlum");
		GameRegistry.registerItem(biplanesMod.itemWingSteel,"itemWingSteel");
		GameRegistry.registerItem(biplanesMod.itemWingCarbon,"itemWingCarbon");
		
		GameRegistry.registerItem(biplanesMod.itemStabOakWood,"itemStabOakWood");
		GameRegistry.registerItem(biplanesMod.itemStabBirchWood,"itemStabBirchWood");
		GameRegistry.registerItem(biplanesMod.itemStabSpruceWood,"itemStabSpruceWood");
		GameRegistry.registerItem(biplanesMod.itemStabJungleWood,"itemStabJungleWood");
		GameRegistry.registerItem(biplanesMod.itemStabBigOakWood,"itemStabBigOakWood");
		GameRegistry.registerItem(biplanesMod.itemStabAcaciaWood,"itemStabAcaciaWood");	
		
		GameRegistry.registerItem(biplanesMod.itemStabAlum,"itemStabAlum");
		GameRegistry.registerItem(biplanesMod.itemStabSteel,"itemStabSteel");
		GameRegistry.registerItem(biplanesMod.itemStabCarbon,"itemStabCarbon");
		
		GameRegistry.registerItem(biplanesMod.itemCombustionCylinder, "itemCombustionCylinder");
		GameRegistry.registerItem(biplanesMod.itemDriveShaft, "itemDriveShaft");
		GameRegistry.registerItem(biplanesMod.itemMagneto, "itemMagneto");
		GameRegistry.registerItem(biplanesMod.itemSparkPlug, "itemSparkPlug");
		
		GameRegistry.registerItem(biplanesMod.ingotSteel, "ingotSteel");
		GameRegistry.registerItem(biplanesMod.nuggetSteel, "nuggetSteel");
	}

	/**
	 * Order matters here. The fluid is registered before its block is built from it, the bucket
	 * is built from the block, and the bucket and empty bucket are tied to the fluid only after
	 * the bucket item has been registered.
	 */
	public static void registerFluids() {
		// Registering first means the block below is built from a fluid FluidRegistry already
		// knows.
		FluidRegistry.registerFluid(biplanesMod.fluidFuel);
		
		// The fuel block uses the water material. Unlike the structural blocks, it is placed in
		// biplanesTab.
		biplanesMod.fluidBlockFuel =  (new blockFuelFluid(biplanesMod.fluidFuel, Material.field_151586_h)).func_149663_c("fluidFuel").func_149647_a(biplanesMod.biplanesTab);
		GameRegistry.registerBlock(biplanesMod.fluidBlockFuel, "fluidBlockFuel");
		// The bucket is built once its block exists, so that it holds the block.
		biplanesMod.itemFuelBucket = new itemBucketFuel(biplanesMod.fluidBlockFuel).func_77655_b("itemFuelBucket").func_77637_a(biplanesMod.biplanesTab).func_111206_d(biplanesMod.RESOURCE_DOMAIN + "textureBucketFuel");
		GameRegistry.registerItem(biplanesMod.itemFuelBucket,"itemFuelBucket");
		// Each ItemStack built from only an item has a stack size of one, so one filled fuel
		// bucket pairs with one empty bucket for fluidFuel.
		FluidContainerRegistry.registerFluidContainer(biplanesMod.fluidFuel, new ItemStack(biplanesMod.itemFuelBucket), new ItemStack(Items.field_151133_ar));
	}
	
	/**
	 * Adds shaped crafting recipes. Each object array holds the pattern rows, then pairs of a key
	 * character and the item or block it stands for; a space is an empty slot. This method adds
	 * recipes only for the oak wood and steel structure blocks and slabs, the spark plug,
	 * cylinder, magneto, the oak Rotor2 item and the fuel tank. Its ingredient fields come from
	 * initBlocks and initItems, which must run first.
	 */
	public static void registerRecipes() {
		// In a 3 by 3 grid, five sticks in the corners and centre and four planks on the edges
		// make one oak structure block.
		GameRegistry.addShapedRecipe(new ItemStack(biplanesMod.blockAeroStructOakWood,1), new Object[] {"ABA", "BAB", "ABA", 'A', Items.field_151055_y, 'B', Blocks.field_150344_f});
		// Three structure blocks in one row make four slabs. A one-row pattern fits any row of the
		// grid.
		GameRegistry.addShapedRecipe(new ItemStack(biplanesMod.slabAeroStructOakWood,4), new Object[] {"AAA", 'A', biplanesMod.blockAeroStructOakWood});
		// The steel block follows the oak layout: five steel nuggets in the corners and centre,
		// and four steel ingots on the edges.
		GameRegistry.addShapedRecipe(new ItemStack(biplanesMod.blockAeroStructSteel,1), new Object[] {"ABA", "BAB", "ABA", 'A', biplanesMod.nuggetSteel, 'B', biplanesMod.ingotSteel});
		GameRegistry.addShapedRecipe(new ItemStack(biplanesMod.slabAeroStructSteel,4), new Object[] {"AAA", 'A', biplanesMod.blockAeroStructSteel});
		// Makes three spark plugs from two iron ingots in the top corners, four steel ingots down
		// both sides and two redstone down the middle column. The top centre stays empty.
		GameRegistry.addShapedRecipe(new ItemStack(biplanesMod.itemSparkPlug,3), new Object[] {"A A", "BCB", "BCB", 'A', Items.field_151042_j, 'B', biplanesMod.ingotSteel, 'C', Items.field_151137_ax});
		// The cylinder needs two steel nuggets in the top corners and three steel ingots around an
		// empty centre. The bottom row has two spark plugs flanking key D, which is the item form
		// of a vanilla block, taken from an ItemStack of that block through its item getter.
		GameRegistry.addShapedRecipe(new ItemStack(biplanesMod.itemCombustionCylinder,1), new Object[] {"ABA", "B B", "CDC", 'A', biplanesMod.nuggetSteel, 'B', biplanesMod.ingotSteel, 'C', biplanesMod.itemSparkPlug, 'D', new ItemStack(Blocks.field_150331_J).func_77973_b()});
		// The magneto takes five steel ingots in the corners and centre and four redstone on the
		// edges.
		GameRegistry.addShapedRecipe(new ItemStack(biplanesMod.itemMagneto,1), new Object[] {"ABA", "BAB", "ABA", 'A', biplanesMod.ingotSteel, 'B', Items.field_151137_ax});
		
		// Each Rotor2 recipe needs two oak wing items with a steel ingot between them. The four
		// patterns cover both diagonals, the middle column and the middle row. Blank rows and
		// columns are part of each pattern, so the pieces must sit in exactly these cells.
		GameRegistry.addShapedRecipe(new ItemStack(biplanesMod.itemRotorWood2,1), new Object[] {"  A", " B ", "A  ", 'A', biplanesMod.itemWingOakWood, 'B', biplanesMod.ingotSteel});
		GameRegistry.addShapedRecipe(new ItemStack(biplanesMod.itemRotorWood2,1), new Object[] {"A  ", " B ", "  A", 'A', biplanesMod.itemWingOakWood, 'B', biplanesMod.ingotSteel});
		GameRegistry.addShapedRecipe(new ItemStack(biplanesMod.itemRotorWood2,1), new Object[] {" A ", " B ", " A ", 'A', biplanesMod.itemWingOakWood, 'B', biplanesMod.ingotSteel});
		GameRegistry.addShapedRecipe(new ItemStack(biplanesMod.itemRotorWood2,1), new Object[] {"   ", "ABA", "   ", 'A', biplanesMod.itemWingOakWood, 'B', biplanesMod.ingotSteel});
		
		// Eight steel ingots around a bucket in the centre make one fuel tank.
		GameRegistry.addShapedRecipe(new ItemStack(biplanesMod.itemFuelTank,1), new Object[] {"AAA", "ABA", "AAA", 'A', biplanesMod.ingotSteel, 'B', Items.field_151133_ar});
	}
	
	
	/**
	 * Registers the Biplane and BlockEntity classes each with a global id and as a mod entity.
	 * findGlobalUniqueEntityId returns a free global id without claiming it. The call on the next
	 * line therefore returns the same value as entityID, since nothing is registered in between.
	 * For example, if the first free id were 200, both Biplane registrations would use 200 and
	 * BlockEntity would get a different free id found after 200 was claimed.
	 */
	public static void registerEntities() {
		int entityID = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(entityBiplane.class, "Biplane", EntityRegistry.findGlobalUniqueEntityId());
		// The Biplane's id is claimed now, so the next free one is the BlockEntity's.
		int entityID2 = EntityRegistry.findGlobalUniqueEntityId();
		// The mod-local id reuses the global id value. The arguments 64, 1 and true are the
		// tracking range, the update frequency and whether velocity updates are sent.
		EntityRegistry.registerModEntity(entityBiplane.class, "Biplane", entityID, biplanesMod.instance, 64, 1, true);
		// As before, the lookup here returns the value entityID2 already holds, because nothing
		// was claimed between the two calls.
		EntityRegistry.registerGlobalEntityID(entityBlock.class, "BlockEntity", EntityRegistry.findGlobalUniqueEntityId());
		EntityRegistry.registerModEntity(entityBlock.class, "BlockEntity", entityID2, biplanesMod.instance, 64, 1, true);

	}
	
	/**
	 * Has an empty body; calling it has no effect.
	 */
	public static void registerKeyBindings() {
	}
	
	/**
	 * Builds image locations for every structural material and plating kind. It then files cube
	 * textures under each material name through initCubeTexture, and rotor textures through
	 * initRotorTexture. Unlike the bare texture names in initBlocks, these locations spell out the
	 * textures/blocks/ folder and the .png extension. Each wood and metal has plain, opening,
	 * wing, aileron, stabilizer and vertical aileron images; the plating kinds add plain, wing and
	 * aileron images.
	 */
	public static void registerBiplaneTextures() {
		ResourceLocation imageOakStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodAeroStructOak.png");
		ResourceLocation imageBirchStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodAeroStructBirch.png");
		ResourceLocation imageSpruceStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodAeroStructSpruce.png");
		ResourceLocation imageJungleStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodAeroStructJungle.png");
		ResourceLocation imageBigOakStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodAeroStructBigOak.png");
		ResourceLocation imageAcaciaStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodAeroStructAcacia.png");
		
		ResourceLocation imageAlumStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureAlumAeroStruct.png");
		ResourceLocation imageSteelStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureSteelAeroStruct.png");
		ResourceLocation imageCarbonStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureCarbonAeroStruct.png");
		
		// Each opening image is used twice: for its structural material and, further down, for the
		// plating of the same base material.
		ResourceLocation imageOakOpen = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodAeroStructOpeningOak.png");
		ResourceLocation imageBirchOpen = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodAeroStructOpeningBirch.png");
		ResourceLocation imageSpruceOpen = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodAeroStructOpeningSpruce.png");
		ResourceLocation imageJungleOpen = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodAeroStructOpeningJungle.png");
		ResourceLocation imageBigOakOpen = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodAeroStructOpeningBigOak.png");
		ResourceLocation imageAcaciaOpen = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodAeroStructOpeningAcacia.png");
		
		ResourceLocation imageAlumOpen = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureAlumAeroStructOpening.png");
		ResourceLocation imageSteelOpen = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureSteelAeroStructOpening.png");
		ResourceLocation imageCarbonOpen = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureCarbonAeroStructOpening.png");
		
		// The wing, aileron, stabilizer and vertical aileron images follow the same order, six
		// woods and then three metals, one image per structural material.
		ResourceLocation imageOakWing = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodWingStructOak.png");
		ResourceLocation imageBirchWing = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodWingStructBirch.png");
		ResourceLocation imageSpruceWing = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodWingStructSpruce.png");
		ResourceLocation imageJungleWing = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodWingStructJungle.png");
		ResourceLocation imageBigOakWing = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodWingStructBigOak.png");
		ResourceLocation imageAcaciaWing = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodWingStructAcacia.png");
		
		ResourceLocation imageAlumWing = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureAlumWingStruct.png");
		ResourceLocation imageSteelWing = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureSteelWingStruct.png");
		ResourceLocation imageCarbonWing = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureCarbonWingStruct.png");
		
		ResourceLocation imageOakAileron = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodAileronStructOak.png");
		ResourceLocation imageBirchAileron = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodAileronStructBirch.png");
		ResourceLocation imageSpruceAileron = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodAileronStructSpruce.png");
		ResourceLocation imageJungleAileron = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodAileronStructJungle.png");
		ResourceLocation imageBigOakAileron = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodAileronStructBigOak.png");
		ResourceLocation imageAcaciaAileron = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodAileronStructAcacia.png");
		
		ResourceLocation imageAlumAileron = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureAlumAileronStruct.png");
		ResourceLocation imageSteelAileron = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureSteelAileronStruct.png");
		ResourceLocation imageCarbonAileron = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureCarbonAileronStruct.png");
		
		ResourceLocation imageOakSt = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodStabilizerStructOak.png");
		ResourceLocation imageBirchSt = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodStabilizerStructBirch.png");
		ResourceLocation imageSpruceSt = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodStabilizerStructSpruce.png");
		ResourceLocation imageJungleSt = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodStabilizerStructJungle.png");
		ResourceLocation imageBigOakSt = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodStabilizerStructBigOak.png");
		ResourceLocation imageAcaciaSt = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodStabilizerStructAcacia.png");
		
		ResourceLocation imageAlumSt = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureAlumStabilizerStruct.png");
		ResourceLocation imageSteelSt = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureSteelStabilizerStruct.png");
		ResourceLocation imageCarbonSt = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureCarbonStabilizerStruct.png");
		
		ResourceLocation imageOakVAileron = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodVAileronStructOak.png");
		ResourceLocation imageBirchVAileron = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodVAileronStructBirch.png");
		ResourceLocation imageSpruceVAileron = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodVAileronStructSpruce.png");
		ResourceLocation imageJungleVAileron = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodVAileronStructJungle.png");
		ResourceLocation imageBigOakVAileron = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodVAileronStructBigOak.png");
		ResourceLocation imageAcaciaVAileron = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodVAileronStructAcacia.png");
		
		ResourceLocation imageAlumVAileron = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureAlumVAileronStruct.png");
		ResourceLocation imageSteelVAileron = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureSteelVAileronStruct.png");
		ResourceLocation imageCarbonVAileron = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureCarbonVAileronStruct.png");
		
		// There are plating images for eight kinds, matching the plating items built in initItems.
		ResourceLocation imageOakPlatingStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodPlatingOak.png");
		ResourceLocation imageBirchPlatingStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodPlatingBirch.png");
		ResourceLocation imageSprucePlatingStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodPlatingSpruce.png");
		ResourceLocation imageJunglePlatingStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodPlatingJungle.png");
		ResourceLocation imageBigOakPlatingStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodPlatingBigOak.png");
		ResourceLocation imageAcaciaPlatingStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodPlatingAcacia.png");
		ResourceLocation imageSteelPlatingStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureSteelPlating.png");
		ResourceLocation imageAlumPlatingStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureAlumPlating.png");
		
		ResourceLocation imageOakPlatingWingStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodPlatingWingOak.png");
		ResourceLocation imageBirchPlatingWingStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodPlatingWingBirch.png");
		ResourceLocation imageSprucePlatingWingStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodPlatingWingSpruce.png");
		ResourceLocation imageJunglePlatingWingStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodPlatingWingJungle.png");
		ResourceLocation imageBigOakPlatingWingStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodPlatingWingBigOak.png");
		ResourceLocation imageAcaciaPlatingWingStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodPlatingWingAcacia.png");
		ResourceLocation imageSteelPlatingWingStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureSteelPlatingWing.png");
		ResourceLocation imageAlumPlatingWingStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureAlumPlatingWing.png");
		
		ResourceLocation imageOakPlatingAileronStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodPlatingAileronOak.png");
		ResourceLocation imageBirchPlatingAileronStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodPlatingAileronBirch.png");
		ResourceLocation imageSprucePlatingAileronStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodPlatingAileronSpruce.png");
		ResourceLocation imageJunglePlatingAileronStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodPlatingAileronJungle.png");
		ResourceLocation imageBigOakPlatingAileronStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodPlatingAileronBigOak.png");
		ResourceLocation imageAcaciaPlatingAileronStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureWoodPlatingAileronAcacia.png");
		ResourceLocation imageSteelPlatingAileronStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureSteelPlatingWing.png");
		ResourceLocation imageAlumPlatingAileronStruct = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureAlumPlatingWing.png");
		
		
		// Each call passes six images in a fixed order: plain, opening, wing, aileron, stabilizer
		// and vertical aileron. The last argument is the material name, used as the
		// materialHandler key.
		initCubeTexture(imageOakStruct,imageOakOpen,imageOakWing,imageOakAileron,imageOakSt,imageOakVAileron,"oakWood");
		initCubeTexture(imageBirchStruct,imageBirchOpen,imageBirchWing,imageBirchAileron,imageBirchSt,imageBirchVAileron,"birchWood");
		initCubeTexture(imageSpruceStruct,imageSpruceOpen,imageSpruceWing,imageSpruceAileron,imageSpruceSt,imageSpruceVAileron,"spruceWood");
		initCubeTexture(imageJungleStruct,imageJungleOpen,imageJungleWing,imageJungleAileron,imageJungleSt,imageJungleVAileron,"jungleWood");
		initCubeTexture(imageBigOakStruct,imageBigOakOpen,imageBigOakWing,imageBigOakAileron,imageBigOakSt,imageBigOakVAileron,"bigOakWood");
		initCubeTexture(imageAcaciaStruct,imageAcaciaOpen,imageAcaciaWing,imageAcaciaAileron,imageAcaciaSt,imageAcaciaVAileron,"acaciaWood");
		
		initCubeTexture(imageAlumStruct,imageAlumOpen,imageAlumWing,imageAlumAileron,imageAlumSt,imageAlumVAileron,"aluminum");
		initCubeTexture(imageSteelStruct,imageSteelOpen,imageSteelWing,imageSteelAileron,imageSteelSt,imageSteelVAileron,"steel");
		// Carbon passes its wing image in the aileron slot and its stabilizer image in the
		// vertical aileron slot, so those shapes are cut from those images.
		initCubeTexture(imageCarbonStruct,imageCarbonOpen,imageCarbonWing,imageCarbonWing,imageCarbonSt,imageCarbonSt,"carbon");
		
		// Each plating kind passes its plating image, its base material's opening image, and its
		// plating wing image in the wing, stabilizer and vertical aileron slots, with the plating
		// aileron image in the aileron slot. initCubeTexture files these only if materialHandler
		// already knows a material with that name, such as "oakWoodPlating".
		initCubeTexture(imageOakPlatingStruct,imageOakOpen,imageOakPlatingWingStruct,imageOakPlatingAileronStruct,imageOakPlatingWingStruct,imageOakPlatingWingStruct,"oakWoodPlating");
		initCubeTexture(imageBirchPlatingStruct,imageBirchOpen,imageBirchPlatingWingStruct,imageBirchPlatingAileronStruct,imageBirchPlatingWingStruct,imageBirchPlatingWingStruct,"birchWoodPlating");
		initCubeTexture(imageSprucePlatingStruct,imageSpruceOpen,imageSprucePlatingWingStruct,imageSprucePlatingAileronStruct,imageSprucePlatingWingStruct,imageSprucePlatingWingStruct,"spruceWoodPlating");
		initCubeTexture(imageJunglePlatingStruct,imageJungleOpen,imageJunglePlatingWingStruct,imageJunglePlatingAileronStruct,imageJunglePlatingWingStruct,imageJunglePlatingWingStruct,"jungleWoodPlating");
		initCubeTexture(imageBigOakPlatingStruct,imageBigOakOpen,imageBigOakPlatingWingStruct,imageBigOakPlatingAileronStruct,imageBigOakPlatingWingStruct,imageBigOakPlatingWingStruct,"bigOakWoodPlating");
		initCubeTexture(imageAcaciaPlatingStruct,imageAcaciaOpen,imageAcaciaPlatingWingStruct,imageAcaciaPlatingAileronStruct,imageAcaciaPlatingWingStruct,imageAcaciaPlatingWingStruct,"acaciaWoodPlating");
		initCubeTexture(imageSteelPlatingStruct,imageSteelOpen,imageSteelPlatingWingStruct,imageSteelPlatingAileronStruct,imageSteelPlatingWingStruct,imageSteelPlatingWingStruct,"steelPlating");
		initCubeTexture(imageAlumPlatingStruct,imageAlumOpen,imageAlumPlatingWingStruct,imageAlumPlatingAileronStruct,imageAlumPlatingWingStruct,imageAlumPlatingWingStruct,"alumPlating");

	    // Rotor images live in a rotorAngles subfolder. The number passed becomes the key suffix,
	    // so 2 files this texture under "Rotor2" on the oakWood material.
	    ResourceLocation imageRotorWood2 = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/rotorAngles/rotorWood2.png");
	    initRotorTexture(imageRotorWood2,2,"oakWood");
	    
	    ResourceLocation imageRotorSteel2 = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/rotorAngles/rotorSteel2.png");
	    initRotorTexture(imageRotorSteel2,2,"steel");
	    
	    ResourceLocation imageRotorAlum2 = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/rotorAngles/rotorAlum2.png");
	    initRotorTexture(imageRotorAlum2,2,"aluminum");
	    
	    ResourceLocation imageRotorWood4 = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/rotorAngles/rotorWood4.png");		
	    initRotorTexture(imageRotorWood4,4,"oakWood");
	    
	    ResourceLocation imageRotorSteel4 = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/rotorAngles/rotorSteel4.png");		
	    initRotorTexture(imageRotorSteel4,4,"steel");
	    
	    ResourceLocation imageRotorAlum4 = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/rotorAngles/rotorAlum4.png");		
	    initRotorTexture(imageRotorAlum4,4,"aluminum");
	}
	
	/**
	 * Cuts one material's images into face pieces and files eleven cube textures under fixed
	 * string keys, from "Block" through "EngineBlock", on the named material. If materialHandler
	 * returns -1 for the name, nothing is filed or printed, so an unknown name is skipped without
	 * notice. Each tTexture takes an image, its 16 by 16 size, and a rectangle given as a start
	 * point and an end point.
	 */
	private static void initCubeTexture(ResourceLocation imageStruct, ResourceLocation imageOpen, ResourceLocation imageWing, ResourceLocation imageAileron, ResourceLocation imageSt, ResourceLocation imageVAileron, String materialName) {
		if(materialHandler.getMaterialIndex(materialName) != -1) {
			System.out.printf("[BiplanesMod] registering textures for blocks made from \""+materialName+"\"\n");
			tTexture textureStruct = new tTexture(imageStruct, 16, 16, 0, 0, 16, 16);;
			// The engine-block top and bottom pieces use rows 8 to 16, the same area as the bottom
			// slab. EBL covers the left half, columns 0 to 8, and EBR the right half, columns 8 to
			// 16.
			tTexture textureStructEBTB = new tTexture(imageStruct, 16, 16, 0, 8, 16, 16);
			tTexture textureStructEBL = new tTexture(imageStruct, 16, 16, 0, 0, 8, 16);
			tTexture textureStructEBR = new tTexture(imageStruct, 16, 16, 8, 0, 16, 16);
			// The top slab takes rows 0 to 8 and the bottom slab rows 8 to 16, so one of each
			// stacked together shows the whole image.
			tTexture textureStructTopSlab = new tTexture(imageStruct, 16, 16, 0, 0, 16, 8);
			tTexture textureStructBottomSlab = new tTexture(imageStruct, 16, 16, 0, 8, 16, 16);
			
			tTexture textureStructOpen = new tTexture(imageOpen, 16, 16, 0, 0, 16, 16);
			tTexture textureStructWing = new tTexture(imageWing, 16, 16, 0, 0, 16, 16);
			// The wing side uses only rows 0 to 6. The aileron face uses rows 10 to 16, and its
			// side pieces use rows 0 to 6, with the end pieces split at column 6 and column 10.
			tTexture textureStructWingSide = new tTexture(imageWing, 16, 16, 0, 0, 16, 6);
			tTexture textureStructAileron = new tTexture(imageAileron, 16, 16, 0, 10, 16, 16);
			tTexture textureStructAileronSide = new tTexture(imageAileron, 16, 16, 0, 0, 16, 6);
			tTexture textureStructAileronASide1 = new tTexture(imageAileron, 16, 16, 0, 0, 6, 6);
			tTexture textureStructAileronASide2 = new tTexture(imageAileron, 16, 16, 10, 0, 16, 6);
			
			// The wing-with-aileron face keeps rows 0 to 10, which leaves out the rows 10 to 16
			// that the aileron face uses. Its end pieces stop at column 10 or start at column 6.
			tTexture textureStructWingA = new tTexture(imageWing, 16, 16, 0, 0, 16, 10);
			tTexture textureStructWingASide1 = new tTexture(imageWing, 16, 16, 0, 0, 10, 6);
			tTexture textureStructWingASide2 = new tTexture(imageWing, 16, 16, 6, 0, 16, 6);
			
			// a start coordinate above the end coordinate mirrors the texture
			tTexture textureStabilizerSide1 = new tTexture(imageSt, 16, 16, 0, 0, 16, 16);
			// Worked case: ASide1 spans columns 6 to 16 and ASide2 runs from 16 back to 6, the
			// same ten columns mirrored. In the same way, Side2 mirrors Side1 across the full
			// width.
			tTexture textureStabilizerASide1 = new tTexture(imageSt, 16, 16, 6, 0, 16, 16);
			tTexture textureStabilizerSide2 = new tTexture(imageSt, 16, 16, 16, 0, 0, 16);
			tTexture textureStabilizerASide2 = new tTexture(imageSt, 16, 16, 16, 0, 6, 16);
			
			// The vertical aileron sides take columns 0 to 6, with Side2 being that strip
			// mirrored.
			tTexture textureVAileronSide1 = new tTexture(imageVAileron, 16, 16, 0, 0, 6, 16);
			tTexture textureVAileronSide2 = new tTexture(imageVAileron, 16, 16, 6, 0, 0, 16);
			
			// The Side3 pieces take columns 10 to 16. The stabilizer-with-aileron one stops at row
			// 10, and the vertical aileron one starts at row 10.
			tTexture textureStabilizerSide3 = new tTexture(imageSt, 16, 16, 10, 0, 16, 16);
			tTexture textureStabilizerASide3= new tTexture(imageSt, 16, 16, 10, 0, 16, 10);
			tTexture textureVAileronSide3 = new tTexture(imageVAileron, 16, 16, 10, 10, 16, 16);
			
			// A plain block uses one piece on all six faces. The two slab entries keep the full
			// piece in the first two positions and the matching half piece in the other four.
			materialHandler.getMaterial(materialName).addtTexture(new tCubeTexture(textureStruct,textureStruct,textureStruct,textureStruct,textureStruct,textureStruct),"Block");
			materialHandler.getMaterial(materialName).addtTexture(new tCubeTexture(textureStruct,textureStruct,textureStructTopSlab,textureStructTopSlab,textureStructTopSlab,textureStructTopSlab),"TopSlab");
			materialHandler.getMaterial(materialName).addtTexture(new tCubeTexture(textureStruct,textureStruct,textureStructBottomSlab,textureStructBottomSlab,textureStructBottomSlab,textureStructBottomSlab),"BottomSlab");
			// Cockpit differs from Block only in its first face, which shows the opening image.
			materialHandler.getMaterial(materialName).addtTexture(new tCubeTexture(textureStructOpen,textureStruct,textureStruct,textureStruct,textureStruct,textureStruct),"Cockpit");
			materialHandler.getMaterial(materialName).addtTexture(new tCubeTexture(textureStructWing,textureStructWing,textureStructWingSide,textureStructWingSide,textureStructWingSide,textureStructWingSide),"Wing");
			// Stabilizer puts Side3 on the first four faces and the full side and its mirror on
			// the last two, so those two faces are mirror images of each other.
			materialHandler.getMaterial(materialName).addtTexture(new tCubeTexture(textureStabilizerSide3,textureStabilizerSide3,textureStabilizerSide3,textureStabilizerSide3,textureStabilizerSide1,textureStabilizerSide2),"Stabilizer");
			materialHandler.getMaterial(materialName).addtTexture(new tCubeTexture(textureStructAileron,textureStructAileron,textureStructAileronSide,textureStructAileronSide,textureStructAileronASide1,textureStructAileronASide2),"Aileron");
			materialHandler.getMaterial(materialName).addtTexture(new tCubeTexture(textureVAileronSide3,textureVAileronSide3,textureStabilizerSide3,textureStabilizerSide3,textureVAileronSide1,textureVAileronSide2),"AileronVert");
			materialHandler.getMaterial(materialName).addtTexture(new tCubeTexture(textureStructWingA,textureStructWingA,textureStructWingSide,textureStructWingSide,textureStructWingASide2,textureStructWingASide1),"Aileron'dWing");
			materialHandler.getMaterial(materialName).addtTexture(new tCubeTexture(textureStabilizerASide3, textureStabilizerASide3, textureStabilizerSide3, textureStabilizerSide3, textureStabilizerASide1, textureStabilizerASide2), "Aileron'dStabilizer");
			// EngineBlock puts the lower-half piece on the first two faces, the full piece on the
			// third and fourth, and the left and right halves on the last two.
			materialHandler.getMaterial(materialName).addtTexture(new tCubeTexture(textureStructEBTB,textureStructEBTB,textureStruct,textureStruct,textureStructEBL,textureStructEBR),"EngineBlock");

		}
	}
	
	/**
	 * Files one rotor cube texture under "Rotor" plus rotorNumber on the named material; for
	 * example, 4 and "steel" give the key "Rotor4" on the steel material. The image is 32 by 32.
	 * The faces alternate between the full image and its mirror, which is made by running the x
	 * range from 32 back to 0.
	 */
	private static void initRotorTexture(ResourceLocation imageRotor, int rotorNumber, String materialName) {
		tTexture tTextureRotor = new tTexture(imageRotor, 32, 32, 0, 0, 32, 32);
		tTexture tTextureRotorM = new tTexture(imageRotor, 32, 32, 32, 0, 0, 32);
		tCubeTexture textureRotor = new tCubeTexture(tTextureRotor,tTextureRotorM,tTextureRotor,tTextureRotorM,tTextureRotor,tTextureRotorM);
		materialHandler.getMaterial(materialName).addtTexture(textureRotor,"Rotor" + rotorNumber);
	}
	
	/**
	 * Links the plating and rotor items to their materials, so initItems must have run to set the
	 * item fields. Each plating item goes under every structure key through initItemRelay, while
	 * each rotor goes under its single shape key. The oak wood rotors are filed on the "oakWood"
	 * material.
	 */
	public static void initItemRelays(){
		initItemRelay(biplanesMod.itemOakWoodPlating, "oakWoodPlating");
		initItemRelay(biplanesMod.itemBirchWoodPlating, "birchWoodPlating");
		initItemRelay(biplanesMod.itemSpruceWoodPlating, "spruceWoodPlating");
		initItemRelay(biplanesMod.itemJungleWoodPlating, "jungleWoodPlating");
		initItemRelay(biplanesMod.itemBigOakWoodPlating, "bigOakWoodPlating");
		initItemRelay(biplanesMod.itemAcaciaWoodPlating, "acaciaWoodPlating");
		initItemRelay(biplanesMod.itemSteelPlating, "steelPlating");
		initItemRelay(biplanesMod.itemAlumPlating, "alumPlating");
		
		initRotorItemRelay(biplanesMod.itemRotorWood2,"Rotor2","oakWood");
		initRotorItemRelay(biplanesMod.itemRotorSteel2,"Rotor2","steel");
		initRotorItemRelay(biplanesMod.itemRotorAlum2,"Rotor2","aluminum");
		initRotorItemRelay(biplanesMod.itemRotorWood4,"Rotor4","oakWood");
		initRotorItemRelay(biplanesMod.itemRotorSteel4,"Rotor4","steel");
		initRotorItemRelay(biplanesMod.itemRotorAlum4,"Rotor4","aluminum");
	}
	
	/**
	 * Files part prototypes in materialHandler for every non-null name in materialNameArray, then
	 * adds the parts that do not depend on a material. Each key is an upper-case kind followed by
	 * the material name as written, so "steel" yields BLOCKsteel, TOPSLABsteel, BOTTOMSLABsteel,
	 * three wing keys, three stabilizer keys, AILERONsteel, ROTOR2steel and ROTOR4steel. Structure
	 * shapes go through addPart, the aileron through addInPart and the rotors through addObject.
	 * This loop reads materialNameArray, not the aeroStructArray that initItemRelay reads.
	 */
	public static void registerBiplaneParts() {
		for(int i = 0; i < materialHandler.materialNameArray.size(); i++) {
			if(materialHandler.materialNameArray.get(i) != null) {
				materialHandler.addPart(new tPlaneStructBlock((String)materialHandler.materialNameArray.get(i)),"BLOCK"+materialHandler.materialNameArray.get(i));
				// The strings passed to setTopBottom, "TopSlab" and "BottomSlab", are the keys
				// under which initCubeTexture files the slab textures.
				materialHandler.addPart(new tPlaneStructSlab((String)materialHandler.materialNameArray.get(i)).setTopBottom("TopSlab"),"TOPSLAB"+materialHandler.materialNameArray.get(i));
				materialHandler.addPart(new tPlaneStructSlab((String)materialHandler.materialNameArray.get(i)).setTopBottom("BottomSlab"),"BOTTOMSLAB"+materialHandler.materialNameArray.get(i));
				
				// Wing positions 0, 1 and 2 go with the key prefixes BOTTOM, CENTER and TOP. The
				// stabilizers below use the same numbering.
				materialHandler.addPart(new tPlaneStructWing((String)materialHandler.materialNameArray.get(i)).setWingPos(0),"BOTTOMWING"+materialHandler.materialNameArray.get(i));
				materialHandler.addPart(new tPlaneStructWing((String)materialHandler.materialNameArray.get(i)).setWingPos(1),"CENTERWING"+materialHandler.materialNameArray.get(i));
				materialHandler.addPart(new tPlaneStructWing((String)materialHandler.materialNameArray.get(i)).setWingPos(2),"TOPWING"+materialHandler.materialNameArray.get(i));
				
				materialHandler.addPart(new tPlaneStructStabilizer((String)materialHandler.materialNameArray.get(i)).setWingPos(0),"BOTTOMST"+materialHandler.materialNameArray.get(i));
				materialHandler.addPart(new tPlaneStructStabilizer((String)materialHandler.materialNameArray.get(i)).setWingPos(1),"CENTERST"+materialHandler.materialNameArray.get(i));
				materialHandler.addPart(new tPlaneStructStabilizer((String)materialHandler.materialNameArray.get(i)).setWingPos(2),"TOPST"+materialHandler.materialNameArray.get(i));
				
				// Each aileron prototype holds the shared aileron renderer value that biplanesMod
				// has when this loop runs.
				materialHandler.addInPart(new tPlaneAileron(biplanesMod.aileronRender,(String)materialHandler.materialNameArray.get(i)),"AILERON"+materialHandler.materialNameArray.get(i));
				
				// The rotor shape strings match the "Rotor2" and "Rotor4" keys used by
				// initRotorTexture and by the rotor items.
				materialHandler.addObject(new tRotor("Rotor2",(String)materialHandler.materialNameArray.get(i),biplanesMod.rotorRender),"ROTOR2"+materialHandler.materialNameArray.get(i));
				materialHandler.addObject(new tRotor("Rotor4",(String)materialHandler.materialNameArray.get(i),biplanesMod.rotorRender),"ROTOR4"+materialHandler.materialNameArray.get(i));
			}
		}
		
		// The engine, tank, seat and chest prototypes are filed once, after the loop, under plain
		// keys with no material. Each takes its renderer from biplanesMod, so those fields must be
		// set first.
		materialHandler.addInPart(new tPlaneEngine(biplanesMod.engineRender),"ENGINE");		
		materialHandler.addInPart(new tPlaneFTank(biplanesMod.fTankRender),"FTANK");
		materialHandler.addInPart(new tPlaneSeat(biplanesMod.seatRender),"SEAT");
		materialHandler.addInPart(new tPlaneChest(biplanesMod.chestRender),"CHEST");
		// The dummy structure part is filed through addPart under "DUMMY", without a material.
		materialHandler.addPart(new tPlaneStructDummy(),"DUMMY");
	}
	
	/**
	 * Registers one message on biplanesMod.channel with discriminator 0. receiveBiplaneDat is
	 * passed as the handler class, sendBiplaneDat as the message class, and the client as the side
	 * that handles it. The discriminator identifies the message on the network, so both sides must
	 * register the same class under the same number.
	 */
	public static void initNetwork() {
		biplanesMod.channel.registerMessage(receiveBiplaneDat.class, sendBiplaneDat.class, 0, Side.CLIENT);
	}
}
