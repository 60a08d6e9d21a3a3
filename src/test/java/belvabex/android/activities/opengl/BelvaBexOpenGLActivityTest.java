/*
 * Launches the activity under Robolectric, takes its renderer out of the GLSurfaceView and drives
 * one surface setup and one frame against a mocked GL10. It then checks that the frame enables
 * vertex arrays, sets a three-float vertex pointer and draws indexed triangles, in that order. It
 * also checks that every corner lies half a unit from the origin.
 */
package belvabex.android.activities.opengl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.InOrder;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

@RunWith (RobolectricTestRunner.class)
public class BelvaBexOpenGLActivityTest {

	@Test
	public void launchedActivityDrawsThePolygon () {
		Activity activity = Robolectric.buildActivity (BelvaBexOpenGLActivity.class).create ().start ().resume ().get ();
		ViewGroup content = activity.findViewById (android.R.id.content);
		GLSurfaceView view = (GLSurfaceView) content.getChildAt (0);
		// The view keeps its renderer in a private field, which is read here by reflection.
		GLSurfaceView.Renderer renderer = ReflectionHelpers.getField (view, "mRenderer");

		// Robolectric runs no OpenGL: a mock GL10 records what a frame asks of it.
		GL10 gl = mock (GL10.class);
		// These calls follow the order the view itself uses. The base renderer never reads the
		// null config.
		renderer.onSurfaceCreated (gl, null);
		renderer.onSurfaceChanged (gl, 480, 800);
		renderer.onDrawFrame (gl);

		ArgumentCaptor<Buffer> vertexPointer = ArgumentCaptor.forClass (Buffer.class);
		ArgumentCaptor<Integer> count = ArgumentCaptor.forClass (Integer.class);
		ArgumentCaptor<Buffer> indexPointer = ArgumentCaptor.forClass (Buffer.class);
		// InOrder checks only that these calls come in this sequence, not that nothing else
		// happens between them.
		InOrder frame = inOrder (gl);
		frame.verify (gl).glEnableClientState (GL10.GL_VERTEX_ARRAY);
		frame.verify (gl).glVertexPointer (eq (3), eq (GL10.GL_FLOAT), eq (0), vertexPointer.capture ());
		frame.verify (gl).glDrawElements (eq (GL10.GL_TRIANGLES), count.capture (), eq (GL10.GL_UNSIGNED_SHORT), indexPointer.capture ());

		FloatBuffer vertices = (FloatBuffer) vertexPointer.getValue ();
		assertEquals (0, vertices.position ());
		assertTrue (vertices.limit () > 0);
		// Steps by three floats per corner and checks only x and y.
		for (int i = 0; i < vertices.limit (); i += 3)
			assertEquals (.5, Math.hypot (vertices.get (i), vertices.get (i + 1)), 1e-6);
		ShortBuffer indices = (ShortBuffer) indexPointer.getValue ();
		assertEquals (0, indices.position ());
		assertTrue (count.getValue () > 0);
		// The draw count must cover the whole index buffer, no more and no less.
		assertEquals (indices.limit (), (int) count.getValue ());
	}

}
