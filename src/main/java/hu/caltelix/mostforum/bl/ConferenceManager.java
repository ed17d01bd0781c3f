/*
 * Singleton that fetches the conference record for a language and passes it to the conference DAO;
 * a RetrofitError from the download propagates to the caller and nothing is stored.
 */
package hu.caltelix.mostforum.bl;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.dao.ConferenceDAO;
import hu.caltelix.mostforum.model.Conference;
import hu.caltelix.mostforum.rest.RestApiController;

import retrofit.RetrofitError;

public class ConferenceManager {
    private static ConferenceManager mInstance;

    /**
     * Created lazily on the first call.
     */
    public static ConferenceManager getInstance() {
        if (mInstance == null) {
            mInstance = new ConferenceManager();
        }
        return mInstance;
    }

    public void downloadConference(int language) throws RetrofitError {
        Conference conference = RestApiController.getInstance().getConference(244, "PRIVATE_KEY_PLACEHOLDER", Config.Type.conference, language);
        ConferenceDAO.getInstance().create(conference);
    }
}
