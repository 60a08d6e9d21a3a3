/*
 * Checks RegularPolygon's buffers for a heptagon away from the origin. It tests that GL can read
 * their layout, that the corners lie on the circle, and that the triangles in the index list tile
 * the polygon exactly.
 */
package belvabex.android.activities.opengl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import org.junit.Test;

public class RegularPolygonTest {

	@Test
	public void trianglesCoverThePolygonOnceWithCornersOnItsCircle () {
		float cx = 1.5f, cy = -2f, cz = .25f, r = .75f;
		int sides = 7;
		RegularPolygon polygon = new RegularPolygon (cx, cy, cz, r, sides);
		FloatBuffer vertices = polygon.getVertexBuffer ();
		ShortBuffer indices = polygon.getIndexBuffer ();
		// GL reads direct buffers in native order only, from position zero.
		assertTrue (vertices.isDirect () && indices.isDirect ());
		assertEquals (ByteOrder.nativeOrder (), vertices.order ());
		assertEquals (ByteOrder.nativeOrder (), indices.order ());
		assertEquals (0, vertices.position ());
		assertEquals (0, indices.position ());

		assertEquals (sides * 3, vertices.remaining ());
		for (int i = 0; i < sides; i++) {
			assertEquals (r, Math.hypot (vertices.get (3 * i) - cx, vertices.get (3 * i + 1) - cy), 1e-5);
			// Delta zero: cz is stored unchanged, so the z value must match exactly.
			assertEquals (cz, vertices.get (3 * i + 2), 0);
		}

		int count = polygon.getNumberOfIndices ();
		assertEquals (count, indices.remaining ());
		assertEquals (0, count % 3);
		double area = 0;
		for (int t = 0; t < count; t += 3) {
			int a = indices.get (t), b = indices.get (t + 1), c = indices.get (t + 2);
			for (int index : new int[] { a, b, c })
				assertTrue (index >= 0 && index < sides);
			// Half the absolute cross product of two edges is the triangle's area.
			area += Math.abs ((vertices.get (3 * b) - vertices.get (3 * a)) * (vertices.get (3 * c + 1) - vertices.get (3 * a + 1))
					- (vertices.get (3 * c) - vertices.get (3 * a)) * (vertices.get (3 * b + 1) - vertices.get (3 * a + 1))) / 2;
		}
		// A regular polygon's area is (n/2)r²sin(2π/n), about 1.539 for 7 sides and r = 0.75.
		// Overlapping triangles would push the sum above this value, and gaps would leave it
		// below.
		assertEquals (sides / 2.0 * r * r * Math.sin (2 * Math.PI / sides), area, 1e-5);
	}

}
