/*
 * Draws a regular polygon as indexed triangles, four sides by default and centered at the origin,
 * rebuilding its vertex and index buffers in the constructor and again on every draw call.
 */
package belvabex.android.activities.opengl;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

public class SimpleTriangleRenderer extends BaseBelvaBex3DRenderer {

	private FloatBuffer mFVertexBuffer;
	private ShortBuffer mIndexBuffer;
	private int numOfIndices = 0;
	private int sides = 4;
	
	public SimpleTriangleRenderer () {
		prepareBuffers (sides);
		
	}
	
	private void prepareBuffers (int sides) {
		RegularPolygon polygon = new RegularPolygon (0.0f, 0.0f, 0f, .5f, sides);
		mFVertexBuffer = polygon.getVertexBuffer();
		mIndexBuffer = polygon.getIndexBuffer();
		numOfIndices = polygon.getNumberOfIndices();
		// Rewinding both buffers to position 0 makes GL read from the first vertex and first
		// index.
		mFVertexBuffer.position (0);
		mIndexBuffer.position (0);
	}
	
	@Override
	protected void draw (GL10 gl) {
		prepareBuffers (sides);
		// Three floats per vertex, tightly packed with stride 0.
		gl.glVertexPointer (3, GL10.GL_FLOAT, 0, mFVertexBuffer);
		gl.glDrawElements (GL10.GL_TRIANGLES, numOfIndices, GL10.GL_UNSIGNED_SHORT, mIndexBuffer);
	}

}
