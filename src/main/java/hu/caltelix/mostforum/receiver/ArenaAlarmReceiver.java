/*
 * Posts a notification when a scheduled arena time alarm fires. It takes the time id from the
 * intent extra, loads the Times entry, then follows that entry's topic id to the
 * ProfessionalsArena and shows the arena name. Nothing is posted if either lookup returns null.
 * Tapping the notification opens MainActivity, cleared to the top as in the program alarm
 * receiver.
 */
package hu.caltelix.mostforum.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.dao.ProfessionalsArenaDAO;
import hu.caltelix.mostforum.dao.TimesDAO;
import hu.caltelix.mostforum.model.ProfessionalsArena;
import hu.caltelix.mostforum.model.Times;
import hu.caltelix.mostforum.ui.MainActivity;

public class ArenaAlarmReceiver extends BroadcastReceiver {

    private NotificationManager mNotificationManager;

    public void onReceive(final Context context, final Intent intent) {

        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        final Intent resultIntent = new Intent(context, MainActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        final PendingIntent resultPendingIntent = PendingIntent.getActivity(
                context,
                0,
                resultIntent,
                0
        );

        // A missing "time" extra gives -1, which is passed straight to the lookup; the extras
        // bundle itself must be present.
        Times time = TimesDAO.getInstance().findById(intent.getExtras().getInt("time", -1));

        if (time != null) {

            // The arena is resolved through the time entry's topic id, not the alarm extra. A
            // topic no longer stored raises no notification.
            ProfessionalsArena arena = ProfessionalsArenaDAO.getInstance().findById(time.realmGet$pfsarena_topic_id());
            if (arena == null) {
                return;
            }

            final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setTicker(arena.realmGet$name())
                    .setContentTitle(arena.realmGet$name())
                    .setContentText(context.getResources().getString(R.string.pf_date_push))
                    .setContentIntent(resultPendingIntent)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setAutoCancel(true);

            // offset keeps arena notification ids apart from program notification ids
            mNotificationManager.notify(time.realmGet$id() + 1000, mBuilder.build());
        }
    }
}
