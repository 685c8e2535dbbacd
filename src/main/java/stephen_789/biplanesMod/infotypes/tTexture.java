/*
 * Describes a region of an image: the resource, its full width and height, and the min and max
 * corners of the region, stored as given with no checks.
 */
package stephen_789.biplanesMod.infotypes;

import net.minecraft.util.ResourceLocation;

public class tTexture extends tTile{



	public double minX, minY, maxX, maxY, width, height;
	public ResourceLocation image;

	/**
	 * Width and height come before the corner values here, unlike in the field declaration.
	 */
	public tTexture(ResourceLocation iImage, double iWidth, double iHeight, double iMinX, double iMinY, double iMaxX, double iMaxY){
		
		this.minX = iMinX;
		this.minY = iMinY;
		this.maxX = iMaxX;
		this.maxY = iMaxY;
		this.width = iWidth;
		this.height = iHeight;
		this.image = iImage;
	}
}
