/*
 * Runs the launch screen. It checks Google Play services, applies the stored language to the
 * resources, and starts the three sync services if the device is online. Without a connection it
 * shows a dialog whose only button ends the process. Moving on to MainActivity happens when a
 * MenuDataDownloadedMessage arrives through EventBus, which is received only between onStart and
 * onStop. DownloadServerDataTask offers the same hand-over after a full server download. The
 * static onceRun flag lets MainActivity be launched only once per process, unless setOnceRun
 * resets it.
 */
package hu.caltelix.mostforum.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.async.SafeAsyncTask;
import hu.caltelix.mostforum.bl.PrefManager;
import hu.caltelix.mostforum.bl.ServerManager;
import hu.caltelix.mostforum.event.MenuDataDownloadedMessage;
import hu.caltelix.mostforum.helper.DialogHelper;
import hu.caltelix.mostforum.service.SyncAuctionDataService;
import hu.caltelix.mostforum.service.SyncMenuDataService;
import hu.caltelix.mostforum.service.SyncServerDataService;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends Activity {

    private static final String TAG = SplashActivity.class.getCanonicalName();
    /**
     * Static, so the flag outlives this activity instance. After the first launch of MainActivity,
     * later splash screens in the same process only finish.
     */
    private static boolean onceRun = true;


    public static void setOnceRun(boolean onceRun) {
        SplashActivity.onceRun = onceRun;
    }

    /**
     * Downloads all server data on a background thread. On success it marks the data as synced and
     * continues to MainActivity. On failure it logs the exception and shows an error dialog,
     * leaving the splash screen open.
     */
    public class DownloadServerDataTask extends SafeAsyncTask<Void, Void, Void> {

        @Override
        protected Void doWorkInBackground(Void... params) throws Exception {
            ServerManager.getInstance().downloadAllServerData();
            return null;
        }

        @Override
        protected void onSuccess(Void noResult) {
            super.onSuccess(noResult);

            PrefManager.getInstance().setServerDataIsSynced();

            startMainActivity();
        }

        @Override
        protected void onException(Exception e) {
            super.onException(e);

            Log.d("test-SplashActivity", "hiba: " + e.getMessage());

            Log.e("Error", "An error occured", e);

            DialogHelper.showErrorDialog(SplashActivity.this, e);
        }
    }

    private ProgressBar mProgressBar;
    private ImageView mSplashPb;
    private DownloadServerDataTask serverDataTask;
    private GoogleApiAvailability apiAvailability;
    private boolean isStartedGCMRegistrationIntentService;
    private SplashActivity activity = this;
    private int mLanguage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Orientation is locked only on configurations whose portrait_only resource is true.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // checkPlayServices must run before onPause and onStop, because those use the
        // apiAvailability it sets. If the device is unsupported it calls finish, but onCreate
        // still continues.
        checkPlayServices();

        mLanguage = PrefManager.getInstance().getLanguage();
        String langCode = " ";
        // A stored value of 1 selects "hu". Any other value leaves the single-space code, so the
        // Locale carries no real language.
        if(mLanguage==1) {
            langCode = "hu";
        }

        Locale locale = new Locale(langCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // The locale is applied before setContentView, so the layout inflated next already uses
        // strings for the chosen language.
        getBaseContext().getResources().updateConfiguration(config,getBaseContext().getResources().getDisplayMetrics());

        setContentView(R.layout.activity_splash);
        mProgressBar= (ProgressBar) this.findViewById(R.id.circularProgressbar);
        mProgressBar.setVisibility(View.VISIBLE);

        if(!isOnline()) {
            showConnectionError(getResources().getString(R.string.err_comm));
        }else {
            startService(new Intent(this, SyncServerDataService.class));
            startService(new Intent(this, SyncAuctionDataService.class));
            startService(new Intent(this, SyncMenuDataService.class));
        }
    }

    /**
     * Runs on the main thread, because it touches views. It only fires while the activity is
     * registered, between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenuDataDownloadedMessage(MenuDataDownloadedMessage event) {
        startMainActivity();
    }

    private void startMainActivity() {

        mProgressBar.setVisibility(View.GONE);
        // The three sync services are started again here, and this applies on both routes into
        // this method.
        startService(new Intent(this, SyncServerDataService.class));
        startService(new Intent(this, SyncAuctionDataService.class));
        startService(new Intent(this, SyncMenuDataService.class));
        if (onceRun) {
            Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(mainIntent);
            onceRun = false;
        }
        // The splash screen always closes, even when MainActivity is not started because onceRun
        // is already false.
        finish();
    }

    private Dialog dialog;
    @Override
    public void onStart() {
        super.onStart();

        // Register for EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Dismisses any error dialog that getErrorDialog returns for code 0 when the screen leaves
        // the foreground.
        if(apiAvailability.getErrorDialog(this, 0, 0)!=null) {
            apiAvailability.getErrorDialog(this, 0, 0).dismiss();
        }
    }

    @Override
    public void onStop() {
        // Unregister EventBus
        EventBus.getDefault().unregister(this);

        if(apiAvailability.getErrorDialog(this, 0, 0)!=null) {
            apiAvailability.getErrorDialog(this, 0, 0).dismiss();
        }

        super.onStop();
    }
    /**
     * Returns true only when Play services report SUCCESS. A user-resolvable problem shows the
     * Play services dialog with request code 9000, after dismissing any connection dialog held in
     * the dialog field. Any other problem finishes the activity. The return value is ignored in
     * onCreate.
     */
    private boolean checkPlayServices() {
        apiAvailability = GoogleApiAvailability.getInstance();
        int statusCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (statusCode != ConnectionResult.SUCCESS) {
            if(apiAvailability.isUserResolvableError(statusCode)) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                apiAvailability.getErrorDialog(this,statusCode,9000).show();
            }
            else {
                Log.i(TAG, "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }

    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting also counts as online.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    private void showConnectionError(String message) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.view_dialog_biderror);
        // The dialog cannot be cancelled with back or an outside tap, so the close button is the
        // only way out, and it ends the process.
        dialog.setCancelable(false);

        Button btClose = (Button) dialog.findViewById(R.id.submitButton);
        btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                System.exit(0);
            }
        });

        TextView tvBidError = (TextView) dialog.findViewById(R.id.errorTextView);
        tvBidError.setText(message);

        dialog.show();
    }
}
