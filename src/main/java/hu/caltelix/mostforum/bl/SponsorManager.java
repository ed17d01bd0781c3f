/*
 * Downloads sponsors and sponsor types for a language through the shared REST controller and
 * stores each list with its own DAO. The two methods are independent, and neither catches
 * RetrofitError, so a failed request propagates to the caller and that list is not stored.
 */
package hu.caltelix.mostforum.bl;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.dao.SponsorDAO;
import hu.caltelix.mostforum.dao.SponsorTypeDAO;
import hu.caltelix.mostforum.model.Sponsor;
import hu.caltelix.mostforum.model.SponsorType;
import hu.caltelix.mostforum.rest.RestApiController;

import java.util.List;

import retrofit.RetrofitError;

public class SponsorManager {
    private static SponsorManager mInstance;

    public static SponsorManager getInstance() {
        if (mInstance == null) {
            mInstance = new SponsorManager();
        }
        return mInstance;
    }

    public void downloadSponsorList(int language) throws RetrofitError {
        List<Sponsor> sponsorList = RestApiController.getInstance().getSponsorList(244, "PRIVATE_KEY_PLACEHOLDER", Config.Type.sponsors, language);
        SponsorDAO.getInstance().createList(sponsorList);
    }

    public void downloadSponsorTypeList(int language) throws RetrofitError {
        // Called after downloadSponsorList in the full download, so a sponsor failure skips this
        // one.
        List<SponsorType> sponsorTypeList = RestApiController.getInstance().getSponsorTypeList(244, "PRIVATE_KEY_PLACEHOLDER", Config.Type.sponsortypes,
                language);
        SponsorTypeDAO.getInstance().createList(sponsorTypeList);
    }
}
