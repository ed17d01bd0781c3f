/*
 * Reacts to a new Firebase push token by saving it and reporting it to the server. The token is
 * compared with the one held by PrefManager and saved when it differs. A logged-in user whose
 * token changed is sent through qrlogin again with the stored QR code string, device id and new
 * token, and registerToken is sent on every refresh. Both are asynchronous Retrofit calls whose
 * callbacks only log the outcome.
 */
package hu.caltelix.mostforum.service;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.TSymphosiumApplication;
import hu.caltelix.mostforum.bl.PrefManager;
import hu.caltelix.mostforum.rest.RestApiController;
import hu.caltelix.mostforum.rest.resp.BaseResponse;
import hu.caltelix.mostforum.rest.resp.LoginResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PushInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = PushInstanceIDService.class.getSimpleName();

    @Override
    public void onTokenRefresh() {
        String newToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + newToken);

        // Records whether the stored token was replaced; only then is the QR login sent again.
        boolean pushTokenChanged = false;
        if (!PrefManager.getInstance().getPushToken().equals(newToken)) {
            PrefManager.getInstance().setPushToken(newToken);
            pushTokenChanged = true;
        }

        // Logs when the server answers with success false, and logs the cause when the request
        // itself fails.
        Callback<BaseResponse> registerTokenCallBack = new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse baseResponse, Response response) {
                if (!baseResponse.isSuccess()) {
                    Log.e(TAG, "Some error happened during sending token!");
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                Log.e(TAG, "Some failure happened during sending token! ", retrofitError.getCause());
            }
        };

        // The QR login needs the QR code string saved at login, so it is only tried for a
        // logged-in user.
        if (PrefManager.getInstance().isLoggedIn()) {
            String qrCodeString = PrefManager.getInstance().getQrCodeString();

            Callback<LoginResponse> loginResponseCallback = new Callback<LoginResponse>() {
                @Override
                public void success(LoginResponse loginResponse, Response response) {
                    if(loginResponse.isSuccess()) {
                        Log.d(TAG, "Successfully sended new push token!");
                    } else {
                        Log.d(TAG, "Some error during sending push token!");
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.d(TAG, "Argh. Some problem during sending pushtoken");
                }
            };


            // An unchanged token skips the QR login, but registerToken below still runs.
            if(pushTokenChanged) {
                RestApiController.getInstance().qrlogin(
                        qrCodeString,
                        TSymphosiumApplication.getDeviceId_2(),
                        PrefManager.getInstance().getPushToken(),
                        "Android",
                        loginResponseCallback,
                        PrefManager.getInstance().getLanguage()
                );
            }

        }

        // Runs whatever the login state; the token read back from PrefManager equals newToken
        // after the check above. The log line after it runs once the request is handed off, not
        // when the server replies.
        RestApiController.getInstance().registerToken(
                244,
                "YOUR_API_KEY",
                Config.Type.pushnotification,
                TSymphosiumApplication.getDeviceId_2(),
                "Android",
                PrefManager.getInstance().getPushToken(),
                registerTokenCallBack);

        Log.d(TAG, "registerToken sent");
    }
}
