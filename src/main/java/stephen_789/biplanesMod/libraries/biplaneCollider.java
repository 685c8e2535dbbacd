/*
 * Finds where a ray meets the biplane's grid of parts, and which face of a box a line segment
 * enters first. The ray methods rotate the world point into the plane's local grid using the
 * previous-tick yaw, pitch and roll, shifted by half the grid width and depth. They then march
 * along the look direction taken relative to the plane's heading until they hit an occupied cell,
 * and with addBlock they back up to the cell before it. The face tests cross the segment with the
 * six axis-aligned planes of a box through the getLineCollision helpers. They keep crossings that
 * land on the face and pick the one nearest the segment start. The class holds no fields, so calls
 * share no state.
 */
package stephen_789.biplanesMod.libraries;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.infotypes.tHitBlock;
import stephen_789.biplanesMod.infotypes.tVector;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;

public class biplaneCollider
{
	/**
	 * Marches in 0.25-unit steps up to vector.magnitude. Without addBlock it returns the rounded
	 * cell of the first colliding part. With addBlock it returns the empty cell the ray crossed
	 * just before that part. It returns null on no hit, a hit in the start cell, or a result
	 * outside the grid.
	 */
	public tCoord vectorCollide(entityBiplane biplane, tCoord point, tVector vector, boolean addBlock)
	{
		double precision = 0.25;
		double playerMax = vector.magnitude;
		double moveCount = 0;
		// The direction is made relative to the plane's yaw and pitch; the +90 offset lines yaw up
		// with the cos-for-x, sin-for-z stepping below.
		float thisYaw = vector.direction.yaw - biplane.yaw + 90;
		float thisPitch = -vector.direction.pitch - biplane.pitch;
		double x = mathTools.findRelativePointX(new tCoord(point.x - biplane.tPos.x, point.y - biplane.tPos.y, point.z - biplane.tPos.z), new tAngle(-biplane.prevYaw, -biplane.prevPitch, -biplane.prevRoll)) + (biplane.maxWidth / 2);
		double y = mathTools.findRelativePointY(new tCoord(point.x - biplane.tPos.x, point.y - biplane.tPos.y, point.z - biplane.tPos.z), new tAngle(-biplane.prevYaw, -biplane.prevPitch, -biplane.prevRoll)) - 0.5;
		double z = mathTools.findRelativePointZ(new tCoord(point.x - biplane.tPos.x, point.y - biplane.tPos.y, point.z - biplane.tPos.z), new tAngle(-biplane.prevYaw, -biplane.prevPitch, -biplane.prevRoll)) + (-2.5 + (biplane.maxDepth / 2));
		// The start cell is kept so that a hit inside the cell the ray begins in can be rejected;
		// z uses ceil while x and y round.
		double startX = Math.round(x);
		double startY = Math.round(y);
		double startZ = Math.ceil(z);
		boolean searching = true;
		while (searching)
		{
			// The step components form a unit vector, since cos²p(cos²y+sin²y)+sin²p = 1, so
			// moveCount is the true distance travelled. For example, magnitude 5 allows at most 20
			// steps.
			x = x + precision * mathTools.tCos(thisYaw) * mathTools.tCos(thisPitch);
			y = y + precision * mathTools.tSin(thisPitch);
			z = z + precision * mathTools.tSin(thisYaw) * mathTools.tCos(thisPitch);
			moveCount += precision;
			if (moveCount > playerMax) return null;
			// Only parts with doCollide stop the ray; other parts are passed through.
			if (biplane.getPart((int) Math.round(x), (int) Math.round(y), (int) Math.round(z)) != null && biplane.getPart((int) Math.round(x), (int) Math.round(y), (int) Math.round(z)).doCollide) searching = false;
		}
		// The unrounded hit point is kept so addBlock can walk back from it.
		tCoord reCalc = new tCoord(x, y, z);
		x = Math.round(x);
		y = Math.round(y);
		z = Math.round(z);
		if (x == startX && y == startY && z == startZ) return null;
		if (addBlock)
		{
			// Steps backwards until the point rounds to a different cell, which is the cell the
			// ray occupied just before entering the hit one.
			while (Math.round(reCalc.x) == x && Math.round(reCalc.y) == y && Math.round(reCalc.z) == z)
			{
				reCalc.x -= precision * mathTools.tCos(thisYaw) * mathTools.tCos(thisPitch);
				reCalc.y -= precision * mathTools.tSin(thisPitch);
				reCalc.z -= precision * mathTools.tSin(thisYaw) * mathTools.tCos(thisPitch);
			}
			reCalc.x = Math.round(reCalc.x);
			reCalc.y = Math.round(reCalc.y);
			reCalc.z = Math.round(reCalc.z);
			// If that earlier cell is itself a colliding part, nothing can be placed.
			if (biplane.getPart(reCalc) != null && biplane.getPart(reCalc).doCollide) return null;
			x = reCalc.x;
			y = reCalc.y;
			z = reCalc.z;
			if (x == startX && y == startY && z == startZ) return null;
			// The placement cell must lie within 0..maxWidth-1, 0..maxHeight-1 and 0..maxDepth-1.
			if (Math.round(x) < 0 || Math.round(x) >= biplane.maxWidth || Math.round(y) < 0 || Math.round(y) >= biplane.maxHeight || Math.round(z) < 0 || Math.round(z) >= biplane.maxDepth) return null;
		}
		else
		{
			if (moveCount > playerMax) return null;
			if (Math.round(x) < 0 || Math.round(x) >= biplane.maxWidth || Math.round(y) < 0 || Math.round(y) >= biplane.maxHeight || Math.round(z) < 0 || Math.round(z) >= biplane.maxDepth) return null;
			return new tCoord(Math.round(x), Math.round(y), Math.round(z));
		}
		return reCalc;
	}
	
