/*
 * Pushes locally changed favourites and ratings to the server and schedules itself to retry. Each
 * run asks ProgramDAO for programs whose favourite or rating sync flag is false, sends each one
 * through RestApiController, and on success sets the flag and hands the program back to the DAO so
 * later runs skip it. When both outcomes count as done, the pending alarm for this service is
 * cancelled; otherwise a one-shot wake-up alarm restarts it an hour later.
 */
package hu.caltelix.mostforum.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.TSymphosiumApplication;
import hu.caltelix.mostforum.dao.ProgramDAO;
import hu.caltelix.mostforum.model.Program;
import hu.caltelix.mostforum.rest.RestApiController;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import retrofit.RetrofitError;

public class FavAndLikeSyncService extends IntentService {
    private static final String TAG = FavAndLikeSyncService.class.getName();
    private AlarmManager mAlarmManager;

    /**
     * Both lists are refilled from the DAO at the start of every run, so nothing carries over
     * between runs.
     */
    private List<Program> mFavouritedProgramList;
    private List<Program> mRatedProgramList;

    public FavAndLikeSyncService() {
        super("FavAndLikeSyncService");
        Log.d(TAG, "Service created");
    }

    @Override
    protected synchronized void onHandleIntent(Intent intent) {
        Log.d(TAG, "onHandleIntent");

        // Get programs whose favourite state is not synced yet from local db
        Map<String, Object> criteria = new HashMap<>();
        criteria.put(ProgramDAO.EQ + "isFavouriteSynced", false);
        mFavouritedProgramList = ProgramDAO.getInstance().filter(criteria);

        // Get programs whose rating is not synced yet from local db
        criteria.clear();

        // The map was cleared above, so only the rating criterion is passed to this query and the
        // favourite one is not carried over.
        criteria.put(ProgramDAO.EQ + "isRatingSynced", false);
        mRatedProgramList = ProgramDAO.getInstance().filter(criteria);

        boolean favouritesSynced = false;
        boolean ratingsSynced = false;

        // A null or empty result means there is nothing to send, and the else branch counts
        // favourites as synced.
        if (mFavouritedProgramList != null && !mFavouritedProgramList.isEmpty()) {
            // Any program that is not sent keeps the flag false
            favouritesSynced = true;
            for (Program program : mFavouritedProgramList) {
                try {
                    if (RestApiController.getInstance().favourite(program)) {
                        program.setFavouriteSynced(true);
                        // Only programs whose favourite call returned true get the flag set and
                        // stored; the rest stay unsynced and are picked up again on the next run.
                        ProgramDAO.getInstance().create(program);
                    } else {
                        favouritesSynced = false;
                    }
                } catch (IOException | JSONException e) {
                    Log.d(TAG, "Can't send favourite for program: " + program.getName(), e);
                    favouritesSynced = false;
                }
            }
        } else {
            favouritesSynced = true;
        }

        // Only RetrofitError is caught here; a program whose rate call throws it keeps
        // isRatingSynced false and is sent again on the next run.
        if (mRatedProgramList != null && !mRatedProgramList.isEmpty()) {
            for (Program program : mRatedProgramList) {
                try {
                    RestApiController.getInstance().rate(
                            244,
                            "YOUR_API_KEY",
                            Config.Type.rate,
                            program.getId(),
                            TSymphosiumApplication.getDeviceId_2(),
                            program.getRating());

                    program.setRatingSynced(true);
                    ProgramDAO.getInstance().create(program);
                } catch (RetrofitError e) {
                    Log.d(TAG, "Can't send rating for program: " + program.getName(), e);
                }
            }
        } else {
            // ratingsSynced becomes true only on this branch, when no program had an unsynced
            // rating.
            ratingsSynced = true;
        }

        mAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // Cancelling needs a PendingIntent equal to the one used by set, which
        // getSyncPendingIntent always rebuilds the same way.
        if (favouritesSynced && ratingsSynced) {
            mAlarmManager.cancel(getSyncPendingIntent(this));
            Log.d(TAG, "Sync success");
        } else {
            // 3600000 ms is one hour; setting an alarm with an equal PendingIntent replaces any
            // earlier one, so only one retry stays pending.
            mAlarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3600000L, getSyncPendingIntent(this));
            Log.d(TAG, "Sync failed");
        }
    }

    /**
     * Request code 0 and an Intent naming only this class yield an equal PendingIntent on each
     * call; FLAG_UPDATE_CURRENT reuses an existing one, so set and cancel act on a single alarm.
     */
    private PendingIntent getSyncPendingIntent(Context ctx) {
        return PendingIntent.getService(ctx, 0, new Intent(ctx, FavAndLikeSyncService.class), PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
