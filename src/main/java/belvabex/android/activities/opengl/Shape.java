/*
 * Geometry exposing vertex and index buffers plus how many indices to draw.
 */
package belvabex.android.activities.opengl;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public interface Shape {
	FloatBuffer getVertexBuffer ();
	ShortBuffer getIndexBuffer ();
	int getNumberOfIndices ();
}
