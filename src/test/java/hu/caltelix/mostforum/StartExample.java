package hu.caltelix.mostforum;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import hu.caltelix.mostforum.pojo.DrawerItem;
import hu.caltelix.mostforum.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app from its launcher, as a user starts it: the splash screen downloads the event from the
 * stand-in backend, the main screen asks for the activation password and a login, then shows the
 * drawer and the first entry's screen. With -Dmenu=TYPE it then opens that drawer entry.
 * Run: mvn -q test -Dtest=StartExample [-Dmenu=licit]
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() throws Exception {
        BackendServer backend = TestSupport.freshApp();
        System.out.println("Backend: " + backend.getUrl());

        MainActivity main = TestSupport.startApp();

        TestSupport.activate("ACTIVATION_PASSWORD");
        System.out.println("Activated: " + main.getSharedPreferences("symp_prefs", 0).getBoolean("is_acivated", false));
        TestSupport.logIn("anna@example.com", "anna123");
        System.out.println("Logged in: " + main.getSharedPreferences("symp_prefs", 0).getString("email", null));

        String menu = System.getProperty("menu");
        if (menu != null && !menu.isEmpty()) {
            TestSupport.openDrawerEntry(main, menu);
        }
        print(main);
        backend.stop();
    }

    private static void print(AppCompatActivity activity) {
        System.out.println("Title: " + ((TextView) activity.getSupportActionBar().getCustomView()).getText());
        ListView drawer = (ListView) activity.findViewById(R.id.main_left_drawerListView);
        StringBuilder entries = new StringBuilder();
        for (int i = drawer.getHeaderViewsCount(); i < drawer.getAdapter().getCount(); i++) {
            entries.append(i == drawer.getHeaderViewsCount() ? "" : " | ").append(((DrawerItem) drawer.getAdapter().getItem(i)).text);
        }
        System.out.println("Drawer: " + entries);
        System.out.println("Screen:");
        for (String text : TestSupport.texts(activity.findViewById(R.id.main_content_frameLayout))) {
            System.out.println("  " + text);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + TestSupport.texts(dialog.getWindow().getDecorView()));
        }
    }
}
