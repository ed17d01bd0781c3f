/*
 * Runs download sequences for the selected language, each under the instance's monitor so that
 * sequences started from different threads run one after another. The language comes from
 * PrefManager before the lock is taken. Failures surface as RetrofitError and are logged, never
 * rethrown, so callers get no signal that data was not refreshed.
 */
package hu.caltelix.mostforum.bl;

import android.util.Log;

import retrofit.RetrofitError;

/**
 * Handles downloading operations.
 *
 */
public class ServerManager {

    private static final String TAG = ServerManager.class.getName();
    private static ServerManager mInstance;

    public static ServerManager getInstance(){
        if(mInstance == null){
            mInstance = new ServerManager();
        }
        return mInstance;
    }

    public void downloadMenuServerData() throws RetrofitError {
        // Read outside the lock, so a language change made while another download runs applies to
        // this call once it gets the lock.
        int language = PrefManager.getInstance().getLanguage();
        synchronized (this) {
            try {
                MenuManager.getInstance().downloadMenuList(language);
            } catch (RetrofitError error) {
                Log.e(TAG, "Can't download data", error);
            }
        }
    }

    public void downloadAuctionDetails() {
        int language = PrefManager.getInstance().getLanguage();
        synchronized (this) {
            try {
                // Auction failures are logged here, so this method declares no RetrofitError.
                AuctionManager.getInstance().downloadAuctionItemInformations(language);
            } catch (RetrofitError r) {
                Log.e(TAG, "Cannot get auction data", r);
            }
        }
    }

    public void downloadAllServerData() throws RetrofitError {
        Log.d(TAG, "Download all server data");
        int language = PrefManager.getInstance().getLanguage();

        // Order matters: programmes are stored before getDayList, which builds days from stored
        // programmes.
        synchronized (this) {

            // One catch covers the whole chain, so a RetrofitError ends it at the failing step and
            // later lists are not refreshed; room and quiz failures are caught in their own
            // managers and do not stop it.
            try {
                ConferenceManager.getInstance().downloadConference(language);
                QuizManager.getInstance().downloadQuiz(language);
                ProgramManager.getInstance().downloadRoomList(language);
                ProgramManager.getInstance().downloadProgramList(language);
                ProgramManager.getInstance().downloadSectionList(language);
                ProgramManager.getInstance().downloadProgramsExpertList(language);
                ProgramManager.getInstance().getDayList(language);
                ExpertManager.getInstance().downloadExpertList(language);
                ExhibitorManager.getInstance().downloadExhibitorList(language);
                RfidManager.getInstance().downloadRfidList(language);
                SponsorManager.getInstance().downloadSponsorList(language);
                SponsorManager.getInstance().downloadSponsorTypeList(language);
                ProfessionalsArenaManager.getInstance().downloadProfessionalsArenaItems(language);
                LocationManager.getInstance().downloadLocationList(language);
                NewsManager.getInstance().downloadNewsList(language);

            } catch (RetrofitError error) {
                Log.e(TAG, "Can't download data", error);
            }

        }
    }



}
