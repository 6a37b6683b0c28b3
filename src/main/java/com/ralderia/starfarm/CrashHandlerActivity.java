/*
 * Activity launched after an uncaught exception; it only logs its start and does not read the
 * exceptionMsg extra.
 */
package com.ralderia.starfarm;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class CrashHandlerActivity extends Activity {
	public static final String TAG = "CrashHandlerActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "start crash handler activity");
	}
}
