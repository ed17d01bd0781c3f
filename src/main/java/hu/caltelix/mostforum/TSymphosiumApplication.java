/*
 * Application subclass that, on start-up, keeps the application context for static access,
 * initialises Realm and the image loader, and hands out a per-installation id.
 */
package hu.caltelix.mostforum;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import hu.caltelix.mostforum.bl.PrefManager;

import io.realm.Realm;

import java.util.UUID;

public class TSymphosiumApplication extends Application {
    /**
     * Static, so getContext returns null until onCreate has run.
     */
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        // Must run before any Realm instance is opened.
        Realm.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * The id of this installation: made on first use and kept as the mobile token.
     */
    public static String getDeviceId_2() {
        // A fresh random UUID is written only while the preferences report no token as generated.
        if (!PrefManager.getInstance().getMobileTokenIsGenerated()) {
            PrefManager.getInstance().setMobileToken(UUID.randomUUID().toString());
        }
        return PrefManager.getInstance().getMobileToken();
    }
}
