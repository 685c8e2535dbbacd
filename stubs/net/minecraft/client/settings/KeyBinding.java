// Stand-in for Minecraft's KeyBinding; the mod only declares fields of this type.
package net.minecraft.client.settings;

/**
 * Empty here, while the game's KeyBinding holds a name, a key code and a category.
 */
public class KeyBinding {
}
