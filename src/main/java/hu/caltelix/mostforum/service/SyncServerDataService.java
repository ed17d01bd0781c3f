/*
 * Refreshes all server data via ServerManager.downloadAllServerData and restarts itself every
 * 1800000 ms, thirty minutes, with a one-shot RTC_WAKEUP alarm. Unlike the menu and auction
 * services it posts no EventBus message after a run.
 */
package hu.caltelix.mostforum.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import hu.caltelix.mostforum.bl.ServerManager;

import retrofit.RetrofitError;

public class SyncServerDataService extends IntentService {
    private static final String TAG = SyncServerDataService.class.getName();
    private AlarmManager mAlarmManager;

    public SyncServerDataService() {
        super("SyncServerDataService");
        Log.d(TAG, "Service created");
    }

    @Override
    protected synchronized void onHandleIntent(Intent intent) {
        Log.d(TAG, "onHandleIntent");
        mAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // A failed download is logged and swallowed, so the next run is still scheduled.
        try {
            ServerManager.getInstance().downloadAllServerData();
            Log.d(TAG, "Refresh all server data");
        } catch (RetrofitError e) {
            // The alarm set in this catch has the same PendingIntent as the one after the try
            // block, so that call replaces it and only one half-hour alarm stays pending.
            Log.d(TAG, "Can't refresh data", e);

            // Set new alarm after fail
            mAlarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1800000, getSyncPendingIntent(this));
        }

        // Schedule the service to call itself again
        mAlarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1800000, getSyncPendingIntent(this));
    }

    /**
     * Request code 0 and the same target class give an equal PendingIntent on each call, which is
     * what lets a new alarm replace the old one.
     */
    private PendingIntent getSyncPendingIntent(Context ctx) {
        return PendingIntent.getService(ctx, 0, new Intent(ctx, SyncServerDataService.class), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Only logs the end of the service once its queued intents are done.
     */
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "Service destroyed");
    }
}
