/*
 * Registration form. onCreate finds the six inputs and wires the send button. onClick packs their
 * texts into one request sent through RestApiController, and the reply comes back to this
 * activity's success or failure.
 */
package hu.caltelix.mostforum.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.rest.RestApiController;
import hu.caltelix.mostforum.rest.req.MobileRegisterRequest;
import hu.caltelix.mostforum.rest.resp.BaseResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Registers a new user with the backend; on success it closes with RESULT_OK.
 */
public class MobileregisterActivity extends AppCompatActivity implements View.OnClickListener, Callback<BaseResponse> {

    private EditText mEmailEt;
    private EditText mPasswordEt;
    private EditText mFirstNameEt;
    private EditText mLastNameEt;
    private EditText mCompanyEt;
    private EditText mPhoneEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobileregister);
        // The screen reuses the login title string.
        setTitle(R.string.title_login);
        mEmailEt = (EditText) findViewById(R.id.register_emailEt);
        mPasswordEt = (EditText) findViewById(R.id.register_passwordEt);
        mFirstNameEt = (EditText) findViewById(R.id.register_firstNameEt);
        mLastNameEt = (EditText) findViewById(R.id.register_lastNameEt);
        mCompanyEt = (EditText) findViewById(R.id.register_companyEt);
        mPhoneEt = (EditText) findViewById(R.id.register_phoneEt);
        findViewById(R.id.register_sendBt).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The texts go exactly as typed, so empty fields become empty strings. The argument order
        // follows the request constructor: email, password, first name, last name, company, phone.
        RestApiController.getInstance().mobileRegister(new MobileRegisterRequest(mEmailEt.getText().toString(),
                mPasswordEt.getText().toString(), mFirstNameEt.getText().toString(), mLastNameEt.getText().toString(),
                mCompanyEt.getText().toString(), mPhoneEt.getText().toString()), this);
    }

    @Override
    public void success(BaseResponse baseResponse, Response response) {
        // A reply that arrived can still report success false; then the server's error text is
        // shown and the form stays open for another try.
        if (baseResponse.isSuccess()) {
            Toast.makeText(this, R.string.register_done, Toast.LENGTH_LONG).show();
            // A caller that started this screen for a result learns from RESULT_OK that the
            // registration went through.
            setResult(RESULT_OK);
            finish();
        } else {
            Toast.makeText(this, baseResponse.getError(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // Network, HTTP or parsing failures all end here with one generic message, leaving the
        // form filled in.
        Toast.makeText(this, R.string.err_comm, Toast.LENGTH_LONG).show();
    }
}
