/*
 * Schedules and cancels local notification alarms, hashes strings with MD5, and forwards
 * finishGame to the running Main. Each alarm targets NotificationReceiver and uses its type both
 * as an extra and as the PendingIntent request code, so each type has one slot. Pushing the same
 * type again replaces its alarm, and cancelNotification rebuilds the same intent to match it.
 * Every alarm method needs Main.getInstance() set by Main.onCreate.
 */
package com.wellara.starfarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.wellara.starfarm.util.RalderiaUtil;

import java.util.Calendar;

public class Jni {

	public static native String nativeGetAppId();

	public static void cancelNotification(int type) {
		Intent intent = new Intent(Main.getInstance(),NotificationReceiver.class);
		intent.putExtra("type", type);
		//要和NotificationReceiver中的匹配， 否则会有问题
		PendingIntent sender = PendingIntent.getBroadcast(Main.getInstance(), type, intent, 0);
		AlarmManager am = (AlarmManager)Main.getInstance().getSystemService(Context.ALARM_SERVICE);
		am.cancel(sender);
	}
	
	/**
	 * time is seconds from now; for example, 3600 fires an RTC_WAKEUP alarm one hour later, waking
	 * the device if it sleeps.
	 */
	public static void pushNotification(int type , int time ) {
		Intent intent = new Intent(Main.getInstance(),NotificationReceiver.class);
		intent.putExtra("type", type);
		PendingIntent sender = PendingIntent.getBroadcast(Main.getInstance(), type, intent, 0);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.add(Calendar.SECOND, time);
		AlarmManager am = (AlarmManager)Main.getInstance().getSystemService(Context.ALARM_SERVICE);
		// time is in seconds; time * 1000L keeps the product in long arithmetic. The Calendar above
		// is not used for the trigger.
		am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + time * 1000L, sender);
	}
	
	public static String getMD5String(String str)
	{
		return RalderiaUtil.MD5.getMD5Str(str);		
	}

	public static void showWebView(String url, int btn) {
	}

	public static void showHelpView()
	{
		
	}
	
	public static void showNewsView(String url) {
	}

	public static void showContactUsView(String url) {
	}

	public static String clipboardGetText() {
		return "";
	}

	public static void clipboardSetText(String text) {
	}

	public static void finishGame() {
		Main.getInstance().finishGame();
	}
}
