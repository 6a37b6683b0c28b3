/*
 * Pass-through activity: on creation it starts AppEntry and finishes itself, so launches go to the
 * entry activity and this one leaves the back stack.
 */
package com.ralderia.starfarm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class RestartActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d( "RestartActivity", "start restart activity");
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(RestartActivity.this, AppEntry.class);
		startActivity(intent);
		RestartActivity.this.finish();
	}

}
