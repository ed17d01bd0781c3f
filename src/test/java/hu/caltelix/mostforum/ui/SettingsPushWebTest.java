/*
 * Robolectric tests for the language setting, the Firebase token refresh and push message
 * services, the connectivity receiver, and the web and yes/no drawer entries. Every test starts
 * logged in. After each test the default locale is set back to US, so every test begins with the
 * same locale whatever a previous test changed. The Firebase services are found through the
 * package manager, the way the system would find them, and are then run by Robolectric.
 */
package hu.caltelix.mostforum.ui;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.webkit.WebView;


import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.TSymphosiumApplication;
import hu.caltelix.mostforum.TestSupport;
import hu.caltelix.mostforum.bl.PrefManager;
import hu.caltelix.mostforum.dao.MenuDAO;
import hu.caltelix.mostforum.receiver.NetworkStateReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsPushWebTest extends AppTest {
    @Before
    public void logIn() throws Exception {
        TestSupport.logIn("anna@example.com", "anna123");
    }

    @After
    public void tearDown() {
        Locale.setDefault(Locale.US);
    }

    @Test
    public void aNewLanguageIsStoredTheDataWipedAndTheRestartDownloadsInIt() throws Exception {
        TestSupport.openDrawerEntry(mMain, "settings");
        // Selects the Hungarian option before pressing the change button.
        mMain.findViewById(R.id.radio_hu).performClick();
        // The app ends its process here; the test's JVM must stay.
        System.setSecurityManager(new SecurityManager() {
            // Allowing every permission keeps the rest of the test running normally under the
            // installed manager.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // Turns System.exit into an exception that the try block below catches.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            mMain.findViewById(R.id.settings_change_bt).performClick();
            // Reached only if the click returns without trying to exit.
            fail("the app exits");
        } catch (SecurityException expected) {
        } finally {
            // Removes the manager in every case, so later tests can exit and run checks normally.
            System.setSecurityManager(null);
        }

        // The stored language is now 1, and the menu table has been emptied.
        assertEquals(1, PrefManager.getInstance().getLanguage());
        assertEquals(Long.valueOf(0), MenuDAO.getInstance().count());
        AlarmManager alarmManager = (AlarmManager) mMain.getSystemService(Context.ALARM_SERVICE);
        Intent restart = null;
        // Looks for the scheduled alarm whose PendingIntent starts an activity; if more than one
        // does, the last one wins.
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).isActivityIntent()) {
                restart = shadowOf(alarm.operation).getSavedIntent();
            }
        }
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());

        // Starting the app again downloads the menu in the new language, so the programme entry
        // now carries the name Program.
        MainActivity restarted = TestSupport.startApp();
        assertEquals("Program", MenuDAO.getInstance().findByType("programs").getName());
        assertEquals("PROGRAM", String.valueOf(((android.widget.TextView) restarted.getSupportActionBar().getCustomView()).getText()));
    }

    // The app's one service for a Firebase action, found as the host finds it.
    @SuppressWarnings("unchecked")
    private Class<? extends Service> serviceFor(String action) throws Exception {
        // setPackage limits the lookup to this app's own services, and exactly one of them must
        // handle the action.
        Intent intent = new Intent(action).setPackage(mMain.getPackageName());
        List<ResolveInfo> services = mMain.getPackageManager().queryIntentServices(intent, 0);
        assertEquals(1, services.size());
        return (Class<? extends Service>) Class.forName(services.get(0).serviceInfo.name);
    }

    @Test
    public void aTokenRefreshRegistersTheTokenAndRepeatsTheQrLogin() throws Exception {
        // Firebase hands out a new token: the start registered the first one before the login.
        mMain.getSharedPreferences("firebase_iid", 0).edit().clear().commit();
        // Creates the service and delivers one start command with no flags and start id 1.
        Robolectric.buildService(serviceFor("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
        TestSupport.idle();

        String token = FirebaseInstanceId.getInstance().getToken();
        List<Map<String, String>> registrations = mBackend.posted("pushnotification");
        assertEquals(2, registrations.size());
        Map<String, String> registered = registrations.get(1);
        assertEquals(token, registered.get("uniqueID"));
        // The registration sends the new token together with the application's device id.
        assertEquals(TSymphosiumApplication.getDeviceId_2(), registered.get("device_id"));
        Map<String, String> qrLogin = mBackend.posted("qrlogin").get(0);
        // The QR login is repeated with the stored code and the new token.
        assertEquals("QR-1", qrLogin.get("qrcode"));
        assertEquals(token, qrLogin.get("uniqueID"));
    }

    @Test
    public void aPushMessageIsShownAsANotificationThatOpensTheApp() throws Exception {
        // A data-only message with title and message keys is what the service turns into a
        // notification.
        Map<String, String> data = new HashMap<>();
        data.put("title", "Coffee break");
        data.put("message", "Coffee is served in the foyer.");
        ((FirebaseMessagingService) Robolectric.setupService(serviceFor("com.google.firebase.MESSAGING_EVENT"))).onMessageReceived(new RemoteMessage(data));

        NotificationManager notifications = (NotificationManager) mMain.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Coffee break", shadowOf(notification).getContentTitle());
        assertEquals("Coffee is served in the foyer.", shadowOf(notification).getContentText());
        // Tapping the notification opens MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aConnectivityBroadcastReachesTheNetworkStateReceiver() {
        Intent connectivity = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receivers for the connectivity action come from the manifest, and the first of them
        // must be NetworkStateReceiver.
        List<android.content.BroadcastReceiver> receivers = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(connectivity);
        assertTrue(receivers.get(0) instanceof NetworkStateReceiver);
        RuntimeEnvironment.getApplication().sendBroadcast(connectivity);
        // Draining the main looper runs the receiver, so the test fails if the receiver throws.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void theWebAndYesNoEntriesShowTheirPageAndText() throws Exception {
        TestSupport.openDrawerEntry(mMain, "web");
        // The web entry's fragment view is itself the WebView.
        WebView webView = (WebView) mMain.getSupportFragmentManager().findFragmentById(R.id.main_content_frameLayout).getView();
        // The page loaded is the backend URL plus the image path that the drawer item holds.
        assertEquals(mBackend.getUrl() + "/img/survey.png", shadowOf(webView).getLastLoadedUrl());

        TestSupport.openDrawerEntry(mMain, "yesno");
        // The yes/no entry puts its question into the action bar title and shows only its text in
        // the body.
        assertEquals("Will you come next year?", String.valueOf(((android.widget.TextView) mMain.getSupportActionBar().getCustomView()).getText()));
        assertEquals(java.util.Arrays.asList("Tell us at the desk whether we may count on you."),
                TestSupport.texts(mMain.getSupportFragmentManager().findFragmentById(R.id.main_content_frameLayout).getView()));
    }
}
