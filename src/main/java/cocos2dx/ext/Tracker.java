package cocos2dx.ext;

import android.content.Context;
import android.util.Log;

public class Tracker {

	/**
	 * Only writes the full stack trace to the error log under tag Tracker.
	 */
	public static void reportException(Context context, Exception e) {
		Log.e("Tracker", Log.getStackTraceString(e));
	}
}
