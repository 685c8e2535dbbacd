/*
 * Subscribes to SoundLoadEvent but does nothing when the event fires.
 */
package stephen_789.biplanesMod.interfaces;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraftforge.client.event.sound.SoundLoadEvent;

public class initSounds {
    @SubscribeEvent
    public void onSound(SoundLoadEvent event) {
    }
}
