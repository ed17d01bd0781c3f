/*
 * Turns the stored menu rows, read in ascending "ord", into drawer entries, each with its own dot
 * icon and a target: for a "web" row the row's parameters, otherwise the fragment name found for
 * its type. getInstance keeps one shared instance and sets its context on every call, and getIcon
 * and getDot read that context, so getInstance must run before getDrawerItemList. The login row is
 * dropped while the preferences report a logged-in user.
 */
package hu.caltelix.mostforum.bl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.adapter.DrawerAdapter;
import hu.caltelix.mostforum.dao.MenuDAO;
import hu.caltelix.mostforum.model.Menu;
import hu.caltelix.mostforum.pojo.DrawerItem;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the drawer entries from the stored menu, in its "ord" order.
 */
public class DrawerItemManager {
    private static DrawerItemManager mInstance;
    /**
     * Maps a menu type to a fragment class name; a non-"web" type missing here gives a null
     * target, since HashMap.get returns null.
     */
    private static final Map<String, String> FRAGMENTS = new HashMap<>();

    static {
        FRAGMENTS.put("programs", "PresentationsFragment");
        FRAGMENTS.put("favourites", "FavouritesFragment");
        FRAGMENTS.put("speakers", "ExpertsFragment");
        FRAGMENTS.put("exhibitors", "ExhibitorsFragment");
        FRAGMENTS.put("room_map", "LocationFragment");
        FRAGMENTS.put("quiz", "QuizFragment");
        FRAGMENTS.put("licit", "AuctionFragment");
        FRAGMENTS.put("arena", "ArenaFragment");
        FRAGMENTS.put("login", "LoginFragment");
        FRAGMENTS.put("qrcode", "QrCodeFragment");
        FRAGMENTS.put("contact_qr", "ContactsFragment");
        FRAGMENTS.put("rfid_data", "RfidFragment");
        FRAGMENTS.put("guests", "GuestsFragment");
        FRAGMENTS.put("news", "NewsFragment");
        FRAGMENTS.put("sponsors", "SponsorsFragment");
        FRAGMENTS.put("settings", "SettingsFragment");
    }

    private Context mContext;

    public static DrawerItemManager getInstance(Context context, DrawerAdapter drawerAdapter) {
        if (mInstance == null) {
            mInstance = new DrawerItemManager();
        }
        // The context is replaced even when the instance already exists, so icons are built from
        // the latest caller's resources.
        mInstance.mContext = context;
        return mInstance;
    }

    /**
     * A "web" entry opens its parameters as a page; the login entry is left out once logged in.
     */
    public List<DrawerItem> getDrawerItemList(boolean visible, DrawerAdapter drawerAdapter) {
        List<DrawerItem> drawerItems = new ArrayList<>();
        for (Menu menu : MenuDAO.getInstance().findAll("ord", Sort.ASCENDING)) {
            String type = menu.realmGet$type();
            if ("login".equals(type) && PrefManager.getInstance().isLoggedIn()) {
                continue;
            }
            boolean web = "web".equals(type);
            // drawerItems.size() is the index this entry takes in the returned list, so the
            // numbers stay contiguous after a skipped login row: with login as the second of three
            // rows and a user logged in, the third row gets 1.
            drawerItems.add(new DrawerItem(menu.getName(), getIcon(), visible, drawerItems.size(), type,
                    web ? menu.getParameters() : FRAGMENTS.get(type), web, menu.realmGet$isProtected(), menu.realmGet$isOnlyWithRole()));
        }
        return drawerItems;
    }

    // A grey dot, magenta while its entry is the selected one.
    private StateListDrawable getIcon() {
        StateListDrawable icon = new StateListDrawable();
        // StateListDrawable uses the first state set that matches, so the empty catch-all set must
        // be added after the selected one or it would always win.
        icon.addState(new int[]{android.R.attr.state_selected}, getDot(mContext.getResources().getColor(R.color.magenta_text_color)));
        icon.addState(new int[]{}, getDot(0xFFBDBDBD));
        return icon;
    }

    private GradientDrawable getDot(int color) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        // Converts 24 dp to pixels: at density 2.0 the dot is 48×48 px, and at 1.33 the cast
        // truncates 31.92 to 31.
        int size = (int) (24 * mContext.getResources().getDisplayMetrics().density);
        dot.setSize(size, size);
        return dot;
    }
}
