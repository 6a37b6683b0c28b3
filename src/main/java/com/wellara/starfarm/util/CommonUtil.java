package com.wellara.starfarm.util;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class CommonUtil
{
	/**
	 * A fresh install has never been updated, so its first install time equals its last update time.
	 */
	public static boolean isNewInstallDevice()
	{
		// Throws if GameContext holds no activity yet.
		Activity activity = GameContext.getActivityInstance();
		try {
			PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
			// An updated install has a later lastUpdateTime, e.g. 1000 vs 5000 gives false.
			return info.firstInstallTime == info.lastUpdateTime;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
