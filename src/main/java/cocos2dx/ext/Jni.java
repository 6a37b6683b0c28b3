package cocos2dx.ext;

import android.content.pm.ApplicationInfo;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Jni {
	public static boolean isDebugMode = false;

	private static Cocos2dxActivity gameActivity = null;

	public static void init(Cocos2dxActivity activity) {
		gameActivity = activity;
		// True only when the manifest marks the app debuggable; recomputed on every init.
		isDebugMode = (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		// Runs after gameActivity is set, so Device can already reach the activity.
		Device.init(activity);
	}

	public static Cocos2dxActivity getGameActivity() {
		return gameActivity;
	}
}
