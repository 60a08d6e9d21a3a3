/*
 * Builds native-order direct buffers for a flat regular polygon. Its corners lie on a circle of
 * radius r around the centre at height cz, and its index list splits it into a fan of triangles.
 */
package belvabex.android.activities.opengl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class RegularPolygon implements Shape {

	private float cx, cy, cz, r;
	private int sides;

	public RegularPolygon (float x, float y, float z, float r, int sides) {
		cx = x;
		cy = y;
		cz = z;
		this.r = r;
		this.sides = sides;
	}

	public FloatBuffer getVertexBuffer () {
		FloatBuffer vertices = ByteBuffer.allocateDirect (sides * 3 * Float.BYTES).order (ByteOrder.nativeOrder ()).asFloatBuffer ();
		for (int i = 0; i < sides; i++) {
			// Corner i sits at angle 2πi/sides, so corner 0 is at (cx + r, cy).
			double angle = 2 * Math.PI * i / sides;
			vertices.put (cx + (float) (r * Math.cos (angle)));
			vertices.put (cy + (float) (r * Math.sin (angle)));
			vertices.put (cz);
		}
		// Rewinds after the puts so GL reads from the first float.
		vertices.position (0);
		return vertices;
	}

	public ShortBuffer getIndexBuffer () {
		ShortBuffer indices = ByteBuffer.allocateDirect (getNumberOfIndices () * Short.BYTES).order (ByteOrder.nativeOrder ()).asShortBuffer ();
		// A fan from the first corner: the polygon is convex, so its triangles cover it once.
		for (int i = 1; i < sides - 1; i++) {
			indices.put ((short) 0);
			indices.put ((short) i);
			indices.put ((short) (i + 1));
		}
		indices.position (0);
		return indices;
	}

	public int getNumberOfIndices () {
		// A fan gives sides - 2 triangles, so 7 sides give 15 indices. Below three sides this is
		// zero or negative, and a negative size makes allocateDirect throw.
		return (sides - 2) * 3;
	}

}
