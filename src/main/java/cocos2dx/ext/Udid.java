package cocos2dx.ext;

import android.provider.Settings;

public class Udid {

	public static String getUid() {
		// Needs Jni.init to have run first; gives null while no id is set.
		return Settings.Secure.getString(Jni.getGameActivity().getContentResolver(),
				Settings.Secure.ANDROID_ID);
	}
}
