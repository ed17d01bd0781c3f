/*
 * Lazily created single instance whose downloadRfidList body is empty, so calling it performs no
 * request and stores nothing.
 */
package hu.caltelix.mostforum.bl;

import retrofit.RetrofitError;

public class RfidManager {

    private static RfidManager mInstance;

    public static RfidManager getInstance() {
        if (mInstance == null) {
            mInstance = new RfidManager();
        }
        return mInstance;
    }

    public void downloadRfidList(int language) throws RetrofitError {

    }
}
