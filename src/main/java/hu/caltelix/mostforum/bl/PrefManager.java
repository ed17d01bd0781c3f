package hu.caltelix.mostforum.bl;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.TSymphosiumApplication;

import java.util.Locale;

/**
 * Preference manager Singleton class.
 *
 */
public class PrefManager {
    /**
     * One editor is created with the preferences and shared by every setter, so each setter's
     * changes go out through the same editor.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private static PrefManager mInstance;
    private final static String MOBILE_TOKEN = "MOBILE_TOKEN";
    private final static String MOBILE_TOKEN_IS_GENERATED = "MOBILE_TOKEN_IS_GENERATED";
    private final static String PUSH_TOKEN = "PUSH_TOKEN";
    private final static String FAVOURITES_ALERT_SETTING = "FAVOURITES_ALERT_SETTING";
    private final static String SERVER_DATA_IS_SYNCED = "SERVER_DATA_IS_SYNCED";
    private final static String IS_PUSH = "IS_PUSH";
    private final static String LANGUAGE = "LANGUAGE";

    /**
     * Created on first use; every later call returns the same instance.
     */
    public static PrefManager getInstance() {
        if (mInstance == null) {
            mInstance = new PrefManager();
        }
        return mInstance;
    }

    /**
     * Creates shared preference field.
     */
    protected PrefManager() {
        // Default preferences file; the login getters further down read a separate "symp_prefs"
        // file instead.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(TSymphosiumApplication.getContext());
        mEditor = mSharedPreferences.edit();
    }

    /**
     * Sets the mobile token.
     *
     * @param token The mobile token.
     */
    public void setMobileToken(String token) {
        // Token and generated flag go out in the same commit, so the flag is true whenever a token
        // was saved here.
        mEditor.putString(MOBILE_TOKEN, token);
        mEditor.putBoolean(MOBILE_TOKEN_IS_GENERATED, true);
        // commit() writes synchronously; its boolean result is not checked.
        mEditor.commit();
    }

    /**
     * Gets the mobile token from shared preferences.
     *
     * @return The mobile token.
     */
    public String getMobileToken() {
        // Returns an empty string, not null, when no token has been saved.
        return mSharedPreferences.getString(MOBILE_TOKEN, "");
    }

    /**
     * Is mobile token already generated.
     *
     * @return True if a mobile token already generated.
     */
    public boolean getMobileTokenIsGenerated() {
        return mSharedPreferences.getBoolean(MOBILE_TOKEN_IS_GENERATED, false);
    }

    /**
     * Saves the push token.
     *
     * @param token The push token.
     */
    public void setPushToken(String token) {
        mEditor.putString(PUSH_TOKEN, token);
        mEditor.commit();
    }

    /**
     * Gets the push token.
     *
     * @return The push token.
     */
    public String getPushToken() {
        return mSharedPreferences.getString(PUSH_TOKEN, "");
    }

    /**
     * Saves time and date of favourite alarm settings.
     *
     * @param time Time and date in milliseconds.
     */
    public void setFavouritesAlertTime(long time) {
        mEditor.putLong(FAVOURITES_ALERT_SETTING, time);
        mEditor.commit();
    }

    /**
     * Gets time and date of favourite alarm settings.
     *
     * @return Time and date in milliseconds.
     */
    public long getFavouritesAlertTime() {
        // 0 until an alert time has been saved.
        return mSharedPreferences.getLong(FAVOURITES_ALERT_SETTING, 0);
    }

    /**
     * Sets server data state (is synced or not) to true.
     */
    public void setServerDataIsSynced() {
        mEditor.putBoolean(SERVER_DATA_IS_SYNCED, true);
        mEditor.commit();
    }

    /**
     * Sets server data state (is synced or not) to false.
     */
    public void setServerDataUnSynced() {
        mEditor.putBoolean(SERVER_DATA_IS_SYNCED, false);
        mEditor.commit();
    }

