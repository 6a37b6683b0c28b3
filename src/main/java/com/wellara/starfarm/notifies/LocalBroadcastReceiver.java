/*
 * Posts a local notification when the broadcast arrives while the app is not in the foreground; in
 * the foreground it only logs. onReceive reads the notification's settings from the intent extras,
 * builds a Notification and applies sound, vibration, lights and flag helpers that each read the
 * same extras. When HAS_ACTION is set, tapping starts LocalNotificationIntentService with the main
 * activity class name, notification code and action data. Each notification is posted with its
 * notification code as tag and the fixed id 0, so a later broadcast with the same code replaces
 * the earlier one.
 */
package com.wellara.starfarm.notifies;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.wellara.starfarm.util.FormulaUtil;

import java.util.List;

public class LocalBroadcastReceiver extends BroadcastReceiver{
	
    //
    // Key constants
    //

    public static final String BODY                    = "NOTIF_BODY";
    public static final String ICON_RESOURCE           = "NOTIF_ICON_RESOURCE";
    public static final String TITLE                   = "NOTIF_TITLE";
    public static final String TICKER_TEXT             = "NOTIF_TICKER";
    public static final String PLAY_SOUND              = "NOTIF_PLAY_SOUND";
    public static final String SOUND_NAME              = "NOTIF_SOUND_NAME";
    public static final String VIBRATE                 = "NOTIF_VIBRATE";
    public static final String CANCEL_ON_SELECT        = "NOTIF_CANCEL_OS";
    public static final String REPEAT_UNTIL_ACKNOWLEDGE= "NOTIF_RUA";
    public static final String ON_GOING                = "NOTIF_ONGOING";
    public static final String ALERT_POLICY            = "NOTIF_POLICY";
    public static final String HAS_ACTION              = "NOTIF_HAS_ACTION";
    public static final String NUMBER_ANNOTATION       = "NOTIF_NUM_ANNOT";

    public static final String ACTION_DATA_KEY                     = "com.wellara.starfarm.actionDataKey";
    public static final String MAIN_ACTIVITY_CLASS_NAME_KEY        = "com.wellara.starfarm.mainActivityClassNameKey";
    public static final String NOTIFICATION_CODE_KEY               = "com.wellara.starfarm.notificationCodeKey";
    
    //
    // Possible Values
    //

    static final int    STANDARD_NOTIFICATION_ID    = 0;

    // constructors
    public LocalBroadcastReceiver() {
        // default constructor
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // A false result, including when no running task is reported, means the notification is
        // shown.
        boolean isAppInForeground = isAppInForeground(context);
        if (isAppInForeground) {
            Log.d("LocalBroadcastReceiver::onReceive", "App is running in foreground");           
        } else {
            Log.d("LocalBroadcastReceiver::onReceive", "App is not running");
                
                // Extras must be present, and the notification code and alert policy must be
                // non-null, since hashCode and compareTo are called on them unchecked; absent ints
                // default to 0.
                Bundle notifBundle = intent.getExtras();
                boolean hasAction = notifBundle.getBoolean(HAS_ACTION);
                int iconResource = notifBundle.getInt(ICON_RESOURCE);
                int numberAnnotation = notifBundle.getInt(NUMBER_ANNOTATION);
                String tickerText = notifBundle.getString(TICKER_TEXT);
                String contentTitle = notifBundle.getString(TITLE);
                String contentBody = notifBundle.getString(BODY);
                String notificationCode = notifBundle.getString(NOTIFICATION_CODE_KEY);

                // setup notification content
                // setup standard notification options
                Notification notification = new Notification(
                        iconResource,
                        tickerText,
                        System.currentTimeMillis()
                );

                // Auto-cancel is always set here, so a false CANCEL_ON_SELECT cannot turn it off.
                notification.flags |= Notification.FLAG_AUTO_CANCEL;

                // set up sound, vibrate, and flash if desired
                setupSound(context, intent, notification);
                setupVibrate(intent, notification);
                setupLight(notification);
                setupMiscellaneous(intent, notification);

                // number annotation
                notification.number = numberAnnotation;

                // Without an action the intent names no component, yet it is still wrapped in the
                // PendingIntent below.
                Intent notificationIntent = new Intent();
                if (hasAction) {
                    String mainActivityClassName = notifBundle.getString(MAIN_ACTIVITY_CLASS_NAME_KEY);
                    byte[] actionData = notifBundle.getByteArray(ACTION_DATA_KEY);
                    notificationIntent.setClassName(context, "com.wellara.starfarm.notifies.LocalNotificationIntentService");
                    notificationIntent.putExtra(MAIN_ACTIVITY_CLASS_NAME_KEY, mainActivityClassName);
                    Log.d("LocalBroadcastReceiver::onReceive", "Activity Class Name: " + mainActivityClassName);
                    notificationIntent.putExtra(NOTIFICATION_CODE_KEY, notificationCode);
                    notificationIntent.putExtra(ACTION_DATA_KEY, actionData);
                }
                // The request code is the notification code's hash, giving each code its own
                // PendingIntent; FLAG_CANCEL_CURRENT drops an existing one with that code so the
                // new extras take effect.
                PendingIntent pendingIntent = PendingIntent.getService(
                        context,
                        notificationCode.hashCode(),
                        notificationIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT
                );
                // Title, body and tap intent are attached through the legacy Notification API.
                notification.setLatestEventInfo(context, contentTitle, contentBody, pendingIntent);

                // Send Notification
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Same tag and id means a repeat broadcast with the same code updates the existing
                // notification.
                notificationManager.notify(notificationCode, STANDARD_NOTIFICATION_ID, notification);
                Log.d("LocalBroadcastReceiver::onReceive", "Intent: " + intent.toString());
        } // end else
    }   // end onReceive
    
