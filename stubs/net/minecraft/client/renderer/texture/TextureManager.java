// Stand-in for Minecraft's TextureManager: loads each bound texture from the class path
// (assets/<domain>/<path>) and says so when one is missing.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public ResourceLocation bound;
	public final Set<String> missing = new LinkedHashSet<String>();

	public void func_110577_a(ResourceLocation location) {
		bound = location;
		String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		if (TextureManager.class.getClassLoader().getResource(path) == null && missing.add(path)) {
			System.out.printf("[TextureManager] Missing texture: %s\n", path);
		}
	}
}
