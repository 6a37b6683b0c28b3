package com.wellara.starfarm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ralderia.starfarm.AppEntry;
import com.ralderia.starfarm.R;
import com.wellara.starfarm.notifies.LocalBroadcastReceiver;
import com.wellara.starfarm.notifies.LocalNotificationIntentService;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
	private Application app;
	private AlarmManager alarms;
	private ShadowNotificationManager notifications;

	@Before
	public void startGame() {
		Robolectric.buildActivity(AppEntry.class).setup();
		app = RuntimeEnvironment.getApplication();
		alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
	}

	/**
	 * Our process is listed at cached importance, so the game counts as in the background.
	 */
	private void inBackground() {
		ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
				app.getPackageName(), 1, new String[] {app.getPackageName()});
		process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
		gameTaskIsListed();
	}

	/**
	 * Puts AppEntry on top of the running task list.
	 */
	private void gameTaskIsListed() {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(app, AppEntry.class);
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
	}

	private void fire(ScheduledAlarm alarm) {
		shadowOf(alarms).fireAlarm(alarm);
		// Idle the main looper so the receiver runs before checking.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void receiveType(int type) {
		// Calls the receiver directly, without a broadcast.
		new NotificationReceiver().onReceive(app, new Intent(app, NotificationReceiver.class).putExtra("type", type));
	}

	private String text(Notification notification) {
		return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
	}

	@Test
	public void pushNotificationSchedulesReplacesAndCancels() {
		long before = System.currentTimeMillis();
		// The second push for type 120 replaces the first, so only the 90 s alarm stays.
		Jni.pushNotification(120, 60);
		Jni.pushNotification(120, 90);
		// 30 days ahead, for type 7.
		Jni.pushNotification(7, 30 * 24 * 3600);

		List<ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
		// One alarm per type: 120 and 7.
		assertEquals(2, scheduled.size());
		ScheduledAlarm training = scheduled.get(0);
		assertEquals(AlarmManager.RTC_WAKEUP, training.type);
		// Now plus 90 s in ms: 90 x 1000 = 90000, bounded by the times around the call.
		assertTrue(training.triggerAtTime >= before + 90000L && training.triggerAtTime <= System.currentTimeMillis() + 90000L);
		Intent intent = shadowOf(training.operation).getSavedIntent();
		assertEquals(NotificationReceiver.class.getName(), intent.getComponent().getClassName());
		assertEquals(120, intent.getIntExtra("type", -1));
		// 30 x 24 x 3600 x 1000 = 2592000000 ms, above the int range, hence the long literal.
		assertTrue(scheduled.get(1).triggerAtTime >= before + 30L * 24 * 3600 * 1000);

		Jni.cancelNotification(120);
		Jni.cancelNotification(7);
		// Cancelling by type removes each alarm.
		assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
	}

	@Test
	public void timerAlarmPostsTheTypesNotification() {
		inBackground();
		Jni.pushNotification(120, 60);

		// The posted notification's id is its type, 120.
		fire(shadowOf(alarms).peekNextScheduledAlarm());

		Notification notification = notifications.getNotification(120);
		assertEquals("Star Farm", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(app.getString(R.string.notify_training_done), text(notification));
		assertEquals(R.drawable.icon, notification.icon);
		// The sound URI ends with the raw resource id.
		assertTrue(notification.sound.toString().endsWith("/" + R.raw.notification));
	}

	@Test
	public void notificationTextFollowsTheTypeRanges() {
		inBackground();
		// Range edges: 0 and 99 upgrade, 100 and 149 training, 150 and 162 march; 163 and -1 match
		// none.
		for (int type : new int[] {0, 99, 100, 149, 150, 162, 163, -1}) {
			receiveType(type);
		}

		assertEquals(app.getString(R.string.notify_upgrade_done), text(notifications.getNotification(0)));
		assertEquals(app.getString(R.string.notify_upgrade_done), text(notifications.getNotification(99)));
		assertEquals(app.getString(R.string.notify_training_done), text(notifications.getNotification(100)));
		assertEquals(app.getString(R.string.notify_training_done), text(notifications.getNotification(149)));
		assertEquals(app.getString(R.string.notify_march_arrived), text(notifications.getNotification(150)));
		assertEquals(app.getString(R.string.notify_march_arrived), text(notifications.getNotification(162)));
		// Six of eight are posted: types outside every range post nothing.
		assertEquals(6, notifications.size());
	}

	@Test
	public void finishGameSetsTheAfkAlarmForTomorrowNight() {
		inBackground();
		Calendar tomorrow = Calendar.getInstance();
		// The alarm is expected on tomorrow's date, at 22:00.
		tomorrow.add(Calendar.DATE, 1);

		Jni.finishGame();

		ScheduledAlarm afk = shadowOf(alarms).peekNextScheduledAlarm();
		Calendar trigger = Calendar.getInstance();
		trigger.setTimeInMillis(afk.triggerAtTime);
		assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), trigger.get(Calendar.DAY_OF_YEAR));
		assertEquals(22, trigger.get(Calendar.HOUR_OF_DAY));
		// The afk extra marks this alarm apart from timer alarms.
		assertTrue(shadowOf(afk.operation).getSavedIntent().getBooleanExtra("afk", false));
		fire(afk);
		// Firing the afk alarm posts no notification in this state.
		assertEquals(0, notifications.size());
	}

	/**
	 * hasAction switches vibrate, alert policy, repeat, ongoing and the action together.
	 */
	private Intent localNotification(boolean hasAction) {
		return new Intent(app, LocalBroadcastReceiver.class)
				.putExtra(LocalBroadcastReceiver.TITLE, "Harvest")
				.putExtra(LocalBroadcastReceiver.BODY, "Your crops are ready")
				.putExtra(LocalBroadcastReceiver.TICKER_TEXT, "Crops ready")
				.putExtra(LocalBroadcastReceiver.ICON_RESOURCE, R.drawable.icon)
				.putExtra(LocalBroadcastReceiver.NUMBER_ANNOTATION, 3)
				.putExtra(LocalBroadcastReceiver.VIBRATE, hasAction)
				.putExtra(LocalBroadcastReceiver.ALERT_POLICY, hasAction ? "firstNotification" : "everyNotification")
				.putExtra(LocalBroadcastReceiver.REPEAT_UNTIL_ACKNOWLEDGE, hasAction)
				.putExtra(LocalBroadcastReceiver.ON_GOING, hasAction)
				.putExtra(LocalBroadcastReceiver.HAS_ACTION, hasAction)
				.putExtra(LocalBroadcastReceiver.MAIN_ACTIVITY_CLASS_NAME_KEY, AppEntry.class.getName())
				.putExtra(LocalBroadcastReceiver.NOTIFICATION_CODE_KEY, "harvest")
				.putExtra(LocalBroadcastReceiver.ACTION_DATA_KEY, new byte[] {1, 2});
	}

	@Test
	public void tappedLocalNotificationOpensTheGame() throws Exception {
		inBackground();
		app.sendBroadcast(localNotification(true));
		shadowOf(Looper.getMainLooper()).idle();

		Notification notification = notifications.getNotification("harvest", 0);
		assertEquals("Harvest", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Your crops are ready", text(notification));
		assertEquals("Crops ready", notification.tickerText.toString());
		assertEquals(R.drawable.icon, notification.icon);
		assertEquals(3, notification.number);
		// Vibrate adds DEFAULT_VIBRATE to the lights default.
		assertEquals(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS, notification.defaults);
		int flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_INSISTENT | Notification.FLAG_ONLY_ALERT_ONCE
				| Notification.FLAG_ONGOING_EVENT;
		// The mask checks that these four flags are set and ignores any others.
		assertEquals(flags, notification.flags & flags);

		// Tapping starts the service, which then opens AppEntry with the code and data.
		notification.contentIntent.send();
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(LocalNotificationIntentService.class.getName(), service.getComponent().getClassName());
		// Started services are only recorded under Robolectric, so it is run here by hand.
		Robolectric.buildService(LocalNotificationIntentService.class, service).create().startCommand(0, 1);
		Intent game = shadowOf(app).getNextStartedActivity();
		assertEquals(AppEntry.class.getName(), game.getComponent().getClassName());
		assertEquals("harvest", game.getStringExtra(LocalBroadcastReceiver.NOTIFICATION_CODE_KEY));
		// The byte data passes through unchanged.
		assertArrayEquals(new byte[] {1, 2}, game.getByteArrayExtra(LocalBroadcastReceiver.ACTION_DATA_KEY));
	}

	@Test
	public void localNotificationWithoutActionOnlyDismisses() {
		inBackground();
		new LocalBroadcastReceiver().onReceive(app, localNotification(false));

		Notification notification = notifications.getNotification("harvest", 0);
		// With no action the content intent names no component, so a tap only dismisses.
		assertNull(shadowOf(notification.contentIntent).getSavedIntent().getComponent());
		// No vibration: pattern {0} and lights only.
		assertArrayEquals(new long[] {0}, notification.vibrate);
		assertEquals(Notification.DEFAULT_LIGHTS, notification.defaults);
		// Of the four flags, only auto-cancel is set.
		assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & (Notification.FLAG_AUTO_CANCEL
				| Notification.FLAG_INSISTENT | Notification.FLAG_ONLY_ALERT_ONCE | Notification.FLAG_ONGOING_EVENT));
	}

	@Test
	public void nothingIsPostedWhileTheGameIsInTheForeground() {
		// Without inBackground the game counts as in the foreground.
		gameTaskIsListed();

		receiveType(5);
		new LocalBroadcastReceiver().onReceive(app, localNotification(true));

		// Neither the timer nor the local receiver posts while in the foreground.
		assertEquals(0, notifications.size());
	}
}
