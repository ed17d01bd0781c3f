package hu.caltelix.mostforum;

import android.app.Activity;
import android.app.Dialog;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import hu.caltelix.mostforum.bl.PrefManager;
import hu.caltelix.mostforum.pojo.DrawerItem;
import hu.caltelix.mostforum.ui.MainActivity;
import hu.caltelix.mostforum.ui.SplashActivity;

import io.realm.Realm;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as Android would under Robolectric: a fresh store and preferences, the stand-in
 * backend, the services the app starts, and what a screen shows.
 */
public class TestSupport {

    public static BackendServer freshApp() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        Field instance = PrefManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        BackendServer backend = BackendServer.start(0);
        Config.SERVER_URL = backend.getUrl();
        return backend;
    }

    /**
     * Starts the app from its launcher: the splash screen, the services it starts, then the main
     * screen it opens and the services that one starts.
     */
    public static MainActivity startApp() throws Exception {
        SplashActivity.setOnceRun(true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        runStartedServices();
        if (splash.get().isFinishing()) {
            splash.pause().stop().destroy();
        }
        runStartedServices();
        MainActivity main = (MainActivity) openStartedActivity();
        runStartedServices();
        return main;
    }

    /** Runs the services the app has started so far: an IntentService's onHandleIntent on its intent. */
    public static void runStartedServices() throws Exception {
        List<Intent> intents = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            intents.add(next);
        }
        for (Intent intent : intents) {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Service service = Robolectric.buildService(type, intent).create().get();
            if (service instanceof IntentService) {
                Method onHandleIntent = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
                onHandleIntent.setAccessible(true);
                onHandleIntent.invoke(service, intent);
            } else {
                service.onStartCommand(intent, 0, 1);
            }
        }
    }

    /** Lets time pass on the main looper while the app's background work answers. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Opens the activity the app started last. */
    public static Activity openStartedActivity() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(activityClass(intent), intent).setup().get();
    }

    public static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Types the password into the activation dialog and submits it. */
    public static void activate(String password) throws InterruptedException {
        submit(dialogWith(R.id.password, false), null, password);
    }

    /** Fills in the login dialog and submits it; the answer of the backend is awaited. */
    public static void logIn(String email, String password) throws InterruptedException {
        submit(dialogWith(R.id.email, true), email, password);
    }

    private static void submit(Dialog dialog, String email, String password) throws InterruptedException {
        if (email != null) {
            ((EditText) dialog.findViewById(R.id.email)).setText(email);
        }
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        dialog.findViewById(R.id.submit_password).performClick();
        idle();
    }

    /** The showing dialog that holds the view, or none. */
    public static Dialog dialogWith(int id, boolean withEmail) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null && (dialog.findViewById(R.id.email) != null) == withEmail) {
                return dialog;
            }
        }
        return null;
    }

    /** Chooses the drawer entry of the menu type, as a tap would. */
    public static void openDrawerEntry(Activity activity, String type) throws InterruptedException {
        ListView drawer = (ListView) activity.findViewById(R.id.main_left_drawerListView);
        for (int i = drawer.getHeaderViewsCount(); i < drawer.getAdapter().getCount(); i++) {
            if (type.equals(((DrawerItem) drawer.getAdapter().getItem(i)).type)) {
                drawer.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new IllegalArgumentException("no drawer entry of type " + type);
    }

    /** The laid-out row of a list at the position, to tap. */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts a view shows, list rows included, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof AdapterView && ((AdapterView) view).getAdapter() != null) {
            Adapter adapter = ((AdapterView) view).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                collect(adapter.getView(i, null, (ViewGroup) view), texts);
            }
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder((ViewGroup) view, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                collect(holder.itemView, texts);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