    /**
     * Gets server data state (is synced or not).
     */
    public boolean getServerDataIsSynced() {
        // False until setServerDataIsSynced() has been called once.
        return mSharedPreferences.getBoolean(SERVER_DATA_IS_SYNCED, false);
    }

    /**
     * Sets the state of receiving push messages.
     *
     * @param push True if the app should receive push messages.
     */
    public void setPush(boolean push) {
        mEditor.putBoolean(IS_PUSH, push);
        mEditor.commit();
    }

    /**
     * Gets the state if receiving push messages(on/off).
     *
     * @return True if the receiving push messages is on.
     */
    public boolean isPush() {
        // Defaults to true, so push messages are on until the user turns them off.
        return mSharedPreferences.getBoolean(IS_PUSH, true);
    }

    // Language codes: 1 = Hungarian, 2 = English.
    public int getLanguage() {
        // A single-language build always reports English (2), ignoring both the stored value and
        // the device locale.
        if (Config.IS_ONE_LANGUAGE) {
            return 2;
        }

        // Only a device whose language display name is "magyar" defaults to 1. For example, a
        // Hungarian locale gives 1 and an en_US locale ("English") gives 2. A stored value always
        // wins over this default.
        int defaultVal = Locale.getDefault().getDisplayLanguage().equals("magyar") ? 1 : 2;
        Log.d(LANGUAGE, "Read value: " + mSharedPreferences.getInt(LANGUAGE, defaultVal));
        return mSharedPreferences.getInt(LANGUAGE, defaultVal);
    }

    public void setLanguage(int language) {
        // Only 1 (Hungarian) and 2 (English) are accepted; any other value throws.
        if (language != 1 && language != 2) {
            throw new IllegalArgumentException("");
        }

        mEditor.putInt(LANGUAGE, language);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so getLanguage() sees the new value immediately.
        mEditor.apply();
        Log.d(LANGUAGE, "Lang set to: " + language);
    }

    /**
     * Gets the user login state.
     *
     * @return True if the user is logged in, otherwise false.
     */
    public boolean isLoggedIn() {
        Context context = TSymphosiumApplication.getContext();
        // This class only reads the "symp_prefs" keys; it has no setter for any of them.
        SharedPreferences prefs = context.getSharedPreferences("symp_prefs", Context.MODE_PRIVATE);
        // False when the key is absent.
        return prefs.getBoolean("is_logged_in", false);
    }

    /**
     * Gets the login qr code.
     *
     * @return The login qr code.
     */
    public String getLoginQrCode() {
        Context context = TSymphosiumApplication.getContext();
        SharedPreferences prefs = context.getSharedPreferences("symp_prefs", Context.MODE_PRIVATE);
        return prefs.getString("login_qr_code", "");
    }

    /**
     * Gets the users event id.
     *
     * @return The user's event id.
     */
    public String getEventUserID() {
        Context context = TSymphosiumApplication.getContext();
        SharedPreferences prefs = context.getSharedPreferences("symp_prefs", Context.MODE_PRIVATE);
        return prefs.getString("eventuser_id", "");
    }

    /**
     * Gets the user qr code.
     *
     * @return The user's qr code.
     */
    public String getQrCodeString() {
        Context context = TSymphosiumApplication.getContext();
        SharedPreferences prefs = context.getSharedPreferences("symp_prefs", Context.MODE_PRIVATE);
        return prefs.getString("qrcode_string", "");
    }

    /**
     * Gets the company of the user.
     *
     * @return The company of the user.
     */
    public String getCompany() {
        Context context = TSymphosiumApplication.getContext();
        SharedPreferences prefs = context.getSharedPreferences("symp_prefs", Context.MODE_PRIVATE);
        return prefs.getString("company", "");
    }

    /**
     * Gets the phone number of the user.
     *
     * @return The phone number of the user.
     */
    public String getPhoneNumber() {
        Context context = TSymphosiumApplication.getContext();
        SharedPreferences prefs = context.getSharedPreferences("symp_prefs", Context.MODE_PRIVATE);
        return prefs.getString("phone_number", "");
    }
}
