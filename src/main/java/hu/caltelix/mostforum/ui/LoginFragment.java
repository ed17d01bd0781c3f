/*
 * Login screen with email and password fields, plus a button that opens MobileregisterActivity for
 * a result. Pressing login shows a progress dialog and calls RestApiController.login with this
 * fragment as the callback. On a successful response, the event user id is saved under
 * "mobileuser_id" in the default shared preferences. A rejected login or a transport error shows
 * the login_error toast. Every outcome dismisses the progress dialog, which is created in onClick,
 * so the callbacks depend on a login click having run first.
 */
package hu.caltelix.mostforum.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.rest.RestApiController;
import hu.caltelix.mostforum.rest.resp.LoginResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginFragment extends Fragment implements View.OnClickListener, Callback<LoginResponse>{

    private MainActivity mActivity;
    /**
     * Created anew on each login click. The callback methods dismiss whichever dialog was created
     * last.
     */
    private ProgressDialog mProgressDialog;
    private LinearLayout mLinearView;
    private LinearLayout mInfoLinearView;
    TextView mLoginInfo;
    Button btnSignIn;
    Button btnLogIn;
    EditText etEmail;
    EditText etPassword;
    public Boolean logined;
    Context mcontext;
    public static final int DRAWER_LIST_POSITION = 8;
    private final static String TAG = LoginFragment.class.getName();

    @Override
    public void onAttach(Context context) {
        // The host must be a MainActivity, or this cast throws ClassCastException.
        mActivity = (MainActivity) context;
        super.onAttach(context);
        // The title is set after super.onAttach, once the fragment is attached to the activity.
        mActivity.setTitle(R.string.title_login);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_log_in, container, false);

        mInfoLinearView =(LinearLayout) view.findViewById(R.id.login_info_Layout);
        mLoginInfo=(TextView) view.findViewById(R.id.login_info_tv);

        mLinearView=(LinearLayout) view.findViewById(R.id.login_Ll);
        btnSignIn = (Button) view.findViewById(R.id.login_singinBt);
        btnLogIn = (Button) view.findViewById(R.id.login_loginBt);
        etEmail = (EditText) view.findViewById(R.id.login_emailEt);
        etPassword = (EditText) view.findViewById(R.id.login_passwordEt);

        // Both buttons route to onClick, which tells them apart by view id.
        btnSignIn.setOnClickListener(this);
        btnLogIn.setOnClickListener(this);

        return view;
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_singinBt:
                // Request code 1 identifies this launch when its result is returned to the
                // fragment.
                Intent intent = new Intent(mActivity, MobileregisterActivity.class);
                startActivityForResult(intent,1);
                break;
            case R.id.login_loginBt:
                // The dialog has no cancel handling here, so it stays up until one of the
                // callbacks dismisses it.
                mProgressDialog = ProgressDialog.show(getContext(), getResources().getString(R.string.login_lin),
                        getResources().getString(R.string.answer_wait));

                Callback loginCallback = new Callback<LoginResponse>() {
                    @Override
                    public void success(LoginResponse loginResponse, Response response) {
                        if (loginResponse.isSuccess()) {
                            Log.d(TAG,"login success");
                            mProgressDialog.dismiss();
                            if(!loginResponse.isSuccess()){
                                Log.d(TAG, "login failed");
                            }

                        } else {
                            mProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mProgressDialog.dismiss();
                    }
                };

                // Results of this request arrive in this fragment's own Callback methods, which
                // store the user that the arena reads.
                RestApiController.getInstance().login(etEmail.getText().toString(),etPassword.getText().toString(),this);
                // Hides the soft keyboard after the request is sent. This relies on getView()
                // still returning the fragment's view.
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(
                        getView().getWindowToken(), 0);
        }
    }

    @Override
    public void success(LoginResponse loginResponse, Response response) {
        if (loginResponse.isSuccess()) {
            // apply() writes the preference asynchronously, and any earlier "mobileuser_id" value
            // is overwritten.
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
            editor.putString("mobileuser_id", loginResponse.getEventUserId());
            editor.apply();
            // Dismissed only while still showing.
            if(mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }

        } else {
            // A response that arrives but reports no success shows the same toast as a transport
            // error.
            Toast.makeText(getContext(), getResources().getString(R.string.login_error), Toast.LENGTH_LONG).show();
            if(mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // Network or HTTP errors are logged with their stack trace. The user sees the same message
        // as for wrong credentials.
        Log.e(TAG, "Login failed", error);
        Toast.makeText(getContext(), getResources().getString(R.string.login_error), Toast.LENGTH_LONG).show();
        if(mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
