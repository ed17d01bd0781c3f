/*
 * Hosts the app's single-screen shell: a navigation drawer whose rows open fragments in one
 * content frame, plus start-up gating, background sync and an update check. On create it may show
 * blocking password and login dialogs, loads the first conference record, starts sync and push
 * services, builds the drawer, opens the first drawer row and asks the server for the newest
 * version. Drawer clicks go through selectItem, which turns a DrawerItem into a fragment by a
 * fixed set of flags or by reflection. Login and activation state live in the "symp_prefs" shared
 * preferences, which both the dialogs and the drawer's protected rows read. Back presses go to the
 * presentations fragment, then to a listener registered through setTitle, and finally to an exit
 * dialog.
 */
package hu.caltelix.mostforum.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.adapter.DrawerAdapter;
import hu.caltelix.mostforum.bl.DrawerItemManager;
import hu.caltelix.mostforum.dao.ConferenceDAO;
import hu.caltelix.mostforum.helper.DialogHelper;
import hu.caltelix.mostforum.listener.OnLoginCompletedListener;
import hu.caltelix.mostforum.model.Conference;
import hu.caltelix.mostforum.pojo.DrawerItem;
import hu.caltelix.mostforum.rest.RestApiController;
import hu.caltelix.mostforum.rest.resp.LoginResponse;
import hu.caltelix.mostforum.rest.resp.VersionResponse;
import hu.caltelix.mostforum.service.FavAndLikeSyncService;
import hu.caltelix.mostforum.service.PushInstanceIDService;
import hu.caltelix.mostforum.service.PushMessagingService;
import hu.caltelix.mostforum.service.SyncAuctionDataService;
import hu.caltelix.mostforum.service.SyncMenuDataService;
import hu.caltelix.mostforum.service.SyncServerDataService;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as its own Retrofit callback for the login request sent from the login dialog, and as the
 * OnLoginCompletedListener that rebuilds the drawer after a login elsewhere.
 */
public class MainActivity extends AppCompatActivity implements OnLoginCompletedListener, Callback<LoginResponse> {

    private static final String TAG = MainActivity.class.getSimpleName();

    private DrawerLayout mDrawerLayout;
    private ListView mDrawerListView;

    private DrawerAdapter mDrawerAdapter;
    /**
     * Rebuilt on create, on every drawer open and after login, so indexes into it are only valid
     * against the adapter built from the same list.
     */
    private List<DrawerItem> mDrawerItems;

    private CharSequence mTitle;
    private CharSequence mDrawerTitle;
    private ActionBarDrawerToggle mDrawerToggle;

    /**
     * List position including the header row, so the first real item is 1; it is copied into each
     * new adapter so the highlight survives a rebuild.
     */
    private int mSelectedPosition;

    /**
     * Set only through setTitle(title, listener); any plain setTitle call resets it to null.
     */
    private OnBackPressedListener mOnBackPressedListener;

    /**
     * True when the layout shows the drawer permanently; the toggle is then never attached and
     * drawer open and close calls are skipped.
     */
    private boolean mIsDrawerLocked;

    private ImageView mHeaderImageView;

    /**
     * Created only by showLoginDialog and dismissed by login() once a login succeeds.
     */
    private Dialog loginDialog;

    private DisplayImageOptions mDisplayImageOptions;

    /**
     * Public together with surveyTitle, so other code can read the loaded conference and the
     * web-view menu name taken from it.
     */
    public Conference mConference;

    private ImageView mMainSponsorImageView;

    private AlertDialog mExitDialog;

    private PresentationsFragment mPresentationsFragment;

    public String surveyTitle;

    /**
     * Kept in fields so onDestroy can stop the same three sync services that onCreate started.
     */
    private Intent allDataDownloaderServiceIntent;

    private Intent menuDataDownloaderServiceIntent;

    private Intent auctionDataDownloaderServiceIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Board-specific resource flag; when set, rotation is pinned to portrait before the layout
        // is inflated.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_main);

        // Both gates can trigger on the same launch; each dialog is non-cancelable, so the user
        // must pass both before using the drawer.
        if (Config.IS_PASSWORD_PROTECTED && !isActivated()) {
            showPasswordDialog();
        }

