/*
 * Refreshes auction data from the server and keeps itself on a 15-second cycle. Each run calls
 * ServerManager.downloadAuctionDetails, schedules its next start with a one-shot wake-up alarm,
 * and posts an AuctionItemDataRefreshedMessage on the EventBus for listeners.
 */
package hu.caltelix.mostforum.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import hu.caltelix.mostforum.bl.ServerManager;
import hu.caltelix.mostforum.event.AuctionItemDataRefreshedMessage;

import org.greenrobot.eventbus.EventBus;

import retrofit.RetrofitError;

public class SyncAuctionDataService extends IntentService {
    private static final String TAG = SyncAuctionDataService.class.getName();
    private AlarmManager mAlarmManager;

    public SyncAuctionDataService() {
        super("SyncAuctionDataService");
        Log.d(TAG, "Service created");
    }

    @Override
    protected synchronized void onHandleIntent(Intent intent) {
        Log.d(TAG, "onHandleIntent");
        mAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // A RetrofitError is logged rather than rethrown, so the alarm and the event below still
        // happen after a failed download.
        try {
            ServerManager.getInstance().downloadAuctionDetails();
            Log.d(TAG, "Refresh auction server data");
        } catch (RetrofitError e) {
            Log.d(TAG, "Can't refresh data", e);

            // This alarm shares its PendingIntent with the one set after the try, so that later
            // call replaces it and a failure is retried 15000 ms later like a success.
            mAlarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 15000, getSyncPendingIntent(this));
        }

        // Schedule the service to call itself again
        mAlarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 15000, getSyncPendingIntent(this));
        // Posted after failed and successful downloads alike.
        EventBus.getDefault().post(new AuctionItemDataRefreshedMessage("Auction Data refreshed!"));
    }

    /**
     * Request code 0 and the same target class give an equal PendingIntent each time, so each new
     * alarm overwrites the previous one.
     */
    private PendingIntent getSyncPendingIntent(Context ctx) {
        return PendingIntent.getService(ctx, 0, new Intent(ctx, SyncAuctionDataService.class), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "Service destroyed");
    }
}
