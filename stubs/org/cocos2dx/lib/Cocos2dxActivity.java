/*
 * Stand-in for the cocos2d-x engine's activity. The real one hosts the game's GL view and runs
 * queued work on its GL thread; this one is a plain Activity and runs that work on the UI thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

	public void runOnGLThread(Runnable runnable) {
		runOnUiThread(runnable);
	}
}
