/*
 * Gives a Render with no drawing or entity texture of its own, and exposes its protected texture
 * binding through publicBind so other code can bind a ResourceLocation.
 */
package stephen_789.biplanesMod.libraries;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class openRender extends Render
{
		
	public int ix = 0;
	public int iy = 0;
	public int iz = 0;
	
	public void publicBind(ResourceLocation location)
	{
		this.func_110776_a(location);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z,
			float yaw, float partialTicks) 
	{
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) 
	{
		// Returns no texture, so an entity texture is never bound through this renderer.
		return null;
	}	
	
}
