/*
 * Robolectric tests for the app's start: the launch, the activation password, the login dialog,
 * the drawer's menu mapping, the update prompt and the exit confirmation. Unlike the AppTest
 * subclasses, each test builds a fresh app and fake backend through TestSupport.freshApp and stops
 * the backend afterwards. As a result, every test launches, activates and logs in itself. The
 * helper methods read the latest alert message, the drawer's menu items after its header views,
 * and the fragment in the main content frame.
 */
package hu.caltelix.mostforum.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import com.google.gson.JsonObject;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.TestSupport;
import hu.caltelix.mostforum.pojo.DrawerItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private BackendServer mBackend;

    @Before
    public void setUp() throws Exception {
        mBackend = TestSupport.freshApp();
    }

    @After
    public void tearDown() {
        mBackend.stop();
    }

    /**
     * Throws a NullPointerException if no alert dialog has been shown yet.
     */
    private static String alertMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static List<DrawerItem> drawerItems(MainActivity main) {
        ListView drawer = (ListView) main.findViewById(R.id.main_left_drawerListView);
        List<DrawerItem> items = new ArrayList<>();
        // Starts after the header views, so index 0 is the first menu entry and the header image
        // is never counted.
        for (int i = drawer.getHeaderViewsCount(); i < drawer.getAdapter().getCount(); i++) {
            items.add((DrawerItem) drawer.getAdapter().getItem(i));
        }
        return items;
    }

    private static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_content_frameLayout);
    }

    @Test
    public void theAppStartsFromItsLauncherIntoTheProgramme() throws Exception {
        MainActivity main = TestSupport.startApp();
        TestSupport.activate("ACTIVATION_PASSWORD");
        TestSupport.logIn("anna@example.com", "anna123");

        // The action bar shows the title of the opening entry in upper case.
        assertEquals("PROGRAMME", ((TextView) main.getSupportActionBar().getCustomView()).getText().toString());
        List<DrawerItem> items = drawerItems(main);
        // The first entry is Programme and the last, at index 18, is Settings.
        assertEquals(19, items.size());
        assertEquals("Programme", items.get(0).text);
        assertEquals("Settings", items.get(18).text);
        assertTrue(content(main) instanceof PresentationsFragment);
        assertTrue(TestSupport.texts(content(main).getView()).contains("Opening"));
    }

    @Test
    public void theActivationDialogRefusesAWrongPasswordAndKeepsTheRightOne() throws Exception {
        MainActivity main = TestSupport.startApp();
        SharedPreferences prefs = main.getSharedPreferences("symp_prefs", 0);

        // A wrong password leaves an error dialog with a submit_password button, and the
        // activation flag stays false.
        TestSupport.activate("guess");
        assertNotNull("the error dialog", TestSupport.dialogWith(R.id.submit_password, false));
        assertFalse(prefs.getBoolean("is_acivated", false));

        // Dismissing the error dialog lets the right password be entered; it is stored under the
        // is_acivated key.
        TestSupport.dialogWith(R.id.submit_password, false).findViewById(R.id.submit_password).performClick();
        TestSupport.activate("ACTIVATION_PASSWORD");
        assertTrue(prefs.getBoolean("is_acivated", false));
        assertNull(TestSupport.dialogWith(R.id.password, false));
    }

    @Test
    public void theLoginDialogRefusesEmptyFieldsAndAWrongPassword() throws Exception {
        MainActivity main = TestSupport.startApp();
        SharedPreferences prefs = main.getSharedPreferences("symp_prefs", 0);

        // Each wrong input gives its own alert: empty email first, then empty id, then a wrong
        // password. None of them marks the user as logged in.
        TestSupport.logIn("", "anna123");
        assertEquals(main.getString(R.string.login_empty_email_error), alertMessage());
        TestSupport.logIn("anna@example.com", "");
        assertEquals(main.getString(R.string.login_empty_id_error), alertMessage());
        TestSupport.logIn("anna@example.com", "wrong");
        assertEquals(main.getString(R.string.login_passowrd_error), alertMessage());
        assertFalse(prefs.getBoolean("is_logged_in", false));

        // A correct login stores the logged-in flag, eventuser id 1 and the user's QR code, which
        // later tests rely on.
        TestSupport.logIn("anna@example.com", "anna123");
        assertTrue(prefs.getBoolean("is_logged_in", false));
        assertEquals("1", prefs.getString("eventuser_id", null));
        assertEquals("QR-1", prefs.getString("qrcode_string", null));
        assertNull("the login dialog closed", TestSupport.dialogWith(R.id.email, true));
    }

    @Test
    public void theDrawerMapsTheMenuToScreens() throws Exception {
        MainActivity main = TestSupport.startApp();
        TestSupport.logIn("anna@example.com", "anna123");
        ((DrawerLayout) main.findViewById(R.id.main_drawerLayout)).openDrawer(GravityCompat.START, false);

        List<DrawerItem> items = drawerItems(main);
        // Items keep the fragment name, the protected and role flags, and for web entries the URL
        // in place of a fragment name.
        assertEquals("FavouritesFragment", items.get(1).fragment);
        assertTrue(items.get(7).isProtected);
        assertTrue(items.get(10).isOnlyWithRole);
        assertTrue(items.get(15).web);
        assertEquals(mBackend.getUrl() + "/img/survey.png", items.get(15).fragment);
        assertEquals(18, items.size());
        for (DrawerItem item : items) {
            // Once logged in, no drawer entry has the login type.
            assertFalse("logged in: no login entry", "login".equals(item.type));
        }
        Bitmap sponsor = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        main.setDrawerListHeader(sponsor);
        // assertSame checks that the header shows the very bitmap that was passed in.
        assertSame(sponsor, ((BitmapDrawable) ((ImageView) main.findViewById(R.id.view_header_of_list_imageIv)).getDrawable()).getBitmap());

        // Each drawer type opens its own screen; the yes/no entry shows its text in the content
        // frame.
        TestSupport.openDrawerEntry(main, "favourites");
        assertTrue(content(main) instanceof FavouritesFragment);
        TestSupport.openDrawerEntry(main, "visitor_log");
        assertTrue(content(main) instanceof LogQRFragment);
        TestSupport.openDrawerEntry(main, "yesno");
        assertTrue(TestSupport.texts(content(main).getView()).contains("Tell us at the desk whether we may count on you."));
    }

    @Test
    public void backAsksBeforeLeavingAndANewerVersionAsksForAnUpdate() throws Exception {
        // Raising the backend's version number to 1.1 before the start makes the version check
        // find a newer version and show the update alert.
        JsonObject version = mBackend.data.getAsJsonArray("mobilversions").get(0).getAsJsonObject();
        version.addProperty("version_number", "1.1");
        MainActivity main = TestSupport.startApp();
        TestSupport.idle();
        assertEquals("A new version is out.", alertMessage());

        // Back does not leave at once; it asks with an exit dialog, and confirming finishes the
        // activity.
        main.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.dialog_exit_message), shadowOf(exit).getMessage().toString());
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertTrue(main.isFinishing());
    }
}