        if (Config.IS_USER_PROTECTED && !isLoggedIn()) {
            showLoginDialog();
        }

        // Loads the first stored conference; its web-view menu name is kept as surveyTitle.
        mConference = ConferenceDAO.getInstance().findFirst(null);
        surveyTitle = mConference.getMobile_webviewmenu_name();
        // These three services are started here and are not stopped in onDestroy, unlike the sync
        // services started later.
        Intent intent = new Intent(MainActivity.this, FavAndLikeSyncService.class);
        startService(intent);
        Intent instanceIdIntent = new Intent(MainActivity.this, PushInstanceIDService.class);
        startService(instanceIdIntent);
        Intent messagingIntent = new Intent(MainActivity.this, PushMessagingService.class);
        startService(messagingIntent);

        // Image options using the launcher icon as placeholder, empty and error image, with memory
        // and disk caching.
        mDisplayImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.ic_launcher)
                .showImageForEmptyUri(R.mipmap.ic_launcher)
                .showImageOnFail(R.mipmap.ic_launcher)
                .cacheInMemory(true)
                .cacheOnDisk(true)

                .build();

        // mTitle is changed later by setTitle and shown when the drawer closes; mDrawerTitle stays
        // the activity title and is shown while it is open.
        mTitle = mDrawerTitle = getTitle();

        mDrawerLayout = (DrawerLayout) findViewById(R.id.main_drawerLayout);
        mDrawerListView = (ListView) findViewById(R.id.main_left_drawerListView);

        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.main_content_frameLayout);
        ViewGroup.MarginLayoutParams marginLayoutParams = (FrameLayout.MarginLayoutParams) frameLayout.getLayoutParams();

        // On wide layouts the content is offset by the drawer width, so the drawer stays open
        if (marginLayoutParams.leftMargin == (int) getResources().getDimension(R.dimen.drawer_size)) {
            // Locking open also makes isDrawerOpen report false, so callers treat the permanent
            // drawer as closed.
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, mDrawerListView);
            mIsDrawerLocked = true;
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View header = inflater.inflate(R.layout.view_header_of_list, null);
        mHeaderImageView = (ImageView) header.findViewById(R.id.view_header_of_list_imageIv);
        // The header is added as non-selectable row 0, which is why every click position is one
        // above the index into mDrawerItems.
        mDrawerListView.addHeaderView(header, null, false);

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        // mDrawerAdapter is still null at this point; the adapter is created on the next lines
        // from the returned list.
        mDrawerItems = DrawerItemManager.getInstance(this, mDrawerAdapter).getDrawerItemList(true, mDrawerAdapter);
        Log.i(TAG, "DrawerItems.size: " + mDrawerItems.size());

        mDrawerAdapter = new DrawerAdapter(this, mDrawerItems);
        mDrawerAdapter.setSelectedPosition(mSelectedPosition);
        mDrawerListView.setAdapter(mDrawerAdapter);
        mDrawerListView.setOnItemClickListener(new DrawerItemClickListener());

        // Unlike the create-time build, each open rebuilds the item list and a fresh adapter so
        // rows reflect the current login and role state.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                getSupportActionBar().setTitle(mTitle);
                ActivityCompat.invalidateOptionsMenu(MainActivity.this);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                getSupportActionBar().setTitle(mDrawerTitle);

                mDrawerItems = DrawerItemManager.getInstance(MainActivity.this, mDrawerAdapter).getDrawerItemList(true, mDrawerAdapter);

                Log.i(TAG, "DrawerItems.size: " + mDrawerItems.size());

                mDrawerAdapter = new DrawerAdapter(MainActivity.this, mDrawerItems);
                mDrawerAdapter.setSelectedPosition(mSelectedPosition);
                mDrawerListView.setAdapter(mDrawerAdapter);

                for(DrawerItem item : mDrawerItems) {
                    Log.d("DrawerItem", item.text == null ? "hiányzik" : item.text);
                }
                ActivityCompat.invalidateOptionsMenu(MainActivity.this);
            }
        };

        // The built-in title is hidden because setTitle puts a centered custom TextView into the
        // action bar instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.magenta_text_color)));

        // Only a slide-out drawer gets the toggle listener and the home/up button; a locked drawer
        // has nothing to open or close.
        if (!mIsDrawerLocked) {
            mDrawerLayout.addDrawerListener(mDrawerToggle);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);

            getSupportActionBar().setDisplayUseLogoEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        // Opens the first drawer row only on a fresh start; after recreation the fragment manager
        // restores the previous fragment. Reflection errors are logged and leave the frame empty.
        if (savedInstanceState == null) {
            try {
                selectItem(1);
            } catch (Exception e) {
                Log.e(TAG, "Can't create class", e);
            }
        }

        checkCameraPermission();

        // The null checks only matter if onCreate runs again on the same instance; normally each
        // field is created here once.
        if (allDataDownloaderServiceIntent == null) {
            allDataDownloaderServiceIntent = new Intent(this, SyncServerDataService.class);
        }
        if (menuDataDownloaderServiceIntent == null) {
            menuDataDownloaderServiceIntent = new Intent(this, SyncMenuDataService.class);
        }

        if (auctionDataDownloaderServiceIntent == null) {
            auctionDataDownloaderServiceIntent = new Intent(this, SyncAuctionDataService.class);
        }

        startService(allDataDownloaderServiceIntent);
        startService(menuDataDownloaderServiceIntent);
        startService(auctionDataDownloaderServiceIntent);

        // Update check: a failed request is ignored, so no network means no prompt and the app
        // keeps running.
        RestApiController.getInstance().checkMobileVersion(Config.Type.mobilversions, new Callback<List<VersionResponse>>() {

            @Override
            public void success(List<VersionResponse> versionResponses, Response response) {
                final VersionResponse versionResponse;
                // Only the first element of the response list is used; a null or empty list means
                // no update prompt.
                if (versionResponses != null && !versionResponses.isEmpty()) {
                    versionResponse = versionResponses.get(0);
                } else {
                    versionResponse = null;
                }

                if (versionResponse != null && versionResponse.isSuccess()) {
                    String versionNumber = versionResponse.getVersionNumber();
                    if (!TextUtils.isEmpty(versionNumber)) {
                        // Prompts only when the installed version is strictly lower, for example
                        // installed 1.2 against server 1.10 gives -1.
                        if (compareVersions(getVersionName(), versionNumber) < 0) {
                            String versionText = versionResponse.getVersionText();
                            new AlertDialog.Builder(MainActivity.this)
                                    .setCancelable(false)
                                    .setTitle(R.string.dialog_version_title)
                                    .setMessage(TextUtils.isEmpty(versionText) ? getString(R.string.dialog_version_message) : versionText)
                                    .setPositiveButton(R.string.dialog_yes_button, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            // Opens the app's own store listing and restricts the
                                            // intent to the store package so the browser is not
                                            // offered.
                                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                                            intent.setPackage("com.android.vending");
                                            startActivity(intent);
                                            // Both buttons mark the splash screen as already run
                                            // and close this activity, so declining the update
                                            // also exits.
                                            SplashActivity.setOnceRun(true);
                                            finish();
                                        }
                                    })
                                    .setNegativeButton(R.string.dialog_no_button, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            SplashActivity.setOnceRun(true);
                                            finish();
                                        }
                                    }).show();
                        }
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    /**
     * Reports false for a locked drawer, even though it is visible, because it can never be
     * closed.
     */
    public boolean isDrawerOpen() {
        if (mIsDrawerLocked) {
            return false;
        } else {
            return mDrawerLayout.isDrawerOpen(mDrawerListView);
        }
    }

    /**
     * The header image view exists once onCreate has inflated the header; before that the bitmap
     * is dropped.
     */
    public void setDrawerListHeader(Bitmap sponsorBitmap) {
        if (mHeaderImageView != null) {
            mHeaderImageView.setImageBitmap(sponsorBitmap);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Lets the drawer toggle consume the home button tap to open or close the drawer before
        // normal menu handling.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Result of the login request sent from showLoginDialog; a successful response is stored and
     * closes the dialog, otherwise an error dialog appears over the still-open login dialog.
     */
    @Override
    public void success(LoginResponse response, Response response2) {
        Log.d(TAG, "Login response: " + response);
        if (response.isSuccess()) {
            login(response);
        } else {
            // Show error message
            DialogHelper.createErrorDialog(MainActivity.this, R.string.login_passowrd_error);
        }
    }


    /**
     * Network or parsing errors only show an error; the login dialog stays open for another
     * attempt.
     */
    @Override
    public void failure(RetrofitError error) {
        DialogHelper.createErrorDialog(MainActivity.this, R.string.login_failed);
    }

    /**
     * Forwards drawer clicks to selectItem; a failed reflective fragment lookup is logged and the
     * current fragment stays in place.
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
           try {
                selectItem(position);
            } catch (Exception e) {
                Log.e(TAG, "Can't create fragment", e);
            }
        }
   }

    /**
     * Maps a drawer row to a fragment in priority order: protected rows for a logged-out user,
     * role-only rows, web rows, "yesno" rows, and finally a class looked up by name. Callers must
     * pass a position of at least 1, since 0 is the header.
     */
    private void selectItem(int position) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = null;

        Log.i(TAG, "Position: " + position);

        // Position 0 is the list header
        DrawerItem drawerItem = mDrawerItems.get(position - 1);

        // Reflective lookups build names from the application package plus ".ui.", so named
        // fragments must live in that package and the application id must match the Java package.
        String packageName = getPackageName() + ".ui.";

        // A protected row shown to a logged-out user opens the QR login screen instead of its own
        // content.
        if (drawerItem.isProtected && !isLoggedIn()) {
            fragment = (Fragment) Class.forName(packageName + "QrLoginFragment").newInstance();
        } else if (drawerItem.isOnlyWithRole) {
            fragment = new LogQRFragment();
            Bundle b = new Bundle();
            b.putString("title", drawerItem.text);
            b.putString("type", drawerItem.type);
            fragment.setArguments(b);
        } else if (drawerItem.web) {
            fragment = new WebViewFragment();
            Bundle b = new Bundle();
            b.putString("url", drawerItem.fragment);
            b.putString("title", drawerItem.text);
            fragment.setArguments(b);
        } else if ("yesno".equalsIgnoreCase(drawerItem.type)) {
            fragment = new YesNoFragment();
            Bundle b = new Bundle();
            b.putString("type", drawerItem.type);
            fragment.setArguments(b);
        } else {
            Log.i(TAG, "Lookup fragment: " + packageName + drawerItem.fragment);
            // The fragment field is a simple class name; the class needs a public no-argument
            // constructor, and a missing class throws to the caller.
            Class<?> clazz = Class.forName(packageName + drawerItem.fragment);
            Log.i(TAG, "Lookup fragment: " + packageName + drawerItem.fragment);
            fragment = (Fragment) clazz.newInstance();
        }

        // Replace drops whatever fragment was in the frame, so only one drawer screen is ever
        // active.
        fragmentManager.beginTransaction()
                .replace(R.id.main_content_frameLayout, fragment)
                .commit();

        // Stored only after the transaction is committed, so a failed lookup keeps the previous
        // highlight.
        mSelectedPosition = position;

        mDrawerAdapter.setSelectedPosition(position);
        mDrawerAdapter.notifyDataSetChanged();

        // A locked drawer must not be closed; otherwise the drawer slides shut after a choice.
        if (!mIsDrawerLocked) {
            mDrawerLayout.closeDrawer(mDrawerListView);
        }
    }

    /**
     * Shows presentations for one room, grouped by section; the fragment is kept so onBackPressed
     * can ask it first and return to LocationFragment.
     */
    public void openPresentationFragment(int roomId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        mPresentationsFragment = new PresentationsFragment();
        Bundle bundle = new Bundle();

        bundle.putInt("room_id", roomId);
        bundle.putBoolean("show_by_section", true);

        mPresentationsFragment.setArguments(bundle);

        fragmentManager.beginTransaction()
                .replace(R.id.main_content_frameLayout, mPresentationsFragment)
                .commit();

    }


    /**
     * Mode 0 is MODE_PRIVATE; the "is_acivated" key must match the one written by activate.
     */
    private boolean isActivated() {
        SharedPreferences settings = getSharedPreferences("symp_prefs", 0);
        boolean activated = settings.getBoolean("is_acivated", false);

        return activated;
    }

    /**
     * Also read by selectItem to decide whether protected rows show the QR login screen.
     */
    private boolean isLoggedIn() {
        SharedPreferences settings = getSharedPreferences("symp_prefs", Context.MODE_PRIVATE);
        boolean loggedIn = settings.getBoolean("is_logged_in", false);

        return loggedIn;
    }

    /**
     * apply writes asynchronously, but the in-memory preferences already return true for the next
     * isActivated call.
     */
    private void activate() {
        SharedPreferences settings = getSharedPreferences("symp_prefs", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("is_acivated", true);
        editor.apply();
    }

    /**
     * Stores the user's profile, event user id and QR code string, then marks the user logged in.
     */
    public void login(LoginResponse loginResponse) {
        SharedPreferences settings = getSharedPreferences("symp_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("name_title", loginResponse.getEventUser().getNameTitle());
        editor.putString("last_name", loginResponse.getEventUser().getLastName());
        editor.putString("first_name", loginResponse.getEventUser().getFirstName());
        editor.putString("email", loginResponse.getEventUser().getEmail());
        editor.putString("eventuser_id", loginResponse.getEventUserId());
        editor.putString("qrcode_string", loginResponse.getQrCodeString());
        editor.putBoolean("is_logged_in", true);
        editor.apply();
        // loginDialog must have been created by showLoginDialog before this runs.
        loginDialog.dismiss();
    }

    /**
     * Builds a non-cancelable dialog that only closes when the typed text equals the fixed
     * activation string; a wrong entry opens a separate error dialog on top.
     */
    private void showPasswordDialog() {
        final Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.view_dialog_password);
        dialog.setCancelable(false);

        Button submitPasswordButton = (Button) dialog.findViewById(R.id.submit_password);
        final EditText passwordEditText = (EditText) dialog.findViewById(R.id.password);

        submitPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is exact and case-sensitive; leading or trailing spaces fail.
                if (!passwordEditText.getText()
                        .toString()
                        .equals("ACTIVATION_PASSWORD")) {

                    showActivationError();

                } else {
                    dialog.dismiss();
                    activate();
                }

            }
        });

        dialog.show();
    }

    /**
     * Non-cancelable login dialog; it stays up until login() dismisses it after a successful
     * server response.
     */
    private void showLoginDialog() {
        loginDialog = new Dialog(this);

        loginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loginDialog.setContentView(R.layout.view_dialog_login);
        loginDialog.setCancelable(false);

        Button loginButton = (Button) loginDialog.findViewById(R.id.submit_password);
        final EditText emailEditText = (EditText) loginDialog.findViewById(R.id.email);
        final EditText passwordEditText = (EditText) loginDialog.findViewById(R.id.password);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validates email first, then password, so only the first empty field is reported;
                // the request is sent only when both are non-empty.
                if (emailEditText.getText() != null && !emailEditText.getText().toString().isEmpty()) {
                    if (passwordEditText.getText() != null && !passwordEditText.getText().toString().isEmpty()) {
                        // The activity itself is passed as the callback, so the answer arrives in
                        // success or failure above.
                        RestApiController.getInstance().login(
                                emailEditText.getText().toString(),
                                passwordEditText.getText().toString(),
                                MainActivity.this);
                    } else {
                        DialogHelper.createErrorDialog(MainActivity.this, R.string.login_empty_id_error);
                    }
                } else {
                    DialogHelper.createErrorDialog(MainActivity.this, R.string.login_empty_email_error);
                }

            }
        });

        loginDialog.show();
    }

    /**
     * Single-button error dialog; closing it returns to the still-open password dialog.
     */
    private void showActivationError() {
        final Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.view_dialog_password_error);
        dialog.setCancelable(false);

        Button submitPasswordButton = (Button) dialog.findViewById(R.id.submit_password);

        submitPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Routes every plain title change through the two-argument form with a null listener, which
     * also clears any back-press handler set earlier.
     */
    @Override
    public void setTitle(CharSequence title) {
        setTitle(title, null);
    }

    /**
     * Records the title and back-press handler, then replaces the action bar's custom view with a
     * centered TextView using the app font.
     */
    public void setTitle(CharSequence title, OnBackPressedListener onBackPressedListener) {
        mTitle = title;
        mOnBackPressedListener = onBackPressedListener;

        // The title and listener are kept even without an action bar; only the view update is
        // skipped.
        if (getSupportActionBar() == null) {
            return;
        }
        TextView customtitle = (TextView) LayoutInflater.from(this).inflate(R.layout.view_center_text_title, null);
        customtitle.setTypeface(Config.TEMATIK_FONT_ULT);
        ActionBar.LayoutParams layout = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        customtitle.setText(mTitle);
        getSupportActionBar().setCustomView(customtitle, layout);
    }

    /**
     * Syncs the toggle's icon with the drawer state after any restored state has been applied.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        mDrawerToggle.syncState();
    }

    /**
     * Passes configuration changes on so the toggle can update its icon.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Back is offered first to the presentations fragment, then to the listener from setTitle;
     * only if neither consumes it does an exit confirmation appear.
     */
    @Override
    public void onBackPressed() {
        // When the presentations fragment handles back, the frame returns to the location screen
        // and the reference is cleared so later presses skip this branch.
        if (mPresentationsFragment != null && mPresentationsFragment.onBackPressed()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_content_frameLayout, new LocationFragment())
                    .commit();

            mPresentationsFragment = null;
        } else if (mOnBackPressedListener != null && mOnBackPressedListener.onBackPressed()) {

        } else {
            // A new exit dialog is built on each unhandled back press.
            mExitDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.dialog_exit_title)
                    .setMessage(R.string.dialog_exit_message)
                    .setNegativeButton(R.string.btn_cancel, null)
                    .create();

            if (!mExitDialog.isShowing()) {
                mExitDialog.setButton(Dialog.BUTTON_POSITIVE, getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Confirming exit marks the splash screen as already run before closing,
                        // the same as leaving from the update prompt.
                        SplashActivity.setOnceRun(true);
                        finish();
                    }
                });

                mExitDialog.show();
            }
        }

    }

    /**
     * After a login elsewhere, rebuilds the drawer so protected and role rows reflect the new
     * state, then shows the arena screen.
     */
    @Override
    public void onLoginCompleted() {

        mDrawerItems = DrawerItemManager.getInstance(this, mDrawerAdapter).getDrawerItemList(true, mDrawerAdapter);

        mDrawerAdapter = new DrawerAdapter(this, mDrawerItems);
        mDrawerAdapter.setSelectedPosition(mSelectedPosition);
        mDrawerListView.setAdapter(mDrawerAdapter);

        // The arena screen replaces the current content directly, without updating the drawer
        // highlight.
        final Fragment mainFragment = new ArenaFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_content_frameLayout, mainFragment)
                .commit();
    }

    /**
     * Stops only the three sync services started at the end of onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        stopService(allDataDownloaderServiceIntent);
        stopService(menuDataDownloaderServiceIntent);
        stopService(auctionDataDownloaderServiceIntent);

    }

    /**
     * Asks for camera access at start-up with request code 1 if it is not already granted.
     */
    private void checkCameraPermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.CAMERA},
                    1);

        }
    }

    /* Version Number Check Methods*/

    private String getVersionName() {
        // Returned unchanged if the package lookup fails.
        String version = "[version unknown]";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return version;
    }

    /**
     * @return -1 if v1 < v2, 0 if v1 == v2, 1 if v1 > v2
     */
    private int compareVersions(String v1, String v2) {
        // Splits on literal dots; the regex escape is needed because split takes a pattern.
        String[] arr1 = v1.split("\\.");
        String[] arr2 = v2.split("\\.");

        // Skips the leading segments that are identical as strings, for example "1.2.3" and "1.10"
        // stop at index 1.
        int i = 0;
        while (i < arr1.length && i < arr2.length
                && arr1[i].equals(arr2[i])) {
            i++;
        }

        // When both still have a segment, they are compared as integers: 2 against 10 gives -1,
        // where string order would give 1.
        if (i < arr1.length && i < arr2.length) {
            return Integer.signum(Integer.valueOf(arr1[i])
                    .compareTo(Integer.valueOf(arr2[i])));
        } else {
            // If one is a prefix of the other, the longer one wins: "1.2" against "1.2.1" gives
            // signum(2 - 3) = -1.
            return Integer.signum(arr1.length - arr2.length);
        }
    }
}
