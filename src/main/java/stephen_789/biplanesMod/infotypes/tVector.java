/*
 * A magnitude with a direction; the constructor copies the given angle into a new tAngle.
 */
package stephen_789.biplanesMod.infotypes;

public class tVector {
	
	public double magnitude;
	public tAngle direction;
	
	public tVector(double iMag, tAngle oA){
		magnitude = iMag;
		
		direction = new tAngle(oA.yaw, oA.pitch, oA.roll);
		
	}
	
}
