// Stand-in for Forge's sound load event.
package net.minecraftforge.client.event.sound;

import cpw.mods.fml.common.eventhandler.Event;

public class SoundLoadEvent extends Event {
}
