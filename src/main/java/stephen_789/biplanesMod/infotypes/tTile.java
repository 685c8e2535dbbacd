/*
 * Base type whose texture slots are all public fields, null until set; subclasses declare their
 * own fields with the same names.
 */
package stephen_789.biplanesMod.infotypes;

import net.minecraft.util.ResourceLocation;

public class tTile {
	public ResourceLocation image;
	public tTexture mainTexture, sideTexture;
	public tTexture topTexture, bottomTexture;
	public tTexture northTexture, southTexture, eastTexture, westTexture;
}