	/**
	 * Finds the start and end cells of the full-reach ray, then for each axis steps integer planes
	 * from start toward end. Each axis stops at the first plane whose crossing point lands in a
	 * cell holding any part; doCollide is not checked. The nearest axis hit within reach wins.
	 * With addBlock it backs off in half-unit steps to the previous cell.
	 */
	public tCoord vectorCollideB(entityBiplane biplane, tCoord point, tVector vector, boolean addBlock)
	{
		double playerMax = vector.magnitude;
		double moveCount = 0;
		float thisYaw = vector.direction.yaw - biplane.yaw + 90;
		float thisPitch = -vector.direction.pitch - biplane.pitch;
		double x = mathTools.findRelativePointX(new tCoord(point.x - biplane.tPos.x, point.y - biplane.tPos.y, point.z - biplane.tPos.z), new tAngle(-biplane.prevYaw, -biplane.prevPitch, -biplane.prevRoll)) + (biplane.maxWidth / 2);
		double y = mathTools.findRelativePointY(new tCoord(point.x - biplane.tPos.x, point.y - biplane.tPos.y, point.z - biplane.tPos.z), new tAngle(-biplane.prevYaw, -biplane.prevPitch, -biplane.prevRoll)) - 1;
		double z = mathTools.findRelativePointZ(new tCoord(point.x - biplane.tPos.x, point.y - biplane.tPos.y, point.z - biplane.tPos.z), new tAngle(-biplane.prevYaw, -biplane.prevPitch, -biplane.prevRoll)) + (-3 + (biplane.maxDepth / 2));
		int startX = (int) Math.round(x);
		int startY = (int) Math.round(y);
		int startZ = (int) Math.ceil(z);
		// The end cell is the start point moved the full reach along the direction, rounded the
		// same way as the start.
		int finalX = (int) Math.round(x + (playerMax * mathTools.tCos(thisYaw) * mathTools.tCos(thisPitch)));
		int finalY = (int) Math.round(y + (playerMax * mathTools.tSin(thisPitch)));
		int finalZ = (int) Math.ceil(z + (playerMax * mathTools.tSin(thisYaw) * mathTools.tCos(thisPitch)));
		tCoord Cstart = new tCoord(startX, startY, startZ);
		tCoord Cfinal = new tCoord(finalX, finalY, finalZ);
		int ix = startX;
		int iy = startY;
		int iz = startZ;
		boolean searching = true;
		
		//debugging
		System.out.printf("Start: " + startX + "," + startY + "," + startZ + "\nFinish: " + finalX + "," + finalY + "," + finalZ + "\n");
		
		//X
		if (Math.signum((float) (finalX - startX)) != 0)
		{
			// The index is advanced before testing, so the start plane itself is never checked.
			while (searching && ix <= Math.max(startX, finalX) && ix >= Math.min(startX, finalX))
			{
				ix = (int) (ix + Math.signum((float) (finalX - startX)));
				if (biplane.getPart(getLineCollisionX(Cstart, Cfinal, ix)) != null) searching=false;
			}
		}
		
		// True only when the loop ended because a part was found, not because the index left the
		// start-to-end range.
		boolean checkX = !searching;
		
		//debugging
		System.out.printf(checkX + "\n");
		
		searching = true;
		//Y
		if (Math.signum((float) (finalY - startY)) != 0)
		{
			while (searching && iy <= Math.max(startY, finalY) && iy >= Math.min(startY, finalY))
			{
				iy = (int) (iy + Math.signum((float) (finalY - startY)));
				if (biplane.getPart(getLineCollisionY(Cstart, Cfinal, iy)) != null) searching=false;
			}
		}
		
		boolean checkY = !searching;
		
		//debugging
		System.out.printf(checkY + "\n");
		
		searching = true;
		//Z
		if (Math.signum((float) (finalZ - startZ)) != 0)
		{
			while (searching && iz <= Math.max(startZ, finalZ) && iz >= Math.min(startZ, finalZ))
			{
				iz = (int) (iz + Math.signum((float) (finalZ - startZ)));
				if (biplane.getPart(getLineCollisionZ(Cstart, Cfinal, iz)) != null) searching=false;
			}
		}
		
		boolean checkZ = !searching;
		
		//debugging
		System.out.printf(checkZ + "\n");
		
		// pick the nearest of the axis collisions within reach
		tCoord Ccollide = null;
		// Squares the reach so it can be compared with squared distances. Each accepted hit lowers
		// the limit, so a later axis replaces it only if no farther, and wins ties. For example,
		// reach 4 gives 16; an X hit at 9 lowers it to 9, and a Y hit at 12 is then rejected.
		playerMax = playerMax * playerMax;
		if (checkX && mathTools.pointDist3DSquared(Cstart, getLineCollisionX(Cstart, Cfinal, ix)) <= playerMax)
		{
			playerMax = mathTools.pointDist3DSquared(Cstart, getLineCollisionX(Cstart, Cfinal, ix));
			Ccollide = getLineCollisionX(Cstart, Cfinal, ix);
		}
		if (checkY && mathTools.pointDist3DSquared(Cstart, getLineCollisionY(Cstart, Cfinal, iy)) <= playerMax)
		{
			playerMax = mathTools.pointDist3DSquared(Cstart, getLineCollisionY(Cstart, Cfinal, iy));
			Ccollide = getLineCollisionY(Cstart, Cfinal, iy);
		}
		if (checkZ && mathTools.pointDist3DSquared(Cstart, getLineCollisionZ(Cstart, Cfinal, iz)) <= playerMax)
		{
			playerMax = mathTools.pointDist3DSquared(Cstart, getLineCollisionZ(Cstart, Cfinal, iz));
			Ccollide = getLineCollisionZ(Cstart, Cfinal, iz);
		}
		
		if (Ccollide != null)
		{
			if (!addBlock) return Ccollide;
			tCoord reCalc = new tCoord(Ccollide.x, Ccollide.y, Ccollide.z);
			// Moves back while the point still rounds, or for z ceils, to the chosen hit's
			// coordinates.
			while (Math.round(reCalc.x) == Ccollide.x && Math.round(reCalc.y) == Ccollide.y && Math.ceil(reCalc.z) == Ccollide.z)
			{
				reCalc.x -= 0.5 * mathTools.tCos(thisYaw) * mathTools.tCos(thisPitch);
				reCalc.y -= 0.5 * mathTools.tSin(thisPitch);
				reCalc.z -= 0.5 * mathTools.tSin(thisYaw) * mathTools.tCos(thisPitch);
			}
			return new tCoord(Math.round(reCalc.x), Math.round(reCalc.y), Math.round(reCalc.z));
		}
		return null;
	}
	
