package com.wellara.starfarm.notifies;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started when a local notification with an action is tapped: opens the game's main activity with
 * the notification code and the action data.
 */
public class LocalNotificationIntentService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Intent activityIntent = new Intent();
            // The target activity class comes from the tapped intent, so the sender must always
            // put that extra.
            activityIntent.setClassName(this, intent.getStringExtra(LocalBroadcastReceiver.MAIN_ACTIVITY_CLASS_NAME_KEY));
            // A service has no task of its own, so the activity needs a new one.
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activityIntent.putExtra(LocalBroadcastReceiver.NOTIFICATION_CODE_KEY,
                    intent.getStringExtra(LocalBroadcastReceiver.NOTIFICATION_CODE_KEY));
            activityIntent.putExtra(LocalBroadcastReceiver.ACTION_DATA_KEY,
                    intent.getByteArrayExtra(LocalBroadcastReceiver.ACTION_DATA_KEY));
            startActivity(activityIntent);
        }
        // Stops for this start id in every case, a null intent included; the service is not
        // restarted.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
