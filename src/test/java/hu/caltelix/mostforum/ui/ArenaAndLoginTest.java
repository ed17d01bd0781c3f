/*
 * These tests drive the arena end to end. The arena is opened from the drawer and the user logs in
 * on the login screen, through registration or through a scanned QR result. Times are then booked
 * and cancelled in ArenaDetailsActivity. The tests check the arena posts that reached the backend,
 * the mobileuser_id stored in default preferences, toasts, alarms and notifications. The helpers
 * read state fresh on each call: mobileUser from the preferences, arenaReminder from the shadow
 * alarm list, and slot by asking the adapter for a new row. A row built this way reflects the data
 * at that moment rather than a view drawn earlier.
 */
package hu.caltelix.mostforum.ui;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;


import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.TestSupport;
import hu.caltelix.mostforum.dao.ProfessionalsArenaDAO;
import hu.caltelix.mostforum.dao.TimesDAO;
import hu.caltelix.mostforum.pojo.DrawerItem;
import hu.caltelix.mostforum.receiver.ArenaAlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArenaAndLoginTest extends AppTest {
    /**
     * Sets both fields and clicks login, then idles so the caller's asserts run only after the
     * login attempt has been handled.
     */
    private void logInOnTheLoginScreen(String email, String password) throws InterruptedException {
        ((EditText) content().findViewById(R.id.login_emailEt)).setText(email);
        ((EditText) content().findViewById(R.id.login_passwordEt)).setText(password);
        content().findViewById(R.id.login_loginBt).performClick();
        TestSupport.idle();
    }

    private String mobileUser() {
        // Null until a login on the login screen succeeds, so the tests use it to tell a failed
        // attempt from a successful one.
        return PreferenceManager.getDefaultSharedPreferences(mMain).getString("mobileuser_id", null);
    }

    /**
     * Returns the first scheduled alarm whose saved intent targets ArenaAlarmReceiver, or null
     * when there is none. Alarms for other receivers are skipped, so programme reminders cannot be
     * mistaken for arena ones.
     */
    private static ShadowAlarmManager.ScheduledAlarm arenaReminder() {
        AlarmManager alarmManager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            if (ArenaAlarmReceiver.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                return alarm;
            }
        }
        return null;
    }

    /**
     * Robolectric only records startActivity, so the detail screen is built here from the intent
     * MainActivity left behind. The position is also passed as the item id.
     */
    private Activity openTopic(int position) throws Exception {
        TestSupport.openDrawerEntry(mMain, "arena");
        ((ListView) content().findViewById(R.id.pfarena_topic_ListView)).performItemClick(null, position, position);
        // setup() runs the lifecycle up to resume, so the time list and its adapter exist before a
        // test reads them.
        return Robolectric.buildActivity(ArenaDetailsActivity.class, shadowOf(mMain).getNextStartedActivity()).setup().get();
    }

    /**
     * Passing a null convertView makes the adapter build a new row, so repeated calls show a
     * slot's current state after a book or cancel.
     */
    private static View slot(Activity details, int position) {
        ListView times = (ListView) details.findViewById(R.id.arena_detail_timeList);
        return times.getAdapter().getView(position, null, times);
    }

    @Test
    public void theArenaNeedsTheLoginScreenThenBooksAndCancelsATime() throws Exception {
        // The general login alone does not open the arena: the no-login layout still shows, and
        // the arena waits for a mobile user login of its own.
        TestSupport.logIn("anna@example.com", "anna123");
        TestSupport.openDrawerEntry(mMain, "arena");
        assertEquals(View.VISIBLE, content().findViewById(R.id.pfarena_noLogin_Layout).getVisibility());
        content().findViewById(R.id.pfArena_loginBt).performClick();
        TestSupport.idle();
        assertTrue(fragment() instanceof LoginFragment);

        // A wrong password gives the login_error toast and stores no mobileuser_id. The right
        // password then stores "1".
        logInOnTheLoginScreen("anna@example.com", "wrong");
        assertEquals(mMain.getString(R.string.login_error), ShadowToast.getTextOfLatestToast());
        assertNull(mobileUser());
        logInOnTheLoginScreen("anna@example.com", "anna123");
        assertEquals("1", mobileUser());

        Activity details = openTopic(0);
        assertTrue(TestSupport.texts(slot(details, 0)).contains("Free"));
        assertTrue(TestSupport.texts(slot(details, 1)).contains("Taken"));

        slot(details, 0).findViewById(R.id.list_item_details_arena_reserve).performClick();
        TestSupport.idle();
        // The first arena post is the reservation. It carries its request type and the mobile user
        // id just stored.
        Map<String, String> booking = mBackend.posted("arena").get(0);
        assertEquals("reserve_professionalsarena", booking.get("type"));
        assertEquals("1", booking.get("mobileuser_id"));
        assertTrue(TestSupport.texts(slot(details, 0)).contains("Booked by you"));
        // Booking schedules an ArenaAlarmReceiver alarm whose intent holds time extra 1. The same
        // intent is replayed below.
        Intent reminder = shadowOf(arenaReminder().operation).getSavedIntent();
        assertEquals(1, reminder.getIntExtra("time", -1));

        // The receiver is called directly with the saved intent instead of waiting for the alarm.
        // It posts notification 1001 titled with the topic's name.
        new ArenaAlarmReceiver().onReceive(details, reminder);
        NotificationManager notifications = (NotificationManager) details.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(1001);
        assertEquals("Career advice", shadowOf(notification).getContentTitle());

        // Cancelling sends a second arena post, frees the slot again and removes the reminder
        // alarm.
        slot(details, 0).findViewById(R.id.list_item_details_arena_cancel).performClick();
        TestSupport.idle();
        assertEquals("cancel_professionalsarena", mBackend.posted("arena").get(1).get("type"));
        assertTrue(TestSupport.texts(slot(details, 0)).contains("Free"));
        assertNull(arenaReminder());

        // A time dropped meanwhile leaves the list at its next refresh.
        TimesDAO.getInstance().delete(TimesDAO.getInstance().findById(2));
        ((ArenaDetailsActivity) details).onAsyncTaskCompleted(true);
        assertEquals(1, ((ListView) details.findViewById(R.id.arena_detail_timeList)).getAdapter().getCount());

        // A reminder whose topic is no longer stored raises nothing.
        ProfessionalsArenaDAO.getInstance().truncate();
        // Clearing notification 1001 first means a count of zero proves the second onReceive
        // posted nothing.
        notifications.cancelAll();
        new ArenaAlarmReceiver().onReceive(details, reminder);
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void aTimeSomeoneElseHoldsCannotBeBooked() throws Exception {
        TestSupport.logIn("anna@example.com", "anna123");
        // The mobile user id is written straight into preferences, so the login screen is skipped
        // for this case.
        PreferenceManager.getDefaultSharedPreferences(mMain).edit().putString("mobileuser_id", "1").commit();
        // Topic 1's first time is given mobile user 3, not the stored "1", and this happens before
        // the topic is opened.
        mBackend.data.getAsJsonArray("professionalsarena_topics").get(1).getAsJsonObject().getAsJsonArray("times")
                .get(0).getAsJsonObject().addProperty("mobileuser_id", 3);

        Activity details = openTopic(1);
        slot(details, 0).findViewById(R.id.list_item_details_arena_reserve).performClick();
        TestSupport.idle();

        // The app refuses the booking itself: no arena request is posted and the
        // pf_date_reserved_error toast shows.
        assertTrue(mBackend.posted("arena").isEmpty());
        assertEquals(details.getString(R.string.pf_date_reserved_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRegisteredUserCanLogInOnTheLoginScreen() throws Exception {
        TestSupport.logIn("anna@example.com", "anna123");
        TestSupport.openDrawerEntry(mMain, "arena");
        content().findViewById(R.id.pfArena_loginBt).performClick();
        TestSupport.idle();
        content().findViewById(R.id.login_singinBt).performClick();
        // The register screen is built from the intent the login screen started, as Robolectric
        // does not launch it.
        Activity register = Robolectric.buildActivity(MobileregisterActivity.class, shadowOf(mMain).getNextStartedActivity()).setup().get();
        ((EditText) register.findViewById(R.id.register_emailEt)).setText("anna@example.com");
        ((EditText) register.findViewById(R.id.register_passwordEt)).setText("secret");
        register.findViewById(R.id.register_sendBt).performClick();
        TestSupport.idle();
        // An e-mail that is already registered shows the backend's message and leaves the register
        // screen open.
        assertEquals("the e-mail is already registered", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());

        ((EditText) register.findViewById(R.id.register_emailEt)).setText("dora@example.com");
        ((EditText) register.findViewById(R.id.register_firstNameEt)).setText("Dora");
        register.findViewById(R.id.register_sendBt).performClick();
        TestSupport.idle();
        // A new e-mail with a first name is accepted, and the screen finishes.
        assertTrue(register.isFinishing());

        logInOnTheLoginScreen("dora@example.com", "secret");
        // Logging in with the new account stores "4" as its mobile user id.
        assertEquals("4", mobileUser());
    }

    @Test
    public void aProtectedEntryAsksForTheQrCodeAndLogsItsUserIn() throws Exception {
        TestSupport.openDrawerEntry(mMain, "arena");
        // Without a general login, the arena entry shows QrLoginFragment instead of the arena.
        QrLoginFragment qrLogin = (QrLoginFragment) fragment();

        // handleResult is given decoded results directly, so no camera is involved. "QR-9" is
        // rejected with login_error.
        qrLogin.handleResult(new Result("QR-9", null, null, BarcodeFormat.QR_CODE));
        TestSupport.idle();
        assertEquals(mMain.getString(R.string.login_error), ShadowToast.getTextOfLatestToast());

        // "QR-2" is accepted, which stores the login in symp_prefs and moves the content to
        // ArenaFragment.
        qrLogin.handleResult(new Result("QR-2", null, null, BarcodeFormat.QR_CODE));
        TestSupport.idle();
        SharedPreferences prefs = mMain.getSharedPreferences("symp_prefs", 0);
        assertTrue(prefs.getBoolean("is_logged_in", false));
        assertEquals("bela@example.com", prefs.getString("email", null));
        assertTrue(fragment() instanceof ArenaFragment);
        ListView drawer = (ListView) mMain.findViewById(R.id.main_left_drawerListView);
        // The adapter counts header views in its positions, and their items are not DrawerItems,
        // so the loop starts after them. No drawer entry of type "login" may remain.
        for (int i = drawer.getHeaderViewsCount(); i < drawer.getAdapter().getCount(); i++) {
            assertFalse("login".equals(((DrawerItem) drawer.getAdapter().getItem(i)).type));
        }
    }
}