	/**
	 * Intersects segment c1 to c2 with the part's box spanning part.c1 to part.c2. It returns the
	 * grid cell, the hit point offset into that cell, and a side code, or null when the part is
	 * absent or the segment misses every face. The inputs are rebuilt, so this method never
	 * changes the caller's c1 and c2.
	 */
	public tHitBlock vectorToPartCollision(tPlaneStructPart part, int x, int y, int z, tCoord c1, tCoord c2)
	{
		System.out.printf("checking...");
		if (part == null) return null;
		tCoord minBound = part.c1;
		tCoord maxBound = part.c2;
		c1 = new tCoord(c1.x, c1.y, c1.z);
		c2 = new tCoord(c2.x, c2.y, c2.z);
		
		tCoord miX = getLineCollisionX(c1, c2, minBound.x);
		tCoord maX = getLineCollisionX(c1, c2, maxBound.x);
		tCoord miY = getLineCollisionY(c1, c2, minBound.y);
		tCoord maY = getLineCollisionY(c1, c2, maxBound.y);
		tCoord miZ = getLineCollisionZ(c1, c2, minBound.z);
		tCoord maZ = getLineCollisionZ(c1, c2, maxBound.z);
		
		// A plane crossing counts only if it falls inside the box on the other two axes.
		if (!boundedYZ(miX, minBound, maxBound)) miX = null;
		if (!boundedYZ(maX, minBound, maxBound)) maX = null;
		if (!boundedXZ(miY, minBound, maxBound)) miY = null;
		if (!boundedXZ(maY, minBound, maxBound)) maY = null;
		if (!boundedXY(miZ, minBound, maxBound)) miZ = null;
		if (!boundedXY(maZ, minBound, maxBound)) maZ = null;
		
		tCoord blockPos = null;
		// Keeps the crossing nearest c1; the strict < lets the earlier face in this order win
		// ties.
		if (miX != null && (blockPos == null || mathTools.pointDist3DSquared(c1, miX) < mathTools.pointDist3DSquared(c1, blockPos))) blockPos = miX;
		if (maX != null && (blockPos == null || mathTools.pointDist3DSquared(c1, maX) < mathTools.pointDist3DSquared(c1, blockPos))) blockPos = maX;
		if (miY != null && (blockPos == null || mathTools.pointDist3DSquared(c1, miY) < mathTools.pointDist3DSquared(c1, blockPos))) blockPos = miY;
		if (maY != null && (blockPos == null || mathTools.pointDist3DSquared(c1, maY) < mathTools.pointDist3DSquared(c1, blockPos))) blockPos = maY;
		if (miZ != null && (blockPos == null || mathTools.pointDist3DSquared(c1, miZ) < mathTools.pointDist3DSquared(c1, blockPos))) blockPos = miZ;
		if (maZ != null && (blockPos == null || mathTools.pointDist3DSquared(c1, maZ) < mathTools.pointDist3DSquared(c1, blockPos))) blockPos = maZ;
		
		if (blockPos == null) return null;
		// Side codes are 0/1 for min/max y, 2/3 for min/max z and 4/5 for min/max x. They are
		// matched by reference because blockPos is one of the six crossing objects.
		byte side = -1;
		if (blockPos == miX) side = 4;
		if (blockPos == maX) side = 5;
		if (blockPos == miY) side = 0;
		if (blockPos == maY) side = 1;
		if (blockPos == miZ) side = 2;
		if (blockPos == maZ) side = 3;
		
		// The hit point is relative to the part, so adding the cell position places it in grid
		// coordinates.
		blockPos.x += x;
		blockPos.y += y;
		blockPos.z += z;
		
		return new tHitBlock(new tCoord(x, y, z), blockPos, side);
	}
	
