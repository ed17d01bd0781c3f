/*
 * Singleton that downloads the exhibitor list for a language and stores it through the exhibitor
 * DAO in one createList call.
 */
package hu.caltelix.mostforum.bl;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.dao.ExhibitorDAO;
import hu.caltelix.mostforum.model.Exhibitor;
import hu.caltelix.mostforum.rest.RestApiController;

import java.util.List;

import retrofit.RetrofitError;

public class ExhibitorManager {
    private static ExhibitorManager mInstance;

    public static ExhibitorManager getInstance() {
        if (mInstance == null) {
            mInstance = new ExhibitorManager();
        }
        return mInstance;
    }

    public void downloadExhibitorList(int language) throws RetrofitError {
        // A RetrofitError thrown here reaches the caller before the DAO is called.
        List<Exhibitor> exhibitorList = RestApiController.getInstance().getExhibitorsList(244, "PRIVATE_KEY_PLACEHOLDER", Config.Type.exhibitors, language);
        ExhibitorDAO.getInstance().createList(exhibitorList);
    }
}
