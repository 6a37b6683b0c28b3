/*
 * Receives the alarms set by Jni.pushNotification and Main.finishGame. While the app is in the
 * foreground it does nothing. Otherwise it takes the notification text from
 * FormulaUtil.getNotificationText for the alarm's type and builds an auto-cancelling notification
 * with a bundled sound. Tapping it sends the NOTIFICATION action carrying "build_train" and the
 * type as value.
 */
package com.wellara.starfarm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ralderia.starfarm.R;
import com.wellara.starfarm.util.FormulaUtil;

public class NotificationReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (FormulaUtil.isAppOnForeground(context)) {
			return;
		}
		boolean isAFK = intent.getBooleanExtra("afk", false);
		// Get system notification
		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		int icon = R.drawable.icon;
		String tickerText = "";
		String contentTitle = context.getString(R.string.app_name);
		String contentText = "";

		Intent notificationIntent = new Intent();
		notificationIntent
				.setAction("com.wellara.starfarm.intent.action.NOTIFICATION");

		if (!isAFK) {
			// A missing type becomes -1 here but 0 for the request code and notification id below.
			int type = intent.getIntExtra("type", -1);
			tickerText = FormulaUtil.getNotificationText(context, type);
			contentText = FormulaUtil.getNotificationText(context, type);
			notificationIntent.putExtra("notification_type", "build_train");
			notificationIntent.putExtra("value", type);
		}

		// Make intent and notification
		if (TextUtils.isEmpty(tickerText)) {
			return;
		}
		// If the activity handling the action is already on top, it receives this intent in
		// onNewIntent instead of a new instance being created.
		notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

		// The type is the request code, as it is the notification id, so each type gets its own
		// PendingIntent with its own extras.
		PendingIntent contentIntent = PendingIntent.getActivity(context, intent.getIntExtra("type", 0),
				notificationIntent, 0);
		Notification notification = new Notification(icon, tickerText,
				System.currentTimeMillis());
		Uri path = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notification);
		notification.sound = path;
		// FLAG_AUTO_CANCEL removes the notification once the user taps it.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		notification.setLatestEventInfo(context, contentTitle, contentText,
				contentIntent);
		// pending notification
		nm.notify(intent.getIntExtra("type", 0), notification);
	}

	private void setNextAFKAlarm(Context context, int days) {
	}
}