	/**
	 * Same face test against a unit cube centred on (x,y,z), with the segment shifted so the cube
	 * sits at the origin. For example, a segment from x=-2 to x=2 through the centre crosses
	 * x=-0.5 first, so the result is side 4. It returns -1 when no face is crossed.
	 */
	public int blockEntityHitSide(double x, double y, double z, tCoord c1, tCoord c2)
	{
		tCoord minBound = new tCoord(-0.5, -0.5, -0.5);
		tCoord maxBound = new tCoord(0.5, 0.5, 0.5);
		c1 = new tCoord(c1.x - x, c1.y - y, c1.z - z);
		c2 = new tCoord(c2.x - x, c2.y - y, c2.z - z);
		
		tCoord miX = getLineCollisionX(c1, c2, minBound.x);
		tCoord maX = getLineCollisionX(c1, c2, maxBound.x);
		tCoord miY = getLineCollisionY(c1, c2, minBound.y);
		tCoord maY = getLineCollisionY(c1, c2, maxBound.y);
		tCoord miZ = getLineCollisionZ(c1, c2, minBound.z);
		tCoord maZ = getLineCollisionZ(c1, c2, maxBound.z);
		
		if (!boundedYZ(miX, minBound, maxBound)) { miX = null;System.out.printf("yo-1\n");}
		if (!boundedYZ(maX, minBound, maxBound)) { maX = null;System.out.printf("yo-2\n");}
		if (!boundedXZ(miY, minBound, maxBound)) { miY = null;System.out.printf("yo-3\n");}
		if (!boundedXZ(maY, minBound, maxBound)) { maY = null;System.out.printf("yo-4\n");}
		if (!boundedXY(miZ, minBound, maxBound)) { miZ = null;System.out.printf("yo-5\n");}
		if (!boundedXY(maZ, minBound, maxBound)) { maZ = null;System.out.printf("yo-6\n");}
		
		tCoord blockPos = null;
		if (miX != null && (blockPos == null || mathTools.pointDist3DSquared(c1, miX) < mathTools.pointDist3DSquared(c1, blockPos))) blockPos = miX;
		if (maX != null && (blockPos == null || mathTools.pointDist3DSquared(c1, maX) < mathTools.pointDist3DSquared(c1, blockPos))) blockPos = maX;
		if (miY != null && (blockPos == null || mathTools.pointDist3DSquared(c1, miY) < mathTools.pointDist3DSquared(c1, blockPos))) blockPos = miY;
		if (maY != null && (blockPos == null || mathTools.pointDist3DSquared(c1, maY) < mathTools.pointDist3DSquared(c1, blockPos))) blockPos = maY;
		if (miZ != null && (blockPos == null || mathTools.pointDist3DSquared(c1, miZ) < mathTools.pointDist3DSquared(c1, blockPos))) blockPos = miZ;
		if (maZ != null && (blockPos == null || mathTools.pointDist3DSquared(c1, maZ) < mathTools.pointDist3DSquared(c1, blockPos))) blockPos = maZ;
		
		if (blockPos == null) return -1;
		if (blockPos == miX) { System.out.printf("checking... 4\n");return 4; }
		if (blockPos == maX) { System.out.printf("checking... 5\n");return 5; }
		if (blockPos == miY) { System.out.printf("checking... 0\n");return 0; }
		if (blockPos == maY) { System.out.printf("checking... 1\n");return 1; }
		if (blockPos == miZ) { System.out.printf("checking... 2\n");return 2; }
		if (blockPos == maZ) { System.out.printf("checking... 3\n");return 3; }
		
		System.out.printf("checking... -1\n");return -1;
	}
	