    private void setupSound(Context context, Intent intent, Notification notification){
        // The sound is always the bundled raw resource, whatever the intent carries.
        Uri alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/" + com.wellara.starfarm.R.raw.sf_nsnd);
        notification.sound = alarmSound;
    }
    
    private void setupVibrate(Intent intent, Notification notification){
        // True adds the default vibration; false sets a one-entry pattern holding only an initial
        // zero delay, so nothing vibrates.
        boolean vibrate = intent.getExtras().getBoolean(VIBRATE);
        if (vibrate)
            notification.defaults |= Notification.DEFAULT_VIBRATE;
        else{
            long[] vibratePattern = {0};
            notification.vibrate = vibratePattern;
        }
        
    }
    
    private void setupLight(Notification notification){
        // Default lights are added for every notification.
        notification.defaults |= Notification.DEFAULT_LIGHTS;
    }
    
    private void setupMiscellaneous(Intent intent, Notification notification){
        Bundle notifBundle = intent.getExtras();

        // get flags
        boolean cancelOnSelect = notifBundle.getBoolean(CANCEL_ON_SELECT);
        boolean repeatAlertUntilAcknowledged = notifBundle.getBoolean(REPEAT_UNTIL_ACKNOWLEDGE);
        boolean ongoing = notifBundle.getBoolean(ON_GOING);
        String alertPolicy = notifBundle.getString(ALERT_POLICY);

        // set appropriate flags
        if(cancelOnSelect)
            notification.flags |= Notification.FLAG_AUTO_CANCEL;

        if(repeatAlertUntilAcknowledged)
            notification.flags |= Notification.FLAG_INSISTENT;

        // Only the exact value "firstNotification" makes the notification alert just once when
        // updated.
        if (alertPolicy.compareTo("firstNotification") == 0)
            notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;

        if (ongoing)
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
    }

    /**
     * Asks for at most one task, the top one, and returns false when the list is empty.
     */
    private boolean isAppInForeground(Context context){
        ActivityManager activityManager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The top running task is checked first: another app's activity on top means background.
        List<ActivityManager.RunningTaskInfo> task = activityManager.getRunningTasks(1);
        if(!task.isEmpty()){
            final ComponentName topActivity = task.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                // App is in background
                return false;
            } else {
                // Newer Android lists only the caller's own tasks, even in the background, so the
                // importance of the app's own process decides.
                return FormulaUtil.isAppOnForeground(context);
            }
        }
        return false;
    }
}   // end LocalBroadcastReceiver class
