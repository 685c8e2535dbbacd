/*
 * Static helpers for degree-based trigonometry, temperature and gas conversions, 3D distances and
 * rotating a point by yaw, pitch and roll. Angles are taken in degrees and converted to radians
 * inside each method.
 */
package stephen_789.biplanesMod.libraries;

import net.minecraft.util.MathHelper;

import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.infotypes.tCoord;

public class mathTools {

	public static double lengthdir_x(float angle, double length) {
		return MathHelper.func_76126_a((float) Math.toRadians(angle)) * length;
	}

	public static double lengthdir_y(float angle, double length) {
		return MathHelper.func_76134_b((float) Math.toRadians(angle)) * length;
	}

	public static double cToKelvin(double n) {
		return n + 273.15d;
	}

	public static double kelvinToC(double n) {
		return n - 273.15d;
	}

	/**
	 * Scales pressure by the ratio of absolute temperatures at constant volume; 101325 at 288.15 K
	 * moved to 273.15 K gives about 96050. Both temperatures must be in kelvin, and temp1 must not
	 * be zero.
	 */
	public static double pressureForTemperature(double pressureIn, double temp1, double temp2) {
		return (pressureIn * temp2) / temp1;
	}

	/**
	 * Ideal gas density using 287.05 as the gas constant for dry air in J/(kg K); 101325 Pa at
	 * 288.15 K gives about 1.225 kg per cubic metre.
	 */
	public static double pressureToDensity(double pressure, double temp) {
		return pressure / (287.05d * temp);
	}

	public static double pointDist3D(tCoord coords1, tCoord coords2) {
		return Math.sqrt((coords1.x - coords2.x) * (coords1.x - coords2.x)
			+ (coords1.y - coords2.y) * (coords1.y - coords2.y) + (coords1.z - coords2.z)
			* (coords1.z - coords2.z));
	}

	/**
	 * Skips the square root, so results can be compared with squared ranges; a null argument
	 * returns 1e9, so a missing point reads as very far away.
	 */
	public static double pointDist3DSquared(tCoord coords1, tCoord coords2) {
		if (coords1 != null && coords2 != null) {
			return (coords1.x - coords2.x) * (coords1.x - coords2.x)
					+ (coords1.y - coords2.y) * (coords1.y - coords2.y) + (coords1.z - coords2.z)
					* (coords1.z - coords2.z);
		} else {
			return 1000000000;
		}
	}

	/**
	 * Each of the three findRelativePoint methods returns one component of pos turned by the
	 * rotation angles in degrees; with all angles zero, X, Y and Z return pos.x, pos.y and pos.z
	 * unchanged.
	 */
	public static double findRelativePointX(tCoord pos, tAngle rotation) {
		return pos.x * tCos(rotation.yaw) * tCos(rotation.roll) + pos.z * tSin(-rotation.yaw)
				* tCos(rotation.pitch) + pos.y * (tCos(rotation.yaw) * tSin(rotation.roll) - tSin(-rotation.yaw)
						* tSin(rotation.pitch));
	}

	public static double findRelativePointY(tCoord pos, tAngle rotation) {
		return pos.x * tSin(-rotation.roll) + pos.z * tSin(rotation.pitch) + pos.y * tCos(rotation.pitch)
				* tCos(-rotation.roll);
	}

	public static double findRelativePointZ(tCoord pos, tAngle rotation) {
		return pos.x * tSin(rotation.yaw) * tCos(rotation.roll) + pos.z * tCos(rotation.yaw)
				* tCos(rotation.pitch) + pos.y * (tSin(rotation.yaw) * tSin(rotation.roll) - tCos(rotation.yaw)
						* tSin(rotation.pitch));
	}

	public static double tCos(float angle) {
		return Math.cos(Math.toRadians(angle));
	}

	public static double tSin(float angle) {
		return Math.sin(Math.toRadians(angle));
	}

	public static double tTan(float angle) {
		return Math.tan(Math.toRadians(angle));
	}
	
}