	/**
	 * A null crossing is treated as out of bounds, which discards faces the segment never reaches;
	 * the bounds are inclusive, so edges and corners count.
	 */
	private boolean boundedYZ(tCoord c1, tCoord minBound, tCoord maxBound)
	{
		if (c1 == null) return false;
		return(c1.y >= minBound.y && c1.y <= maxBound.y && c1.z >= minBound.z && c1.z <= maxBound.z);
	}
	
	private boolean boundedXZ(tCoord c1, tCoord minBound, tCoord maxBound)
	{
		if (c1 == null) return false;
		return(c1.x >= minBound.x && c1.x <= maxBound.x && c1.z >= minBound.z && c1.z <= maxBound.z);
	}
	
	private boolean boundedXY(tCoord c1, tCoord minBound, tCoord maxBound)
	{
		if (c1 == null) return false;
		return(c1.x >= minBound.x && c1.x <= maxBound.x && c1.y >= minBound.y && c1.y <= maxBound.y);
	}
	
	/**
	 * Used in collision tests. Checks if an intersection has occurred along the X axis.
	 */
	public tCoord getLineCollisionX(tCoord c1, tCoord c2, double x)
	{
		// Writes the segment as c1 + fraction*(c2-c1) and solves for the fraction where x equals
		// the given value. It returns null when the segment is nearly parallel to the plane (Dx²
		// below 1e-7) or the crossing lies outside the segment. For example, c1.x=0, c2.x=4 and
		// x=1 give fraction 0.25.
		double Dx = c2.x - c1.x;
		double Dy = c2.y - c1.y;
		double Dz = c2.z - c1.z;

		if (Dx * Dx < 1.0E-7F) return null;
		else
		{
			double fraction = (x - c1.x) / Dx;
			return fraction >= 0.0D && fraction <= 1.0D ? new tCoord(c1.x + Dx * fraction, c1.y + Dy * fraction, c1.z + Dz * fraction) : null;
		}
	}

