package stephen_789.biplanesMod.infotypes;

import net.minecraft.util.ResourceLocation;

public class tTexture extends tTile{



	public double minX, minY, maxX, maxY, width, height;
	public ResourceLocation image;

	/**
	 * iWidth2 and iHeight2 are stored as maxX and maxY, while width and height come from the first
	 * two numbers.
	 */
	public tTexture(ResourceLocation iImage, double iWidth, double iHeight, double iX, double iY, double iWidth2, double iHeight2){
		
		this.minX = iX;
		this.minY = iY;
		this.maxX = iWidth2;
		this.maxY = iHeight2;
		this.width = iWidth;
		this.height = iHeight;
		this.image = iImage;
	}
}
