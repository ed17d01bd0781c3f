/*
 * Turns each incoming push message into a system notification, unless the push preference is off.
 * The title and text come from the message's data map, and tapping the notification opens or
 * brings forward MainActivity.
 */
package hu.caltelix.mostforum.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.bl.PrefManager;
import hu.caltelix.mostforum.ui.MainActivity;

/**
 * Shows a received push message ("title", "message") as a notification that opens MainActivity,
 * while push messages are switched on.
 */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // With push switched off in the preferences, the message is dropped and no notification is
        // built.
        if (!PrefManager.getInstance().isPush()) {
            return;
        }
        Intent resultIntent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task instead of stacking
        // a second one on top.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, 0);

        // A data map lacking "title" or "message" gives a null title or text. The fixed
        // notification id 0 makes a newer message replace the one still shown, and auto-cancel
        // removes it once tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(remoteMessage.getData().get("title"))
                .setContentText(remoteMessage.getData().get("message"))
                .setContentIntent(resultPendingIntent)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setAutoCancel(true);

        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(0, builder.build());
    }
}
