/*
 * Sets up fixed-function OpenGL ES state for a GLSurfaceView and leaves the drawing in each frame
 * to a subclass. The view calls onSurfaceCreated, then onSurfaceChanged, then onDrawFrame once per
 * frame. Each frame clears both buffers, resets the modelview and enables vertex arrays before
 * draw runs.
 */
package belvabex.android.activities.opengl;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import android.opengl.GLSurfaceView;

public abstract class BaseBelvaBex3DRenderer implements GLSurfaceView.Renderer {

	@Override
	public void onSurfaceCreated (GL10 gl, EGLConfig eglConfig) {
		gl.glDisable (GL10.GL_DITHER);
		gl.glClearColor (.5f, .5f, .5f, 1);
		gl.glShadeModel (GL10.GL_SMOOTH);
		gl.glEnable (GL10.GL_DEPTH_TEST);
	}

	@Override
	public void onSurfaceChanged (GL10 gl, int w, int h) {
		gl.glViewport (0, 0, w, h);
		float ratio = (float) w / h;
		gl.glMatrixMode (GL10.GL_PROJECTION);
		gl.glLoadIdentity ();
		// Near 3 and far 7 enclose the depth of -5 set in onDrawFrame. For 480 by 800 the ratio is
		// 0.6, so x spans -0.6 to 0.6 at the near plane.
		gl.glFrustumf (-ratio, ratio, -1, 1, 3, 7);
	}

	@Override
	public void onDrawFrame (GL10 gl) {
		gl.glClear (GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glMatrixMode (GL10.GL_MODELVIEW);
		gl.glLoadIdentity ();
		// Shapes are built around the origin; move them between the near and far planes.
		gl.glTranslatef (0, 0, -5);
		gl.glEnableClientState (GL10.GL_VERTEX_ARRAY);
		// When draw runs, the modelview matrix and the vertex array state are already prepared.
		draw (gl);
	}

	protected abstract void draw (GL10 gl);

}
