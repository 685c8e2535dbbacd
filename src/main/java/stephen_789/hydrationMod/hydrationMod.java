/*
 * Registers the mod with Forge Mod Loader under MOD_ID. When the post-initialization event
 * arrives, it puts a renderWaterBar on the Forge event bus so that it receives overlay events.
 * Pre-initialization does nothing.
 */
package stephen_789.hydrationMod;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.MinecraftForge;

@Mod(modid = hydrationMod.MOD_ID, name = hydrationMod.MOD_NAME, version = hydrationMod.MOD_VERSION)
public class hydrationMod {

    public static final String MOD_ID = "hydrationMod";
    public static final String MOD_NAME = "Hydration Mod";
    public static final String MOD_VERSION = "SAHARA";

    /**
     * Colon-terminated prefix that renderWaterBar places before its texture path when building a
     * ResourceLocation.
     */
    public static final String RESOURCE_DOMAIN = MOD_ID + ":";
    
    @Mod.Instance(MOD_ID)
    public static hydrationMod instance;
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        
    }

    @Mod.EventHandler
    public void init(FMLPostInitializationEvent event) {
		System.out.printf("[HydrationMod] Adding Rendering to Event Bus...\n");
		MinecraftForge.EVENT_BUS.register(new renderWaterBar());
    }
}
