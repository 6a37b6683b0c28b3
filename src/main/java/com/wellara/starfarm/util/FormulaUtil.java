package com.wellara.starfarm.util;

import android.app.ActivityManager;
import android.content.Context;

import com.wellara.starfarm.R;
import com.wellara.starfarm.TypeConst;

import java.util.List;

public class FormulaUtil
{
	public static boolean isAppOnForeground(Context context)
	{
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		// The process list can be null; that counts as not in the foreground.
		if (processes == null) {
			return false;
		}
		for (ActivityManager.RunningAppProcessInfo process : processes) {
			// Only this package's own process counts, and only at foreground importance; visible
			// or cached counts as background.
			if (process.processName.equals(context.getPackageName())
					&& process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The timer type's range picks the text: upgrade, training or march; any other type gives "".
	 */
	public static String getNotificationText(Context context, int type)
	{
		// Ranges are tried in this order, so a type in two ranges gets the first match.
		if (type >= TypeConst.TYPE_TICK_UPFRADE_MIN && type <= TypeConst.TYPE_TICK_UPFRADE_MAX) {
			return context.getString(R.string.notify_upgrade_done);
		}
		if (type >= TypeConst.TYPE_TICK_TRAINING_MIN && type <= TypeConst.TYPE_TICK_TRAINING_MAX) {
			return context.getString(R.string.notify_training_done);
		}
		if (type >= TypeConst.TYPE_TICK_MARCH_MIN && type <= TypeConst.TYPE_TICK_MARCH_MAX) {
			return context.getString(R.string.notify_march_arrived);
		}
		return "";
	}
}
