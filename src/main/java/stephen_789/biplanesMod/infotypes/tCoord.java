package stephen_789.biplanesMod.infotypes;

/**
 * General class for holding 3D coordinates.
 *
 */
public class tCoord {
	public double x, y, z;
	
	public tCoord(double ix, double iy, double iz){
		this.x = ix;
		this.y = iy;
		this.z = iz;
	}
}
