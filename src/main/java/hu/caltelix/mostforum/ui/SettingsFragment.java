/*
 * Lets the user pick Hungarian or English and restarts the app when the choice differs from the
 * stored language. onCreateView checks the radio button that matches the stored value. The radio
 * listeners record a pending choice in mLanguage, and the change button commits it. Committing
 * clears every Realm object, marks the server data unsynced, schedules SplashActivity and ends the
 * process. SplashActivity then applies the new language.
 */
package hu.caltelix.mostforum.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.bl.PrefManager;

import io.realm.Realm;

public class SettingsFragment extends Fragment {

    public static final int DRAWER_LIST_POSITION = 14;
    private Button mbtChange;
    private RadioGroup mradioGpLanguage;
    private RadioButton mHunrb;
    private RadioButton mEngrb;
    /**
     * Pending language choice: 1 is Hungarian and 2 is English. It is saved to PrefManager only
     * when the change button is pressed.
     */
    private int mLanguage;
    private MainActivity mActivity;

    @Override
    public void onAttach(Context activity) {
        mActivity = (MainActivity) activity;
        super.onAttach(activity);
        mActivity.setTitle(R.string.title_settings);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        mradioGpLanguage = (RadioGroup) view.findViewById(R.id.radiogroup);
        mbtChange = (Button) view.findViewById(R.id.settings_change_bt);
        mHunrb = (RadioButton) view.findViewById(R.id.radio_hu);
        mEngrb = (RadioButton) view.findViewById(R.id.radio_eng);
        mHunrb.setButtonDrawable(R.drawable.selector_radio_btn);
        mHunrb.setPadding(40,40,40,40);
        mEngrb.setButtonDrawable(R.drawable.selector_radio_btn);
        mEngrb.setPadding(40,40,40,40);
        mLanguage = PrefManager.getInstance().getLanguage();
        // Only a stored value of 1 selects Hungarian. Any other value shows English as checked.
        if(mLanguage==1){
            mHunrb.setChecked(true);
            mEngrb.setChecked(false);
        }else{
            mHunrb.setChecked(false);
            mEngrb.setChecked(true);
        }
        mHunrb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRadioButtonClicked(v);
            }
        });
        mEngrb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRadioButtonClicked(v);
            }
        });

        mbtChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("onButtonClicked", "LanguageValue: "+mLanguage);
                // The restart runs only when the choice differs from the stored value. For
                // example, with 1 stored, tapping English sets mLanguage to 2, and 1 != 2 triggers
                // the restart. Tapping Hungarian again before pressing the button leaves nothing
                // to do.
                if(PrefManager.getInstance().getLanguage()!=mLanguage){
                    PrefManager.getInstance().setLanguage(mLanguage);
                    // All cached data is deleted so that, after the restart, it is loaded again
                    // for the new language.
                    Realm mRealm = Realm.getDefaultInstance();
                    mRealm.beginTransaction();
                    mRealm.deleteAll();
                    mRealm.commitTransaction();

                    PrefManager.getInstance().setServerDataUnSynced();

                    // Restart the app through the splash screen so the new language is loaded
                    Context context = getActivity();
                    // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code
                    // 123456. A repeated change therefore schedules only one launch.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 123456,
                            new Intent(context, SplashActivity.class), PendingIntent.FLAG_CANCEL_CURRENT);

                    AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    // The alarm fires 100 ms after the process exits on the next line, and brings
                    // the app back through SplashActivity. RTC does not wake a sleeping device.
                    mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
                    System.exit(0);
                }
            }
        });
        return view;
    }
public void onRadioButtonClicked(View view) {
    // Is the button now checked?
    boolean checked = ((RadioButton) view).isChecked();
    // Check which radio button was clicked
    switch(view.getId()) {
        case R.id.radio_eng:
            // The check guards against the handler running for a button that is not checked, so
            // only a checked button changes the pending choice.
            if (checked)
                mLanguage = 2;
            break;
        case R.id.radio_hu:
            if (checked)
                mLanguage = 1;
            break;
    }

}
}
