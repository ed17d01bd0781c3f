/*
 * Camera QR login. onResume and onPause start and stop the scanner; a decoded code is sent with
 * the device id, push token, platform and language. On success MainActivity takes over; on any
 * failure a message is shown and scanning resumes.
 */
package hu.caltelix.mostforum.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.TSymphosiumApplication;
import hu.caltelix.mostforum.bl.PrefManager;
import hu.caltelix.mostforum.rest.RestApiController;
import hu.caltelix.mostforum.rest.resp.LoginResponse;

import java.util.Arrays;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Logs in with the QR code of the user's badge, read by the camera, then hands back to MainActivity.
 */
public class QrLoginFragment extends Fragment implements ZXingScannerView.ResultHandler, Callback<LoginResponse> {

    /**
     * Built in onCreateView, so onResume and onPause rely on that having run first.
     */
    private ZXingScannerView mScannerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle(R.string.title_login);
        mScannerView = new ZXingScannerView(getActivity());
        // Only QR codes are decoded; other barcode formats are ignored.
        mScannerView.setFormats(Arrays.asList(BarcodeFormat.QR_CODE));
        return mScannerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is set again on each resume together with starting the camera, so results
        // reach this fragment after every return.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping on pause releases the camera for other apps while the fragment is hidden.
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        // The scanner pauses its preview after delivering a result, so no second code is sent
        // while this request is pending.
        RestApiController.getInstance().qrlogin(result.getText(), TSymphosiumApplication.getDeviceId_2(),
                PrefManager.getInstance().getPushToken(), "Android", this, PrefManager.getInstance().getLanguage());
    }

    @Override
    public void success(LoginResponse loginResponse, Response response) {
        // MainActivity first takes the login reply, and is then told the login finished, in that
        // order.
        if (loginResponse.isSuccess()) {
            MainActivity activity = (MainActivity) getActivity();
            activity.login(loginResponse);
            activity.onLoginCompleted();
        } else {
            Toast.makeText(getActivity(), R.string.login_error, Toast.LENGTH_LONG).show();
            // Without resuming, the preview would stay paused and no further code could be read.
            mScannerView.resumeCameraPreview(this);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // A failed request gets a different message than a refused login, but it also resumes
        // scanning.
        Toast.makeText(getActivity(), R.string.login_failed, Toast.LENGTH_LONG).show();
        mScannerView.resumeCameraPreview(this);
    }
}
