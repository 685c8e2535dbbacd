/*
 * Declares the mod's entry point, which FML loads and drives through two lifecycle handlers.
 * preInit creates the biplane list and the material objects, registers part types and then
 * materials with materialHandler, and hands off to register for blocks, items, fluids, entities,
 * recipes and key bindings. init runs at post-initialization: it wires up the GUI handler and
 * proxy, textures, parts, item relays and networking, then refreshes the rotor textures. The class
 * extends itemVoid, so every game object it touches is a shared static field there.
 * registerBiplane numbers biplanes by their slot in biplaneList, and sendPacket pushes a string
 * payload over the shared channel in either direction.
 */
package stephen_789.biplanesMod;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.ListIterator;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.OreDictionary;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.materials.materialAlum;
import stephen_789.biplanesMod.infotypes.materials.materialCarbon;
import stephen_789.biplanesMod.infotypes.materials.materialSteel;
import stephen_789.biplanesMod.infotypes.materials.materialWood;
import stephen_789.biplanesMod.infotypes.tMaterial;
import stephen_789.biplanesMod.interfaces.getPlayerInteractions;
import stephen_789.biplanesMod.interfaces.sendBiplaneDat;
import stephen_789.biplanesMod.items.rotorItem;
import stephen_789.biplanesMod.libraries.materialHandler;
import stephen_789.biplanesMod.proxy.clientProxy;
import stephen_789.biplanesMod.proxy.commonProxy;

@Mod(modid = biplanesMod.MOD_ID, name = biplanesMod.MOD_NAME, version = biplanesMod.MOD_VERSION)
public class biplanesMod extends itemVoid
{
	
	/**
	 * FML fills this with an instance of the client class on the client and the common class on a
	 * dedicated server, so calls through proxy reach side-specific code.
	 */
	@SidedProxy(clientSide = "stephen_789.biplanesMod.proxy.clientProxy", serverSide = "stephen_789.biplanesMod.proxy.commonProxy")
	public static commonProxy proxy;
	
	/**
	 * FML sets this to the loaded mod object, and init passes it to the GUI handler registration.
	 */
	@Mod.Instance(biplanesMod.MOD_ID)
	public static biplanesMod instance;
	
	public static final String MOD_ID = "biplanesMod";
	public static final String MOD_NAME = "Biplanes Mod";
	public static final String MOD_VERSION = "KITTY_HAWK";
	
	/**
	 * Prefix for resource names, which gives "biplanesMod:".
	 */
	public static final String RESOURCE_DOMAIN = MOD_ID + ":";
	
	/**
	 * The tab is built when the class loads, before preInit has assigned any item, so the icon
	 * getter reads itemMechanicWrench each time it is called rather than capturing it here.
	 */
	public static CreativeTabs biplanesTab = new CreativeTabs("biplanesTab")
	{
		@Override
        public Item func_78016_d() 
        {
			return itemMechanicWrench;
        }
	};
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// registerBiplane uses biplaneList with no null check, so the list must exist before any
		// biplane could be registered.
		biplaneList = new ArrayList();//Always instantiate first...
		
		// register events
		MinecraftForge.EVENT_BUS.register(new getPlayerInteractions());
		
		//Resource Proxies
		clientProxy.preRegisterProxies();
		
		System.out.printf("[BiplanesMod] Clearing the runway...\n");
		//Materials
		oakMaterial = new materialWood();
		birchMaterial = new materialWood();
		spruceMaterial = new materialWood();
		jungleMaterial = new materialWood();
		bigOakMaterial = new materialWood();
		acaciaMaterial = new materialWood();
		alumMaterial = new materialAlum();
		steelMaterial = new materialSteel();
		carbonMaterial = new materialCarbon();
		
		//Plating materials
		oakPlatingMaterial = new tMaterial();
		birchPlatingMaterial = new tMaterial();
		sprucePlatingMaterial = new tMaterial();
		junglePlatingMaterial = new tMaterial();
		bigOakPlatingMaterial = new tMaterial();
		acaciaPlatingMaterial = new tMaterial();
		steelPlatingMaterial = new tMaterial();
		alumPlatingMaterial = new tMaterial();
		
		//The types of parts, so we can identify them.
		materialHandler.addStruct("Block");
		materialHandler.addStruct("EngineBlock");
		materialHandler.addStruct("TopSlab");
		materialHandler.addStruct("BottomSlab");
		materialHandler.addStruct("Wing");
		materialHandler.addStruct("Aileron'dWing");
		materialHandler.addStruct("Stabilizer");
		materialHandler.addStruct("Aileron'dStabilizer");
		materialHandler.addStruct("Aileron");
		materialHandler.addStruct("AileronVert");
		materialHandler.addStruct("Cockpit");
		materialHandler.addStruct("Rotor2");
		materialHandler.addStruct("Rotor4");
		
		//Now we can add all the materials...
		
