/*
 * Turns an alarm broadcast into a notification for one stored program. It reads the program id
 * from the intent extra, looks it up through ProgramDAO and, when the program exists, posts a
 * notification with sound and the program name as title. Tapping the notification opens
 * MainActivity.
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
import hu.caltelix.mostforum.dao.ProgramDAO;
import hu.caltelix.mostforum.model.Program;
import hu.caltelix.mostforum.ui.MainActivity;

public class AlarmReceiver extends BroadcastReceiver {

    private NotificationManager mNotificationManager;

    public void onReceive(final Context context, final Intent intent) {

        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        final Intent resultIntent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and removes activities
        // above it, rather than stacking a new copy.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 and an intent without extras mean the tap target carries nothing about
        // which program fired.
        final PendingIntent resultPendingIntent = PendingIntent.getActivity(
                context,
                0,
                resultIntent,
                0
        );

        // A missing "program" extra gives -1, but the extras bundle itself is dereferenced, so the
        // alarm intent must carry one.
        Program program = ProgramDAO.getInstance().findById(intent.getExtras().getInt("program", -1));

        if (program != null) {

            final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setTicker(program.realmGet$name())
                    .setContentTitle(program.realmGet$name())
                    .setContentText("")
                    .setContentIntent(resultPendingIntent)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setAutoCancel(true);

            // The program id doubles as the notification id, so a second alarm for the same
            // program replaces the earlier notification instead of adding another.
            mNotificationManager.notify(program.realmGet$id(), mBuilder.build());
        }
    }
}
