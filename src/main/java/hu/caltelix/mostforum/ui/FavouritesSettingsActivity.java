/*
 * Lets the user choose how long before a favourite program the alert fires: never, five, ten or
 * fifteen minutes. The choice is stored through PrefManager in milliseconds. Four check boxes
 * behave as a single-choice group. One shared listener reacts to a box becoming checked by
 * checking it, unchecking the other three, and saving the matching value. onCreate attaches the
 * listener before it restores the saved choice, so restoring also writes that same value back. The
 * action bar shows a centred custom title and an up arrow that closes the screen.
 */
package hu.caltelix.mostforum.ui;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.bl.PrefManager;

public class FavouritesSettingsActivity extends AppCompatActivity {

    /**
     * Zero is the stored value for the never choice.
     */
    private static final long NEVER_MS = 0 ;
    /**
     * 5 * 60 * 1000 = 300,000 ms; the ten and fifteen minute values are 600,000 and 900,000 ms.
     */
    private static final long FIVE_MS = 5 * 60 * 1000;
    private static final long TEN_MS = 10 * 1000 * 60;
    private static final long FIFTEEN_MS = 15 * 60 * 1000;


    private CheckBox mNeverCb;
    private CheckBox mFiveMinutesCb;
    private CheckBox mTenMinutesRb;
    private CheckBox mFifteenMinutesRb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The portrait_only boolean resource decides whether this screen is locked to portrait.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_favourites_settings);

        setTitleText(getString(R.string.title_favourites_settings));

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.magenta_text_color)));

        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                // Only a change to checked is acted on. The setChecked(false) calls below call
                // back with isChecked false and are ignored, so the listener does not loop. For
                // example, tapping five minutes while never is checked unchecks never, which does
                // nothing further, and stores 300,000.
                if (isChecked) {
                    switch (buttonView.getId()) {
                        case R.id.favourites_settings_neverRb:
                            mNeverCb.setChecked(true);
                            mFiveMinutesCb.setChecked(false);
                            mTenMinutesRb.setChecked(false);
                            mFifteenMinutesRb.setChecked(false);

                            PrefManager.getInstance().setFavouritesAlertTime(NEVER_MS);
                            break;
                        case R.id.favourites_settings_fiveMinutesRb:
                            mNeverCb.setChecked(false);
                            mFiveMinutesCb.setChecked(true);
                            mTenMinutesRb.setChecked(false);
                            mFifteenMinutesRb.setChecked(false);


                            PrefManager.getInstance().setFavouritesAlertTime(FIVE_MS);
                            break;
                        case R.id.favourites_settings_tenMinutesRb:
                            mNeverCb.setChecked(false);
                            mFiveMinutesCb.setChecked(false);
                            mTenMinutesRb.setChecked(true);
                            mFifteenMinutesRb.setChecked(false);

                            PrefManager.getInstance().setFavouritesAlertTime(TEN_MS);
                            break;

                        case R.id.favourites_settings_fifteenMinutesRb:
                            mNeverCb.setChecked(false);
                            mFiveMinutesCb.setChecked(false);
                            mTenMinutesRb.setChecked(false);
                            mFifteenMinutesRb.setChecked(true);
                            PrefManager.getInstance().setFavouritesAlertTime(FIFTEEN_MS);
                            break;
                    }

                }

            }
        };

        // Each box is bound before the saved value is restored, so all four fields are set when
        // the listener first runs.
        mNeverCb = (CheckBox) findViewById(R.id.favourites_settings_neverRb);
        mNeverCb.setOnCheckedChangeListener(listener);

        mFiveMinutesCb = (CheckBox) findViewById(R.id.favourites_settings_fiveMinutesRb);
        mFiveMinutesCb.setOnCheckedChangeListener(listener);

        mTenMinutesRb = (CheckBox) findViewById(R.id.favourites_settings_tenMinutesRb);
        mTenMinutesRb.setOnCheckedChangeListener(listener);

        mFifteenMinutesRb = (CheckBox) findViewById(R.id.favourites_settings_fifteenMinutesRb);
        mFifteenMinutesRb.setOnCheckedChangeListener(listener);


        // These checks compare exact values. A stored value that matches none of the four
        // constants leaves every box unchecked.
        if (PrefManager.getInstance().getFavouritesAlertTime() == NEVER_MS) {
            mNeverCb.setChecked(true);
            mFiveMinutesCb.setChecked(false);
            mTenMinutesRb.setChecked(false);
            mFifteenMinutesRb.setChecked(false);
        }

        if (PrefManager.getInstance().getFavouritesAlertTime() == FIVE_MS) {

            mNeverCb.setChecked(false);
            mFiveMinutesCb.setChecked(true);
            mTenMinutesRb.setChecked(false);
            mFifteenMinutesRb.setChecked(false);
        }

        if (PrefManager.getInstance().getFavouritesAlertTime() == TEN_MS) {

            mNeverCb.setChecked(false);
            mFiveMinutesCb.setChecked(false);
            mTenMinutesRb.setChecked(true);
            mFifteenMinutesRb.setChecked(false);
        }

        if (PrefManager.getInstance().getFavouritesAlertTime() == FIFTEEN_MS) {

            mNeverCb.setChecked(false);
            mFiveMinutesCb.setChecked(false);
            mTenMinutesRb.setChecked(false);
            mFifteenMinutesRb.setChecked(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes the activity, and the item is then still passed on to the
            // superclass.
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setTitleText(String title) {
        // Nothing is set up when the activity has no support action bar.
        if (getSupportActionBar() != null) {

            // The title view is inflated with no parent, so its layout comes from the
            // ActionBar.LayoutParams built below.
            TextView titleTextView = (TextView) LayoutInflater.from(this).inflate(R.layout.view_center_text_title, null);
            titleTextView.setText(title);

            ActionBar.LayoutParams layoutParams;
            layoutParams = new ActionBar.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER);
            getSupportActionBar().setCustomView(titleTextView, layoutParams);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setDisplayUseLogoEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // A transparent icon keeps the home area present but empty, so the centred title is
            // the only thing visible.
            getSupportActionBar().setIcon(android.R.color.transparent);

        }
    }
}
