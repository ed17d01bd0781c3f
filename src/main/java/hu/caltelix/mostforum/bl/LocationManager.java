/*
 * Singleton that downloads the location list for a language and stores it through the location DAO
 * in one createList call.
 */
package hu.caltelix.mostforum.bl;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.dao.LocationDAO;
import hu.caltelix.mostforum.model.Location;
import hu.caltelix.mostforum.rest.RestApiController;

import java.util.List;

import retrofit.RetrofitError;

public class LocationManager {
    private static LocationManager mInstance;

    public static LocationManager getInstance() {
        if (mInstance == null) {
            mInstance = new LocationManager();
        }
        return mInstance;
    }

    public void downloadLocationList(int language) throws RetrofitError {
        // A RetrofitError thrown here reaches the caller before the DAO is called.
        List<Location> locationList = RestApiController.getInstance().getLocationList(244, "PRIVATE_KEY_PLACEHOLDER", Config.Type.locations, language);
        LocationDAO.getInstance().createList(locationList);
    }
}