	/**
	 * Used in collision tests. Checks if an intersection has occurred along the Y axis.
	 */
	public tCoord getLineCollisionY(tCoord c1, tCoord c2, double y)
	{
		// Same solution as the X version, solving on y.
		double Dx = c2.x - c1.x;
		double Dy = c2.y - c1.y;
		double Dz = c2.z - c1.z;

		if (Dy * Dy < 1.0E-7F) return null;
		else
		{
			double fraction = (y - c1.y) / Dy;
			return fraction >= 0.0D && fraction <= 1.0D ? new tCoord(c1.x + Dx * fraction, c1.y + Dy * fraction, c1.z + Dz * fraction) : null;
		}
	}

	/**
	 * Used in collision tests. Checks if an intersection has occurred along the Z axis.
	 */
	public tCoord getLineCollisionZ(tCoord c1, tCoord c2, double z)
	{
		// Same solution as the X version, solving on z.
		double Dx = c2.x - c1.x;
		double Dy = c2.y - c1.y;
		double Dz = c2.z - c1.z;

		if (Dz * Dz < 1.0E-7F) return null;
		else
		{
			double fraction = (z - c1.z) / Dz;
			return fraction >= 0.0D && fraction <= 1.0D ? new tCoord(c1.x + Dx * fraction, c1.y + Dy * fraction, c1.z + Dz * fraction) : null;
		}
	}
}
