/*
 * Downloads menu data through ServerManager and repeats once a minute. Each run schedules its next
 * start with a one-shot wake-up alarm 60000 ms ahead and then announces the run with a
 * MenuDataDownloadedMessage on the EventBus. As an IntentService, queued starts are handled one at
 * a time on a worker thread.
 */
package hu.caltelix.mostforum.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import hu.caltelix.mostforum.bl.ServerManager;
import hu.caltelix.mostforum.event.MenuDataDownloadedMessage;

import org.greenrobot.eventbus.EventBus;

import retrofit.RetrofitError;

public class SyncMenuDataService extends IntentService {
    private static final String TAG = SyncMenuDataService.class.getName();
    private AlarmManager mAlarmManager;

    public SyncMenuDataService() {
        super("SyncMenuDataService");
        Log.d(TAG, "Service created");
    }

    @Override
    protected synchronized void onHandleIntent(Intent intent) {
        Log.d(TAG, "onHandleIntent");
        mAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Catching RetrofitError keeps a failed download from ending the run before the next alarm
        // is set and the message is posted.
        try {
            ServerManager.getInstance().downloadMenuServerData();
            Log.d(TAG, "Refresh menu server data");
        } catch (RetrofitError e) {
            // The alarm set below in this catch uses the same PendingIntent as the one after the
            // try, so that later call replaces it; either way the next run comes 60000 ms, one
            // minute, later.
            Log.d(TAG, "Can't refresh data", e);

            // Set new alarm after fail
            mAlarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60000, getSyncPendingIntent(this));
        }

        // Schedule the service to call itself again
        mAlarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60000, getSyncPendingIntent(this));

        // Send EventBus message that menu data was downloaded
        EventBus.getDefault().post(new MenuDataDownloadedMessage("Menu Data Downloaded!"));
    }

    /**
     * Rebuilt identically on every call, so each set overwrites the single pending alarm for this
     * service.
     */
    private PendingIntent getSyncPendingIntent(Context ctx) {
        return PendingIntent.getService(ctx, 0, new Intent(ctx, SyncMenuDataService.class), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Only logs; the IntentService stops itself once its queued intents are handled.
     */
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "Service destroyed");
    }
}