		materialHandler.addMaterial(oakMaterial, "oakWood");
		materialHandler.addMaterial(birchMaterial, "birchWood");
		materialHandler.addMaterial(spruceMaterial, "spruceWood");
		materialHandler.addMaterial(jungleMaterial, "jungleWood");
		materialHandler.addMaterial(acaciaMaterial, "acaciaWood");
		materialHandler.addMaterial(bigOakMaterial, "bigOakWood");
		materialHandler.addMaterial(alumMaterial, "aluminum");
		materialHandler.addMaterial(steelMaterial, "steel");
		materialHandler.addMaterial(carbonMaterial, "carbon");
		
		materialHandler.addMaterial(oakPlatingMaterial, "oakWoodPlating");
		materialHandler.addMaterial(birchPlatingMaterial, "birchWoodPlating");
		materialHandler.addMaterial(sprucePlatingMaterial, "spruceWoodPlating");
		materialHandler.addMaterial(junglePlatingMaterial, "jungleWoodPlating");
		materialHandler.addMaterial(bigOakPlatingMaterial, "bigOakWoodPlating");
		materialHandler.addMaterial(acaciaPlatingMaterial, "acaciaWoodPlating");
		materialHandler.addMaterial(steelPlatingMaterial, "steelPlating");
		materialHandler.addMaterial(alumPlatingMaterial, "alumPlating");
		
		System.out.printf("[BiplanesMod] Initializing Blocks...\n");
		// All blocks, items and fluids are initialized before any of them is registered. Entities,
		// recipes and key bindings come after that.
		register.initBlocks();
		System.out.printf("[BiplanesMod] Initializing Items...\n");
		register.initItems();
		System.out.printf("[BiplanesMod] Initializing Fluids...\n");
		register.initFluids();
		
		System.out.printf("[BiplanesMod] Registering Blocks...\n");
		register.registerBlocks();
		System.out.printf("[BiplanesMod] Registering Items...\n");
		register.registerItems();
		System.out.printf("[BiplanesMod] Registering Fluids...\n");
		register.registerFluids();
		System.out.printf("[BiplanesMod] Registering Entities...\n");
		register.registerEntities();
		
		System.out.printf("[BiplanesMod] Registering Crafting Recipes...\n");
		register.registerRecipes();
		
		System.out.printf("[BiplanesMod] Registering Key Bindings...\n");
		register.registerKeyBindings();
		
		System.out.printf("[BiplanesMod] CONTACT!!!\n");
		
		//initialize the client renderers...
		
		clientProxy.initRenderers();
	}
	
	@Mod.EventHandler
	public void init(FMLPostInitializationEvent event)
	{
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, proxy);
		
		proxy.registerProxies();
		
		register.registerBiplaneTextures();
		register.registerBiplaneParts();
		
		//Getting relations between finished items and unfinished items.
		register.initItemRelays();
		register.initNetwork();
		
		//Update the rotor textures.
		
		((rotorItem)itemRotorWood2).rotor.updateTexture();
		((rotorItem)itemRotorSteel2).rotor.updateTexture();
		((rotorItem)itemRotorAlum2).rotor.updateTexture();
		((rotorItem)itemRotorWood4).rotor.updateTexture();
		((rotorItem)itemRotorSteel4).rotor.updateTexture();
		((rotorItem)itemRotorAlum4).rotor.updateTexture();
		
		// Registering the item under this ore name lets ore-dictionary recipes that ask for
		// "ingotSteel" accept it.
		OreDictionary.registerOre("ingotSteel", new ItemStack(ingotSteel));
	}
	
	/**
	 * Skips null and any biplane already in the list, since indexOf compares with equals. A new
	 * biplane is appended, so its identIndex is the old size: with two biplanes listed, the third
	 * gets 2.
	 */
	public static void registerBiplane(entityBiplane biplane)
	{
		if(biplane != null && biplaneList.indexOf(biplane) == -1)
		{
			biplaneList.ensureCapacity(biplaneList.size() + 1);
			biplaneList.add(biplane);
			biplane.identIndex = biplaneList.indexOf(biplane);
		}
	}
	
	//This is a custom-made network library exchange system.
	public static void sendPacket(Side targetSide, String biplaneDat)
	{
		// The CLIENT branch runs through MinecraftServer and sends to players. Any other target
		// sends the payload to the server instead.
		if(targetSide == Side.CLIENT)
		{
			//Iterate through worlds, and then through the players in each world.
			for(int i = 0; i < MinecraftServer.func_71276_C().field_71305_c.length; i++)
			{
				// Every element of each list is cast to EntityPlayerMP, and each player gets its
				// own new sendBiplaneDat that wraps the same string.
				ListIterator itl = MinecraftServer.func_71276_C().field_71305_c[i].field_73010_i.listIterator();
				while(itl.hasNext())
				{
					while(itl.hasNext())
						channel.sendTo(new sendBiplaneDat(biplaneDat), (EntityPlayerMP)itl.next());
				}
			}
		}
		else
		{
			channel.sendToServer(new sendBiplaneDat(biplaneDat));
		}
	}
}
