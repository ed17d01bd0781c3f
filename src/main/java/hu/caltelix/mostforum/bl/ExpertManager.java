package hu.caltelix.mostforum.bl;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.dao.ExpertDAO;
import hu.caltelix.mostforum.model.Expert;
import hu.caltelix.mostforum.rest.RestApiController;

import java.util.List;

import retrofit.RetrofitError;

public class ExpertManager {
    private static ExpertManager mInstance;

    public static ExpertManager getInstance() {
        if (mInstance == null) {
            mInstance = new ExpertManager();
        }
        return mInstance;
    }

    public void downloadExpertList(int language) throws RetrofitError {
        List<Expert> expertList = RestApiController.getInstance().getExpertList(244, "PRIVATE_KEY_PLACEHOLDER", Config.Type.speakers, language);
        ExpertDAO.getInstance().createList(expertList);
    }
}
