/*
 * Schedules and cancels wake-up alarms through AlarmManager, one per favourite programme and one
 * per arena time slot, each firing a broadcast to its receiver with the id as an extra.
 */
package hu.caltelix.mostforum.bl;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import hu.caltelix.mostforum.model.Day;
import hu.caltelix.mostforum.model.Program;
import hu.caltelix.mostforum.model.Times;
import hu.caltelix.mostforum.receiver.AlarmReceiver;
import hu.caltelix.mostforum.receiver.ArenaAlarmReceiver;

/**
 * Sets and removes the reminders of favourites and arena bookings: an alarm the favourites' lead
 * time before the start, which the receivers turn into a notification.
 */
public class NotificationManager {
    private static NotificationManager mInstance;
    private Context mContext;
    private AlarmManager mAlarmManager;

    /**
     * Each call replaces the stored context with the application context and refetches the alarm
     * service, so an activity passed in is not held.
     */
    public static NotificationManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new NotificationManager();
        }
        mInstance.mContext = context.getApplicationContext();
        mInstance.mAlarmManager = (AlarmManager) mInstance.mContext.getSystemService(Context.ALARM_SERVICE);
        return mInstance;
    }

    /**
     * A lead time of zero means no reminder for favourites.
     */
    public void setNotificationForFavourite(Program program, Day day) {
        if (PrefManager.getInstance().getFavouritesAlertTime() == 0) {
            return;
        }
        // For a start at 10:00 and a lead of 900000 ms the alarm is set for 9:45.
        long start = program.getStartTime(day.getDayCalendar()).getTimeInMillis();
        mAlarmManager.set(AlarmManager.RTC_WAKEUP, start - PrefManager.getInstance().getFavouritesAlertTime(),
                getFavouritePendingIntent(program));
    }

    public void removeNotificationForFavourite(Program program) {
        // Cancelling works because the rebuilt PendingIntent matches the scheduled one: same
        // receiver and request code.
        mAlarmManager.cancel(getFavouritePendingIntent(program));
    }

    public void setNotificationForProfessionalsArena(Times time) {
        // Uses the favourites' lead time too, without the zero check, so a zero lead sets the
        // alarm at the slot's start.
        mAlarmManager.set(AlarmManager.RTC_WAKEUP, time.getStart().getTime() - PrefManager.getInstance().getFavouritesAlertTime(),
                getArenaPendingIntent(time));
    }

    public void removeNotificationForProfessionalsArena(Times time) {
        mAlarmManager.cancel(getArenaPendingIntent(time));
    }

    private PendingIntent getFavouritePendingIntent(Program program) {
        Intent intent = new Intent(mContext, AlarmReceiver.class);
        intent.putExtra("program", program.getId());
        // The programme id is the request code; FLAG_UPDATE_CURRENT reuses that PendingIntent, so
        // setting the same programme again replaces its alarm.
        return PendingIntent.getBroadcast(mContext, program.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    // Offset like the arena notification ids, so they stay apart from the programs' ones.
    private PendingIntent getArenaPendingIntent(Times time) {
        Intent intent = new Intent(mContext, ArenaAlarmReceiver.class);
        intent.putExtra("time", time.getId());
        // Time slot 5, for example, gets request code 1005.
        return PendingIntent.getBroadcast(mContext, time.getId() + 1000, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
