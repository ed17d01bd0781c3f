/*
 * Shows a QR scanner for the menu entry picked by the "type" argument, and reports each scanned
 * code to the server. The button hides itself and starts the camera. Each decoded QR text is sent
 * through RestApiController.logqr together with the stored QR code string, the type and the
 * language. The shared callback closes the scanner and shows the server's message on success, or
 * toasts the error. The isRequestRunning flag is shared by the scan handler and the callback so
 * that only one request is in flight at a time.
 */
package hu.caltelix.mostforum.ui;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.bl.PrefManager;
import hu.caltelix.mostforum.dao.MenuDAO;
import hu.caltelix.mostforum.model.Menu;
import hu.caltelix.mostforum.rest.RestApiController;
import hu.caltelix.mostforum.rest.resp.LogQRResponse;

import java.util.Arrays;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LogQRFragment extends Fragment implements View.OnClickListener, OnBackPressedListener{

    private final static String TAG = LogQRFragment.class.getName();
    private Button mReadQRBtn;
    private TextView mReadQRTv;
    private MainActivity mActivity;
    private ZXingScannerView mScannerView;
    private Toast mToast;
    /**
     * Set to true when a scan sends a request. It is cleared by view creation and by both callback
     * outcomes.
     */
    public Boolean isRequestRunning;

    @Override
    public void onAttach(Context context) {
        // The host must be a MainActivity, or this cast throws ClassCastException.
        mActivity = (MainActivity) context;
        // This needs a "type" argument whose menu entry exists, because the result of findByType
        // is used without a null check.
        String typeId = getArguments().getString("type");
        Menu menu = MenuDAO.getInstance().findByType(typeId);
        mActivity.setTitle(menu.getName().toUpperCase(), this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_logqr, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reset on each new view so a request left over from an earlier view does not block
        // scanning.
        isRequestRunning = false;
        String typeId = getArguments().getString("type");
        Menu menu = MenuDAO.getInstance().findByType(typeId);

        mReadQRTv = (TextView) view.findViewById(R.id.read_qr_text);
        mReadQRTv.setText(menu.getParameters());

        mReadQRBtn = (Button) view.findViewById(R.id.read_qr_button);
        mReadQRBtn.setOnClickListener(this);
        mScannerView = (ZXingScannerView) view.findViewById(R.id.camera_view);

        if (Build.VERSION.SDK_INT >= 23) {
            ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
        }

        // One callback serves every scan. Both methods clear the flag first, so the next scan can
        // send again whatever the outcome.
        final Callback callback = new Callback<LogQRResponse>() {
            @Override
            public void success(LogQRResponse logQRResponse, Response response) {
                isRequestRunning = false;
                // A successful log returns the screen to the state that onBackPressed also
                // restores: camera stopped, scanner hidden, button shown.
                if (logQRResponse.isSuccess()) {
                    mScannerView.stopCamera();
                    mScannerView.setVisibility(View.GONE);
                    mReadQRBtn.setVisibility(View.VISIBLE);
                    new AlertDialog.Builder(getActivity())
                            .setMessage(logQRResponse.getMessage())
                            .setPositiveButton(R.string.btn_ok, null)
                            .show();
                }else{
                    showToast(getContext(),logQRResponse.getError());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                isRequestRunning = false;
                Log.e(TAG, "Log QR failed", error);
                showToast(getContext(),getResources().getString(R.string.err_comm));
            }
        };

        mScannerView.setAutoFocus(true);
        // Only QR codes are decoded, so other barcode types produce no result.
        mScannerView.setFormats(Arrays.asList(BarcodeFormat.QR_CODE));
        mScannerView.setResultHandler(new ZXingScannerView.ResultHandler() {
            @Override
            public void handleResult(Result result) {
                // only one request at a time; further scans are ignored until it finishes
                if (!isRequestRunning) {
                    isRequestRunning = true;
                    String code = result.getText();
                    // Sends the stored QR code string, the scanned text, the menu type and the
                    // language, in that order.
                    RestApiController.getInstance().logqr(PrefManager.getInstance().getQrCodeString(), code, getArguments().getString("type"), PrefManager.getInstance().getLanguage(), callback);
                    Log.d(TAG, "detected QR");
                }
                // This runs after every result, including ignored ones, because the scanner
                // delivers no further results until the preview is resumed.
                mScannerView.resumeCameraPreview(this);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.read_qr_button:
                // Hiding the button while the scanner is visible keeps startCamera from being
                // called a second time.
                mScannerView.setVisibility(View.VISIBLE);
                mReadQRBtn.setVisibility(View.GONE);
                mScannerView.startCamera();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // Releases the camera when the view goes away, even if the scanner was never opened.
        mScannerView.stopCamera();
        super.onDestroyView();
    }

    /**
     * Reuses one Toast, created with the first context passed in. If its view is still on screen,
     * the new message is dropped. For example, an error arriving while "err_comm" is showing is
     * not displayed.
     */
    public void showToast(Context context, String msg) {

        if (mToast == null) {
            mToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        }
        // A text toast has no view on newer platforms; it is then shown every time.
        if (mToast.getView() == null || !mToast.getView().isShown()) {
            mToast.setText(msg);
            mToast.show();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true to consume the back press while the scanner is open. Otherwise it returns
        // false and leaves navigation to the host.
        if (mScannerView.getVisibility() == View.VISIBLE) {
            mScannerView.stopCamera();
            mScannerView.setVisibility(View.GONE);
            mReadQRBtn.setVisibility(View.VISIBLE);
            return true;
        }

        return false;
    }
}
