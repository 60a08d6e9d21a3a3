/*
 * Shows a full-screen GLSurfaceView drawn by SimpleTriangleRenderer. It passes the activity's
 * resume and pause on to the view, which starts and stops its rendering thread with them.
 */
package belvabex.android.activities.opengl;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

public class BelvaBexOpenGLActivity extends Activity {

	private GLSurfaceView surfaceView;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate (savedInstanceState);
		surfaceView = new GLSurfaceView (this);
		surfaceView.setRenderer (new SimpleTriangleRenderer ());
		setContentView (surfaceView);
	}

	@Override
	protected void onResume () {
		super.onResume ();
		surfaceView.onResume ();
	}

	@Override
	protected void onPause () {
		super.onPause ();
		surfaceView.onPause ();
	}

}
