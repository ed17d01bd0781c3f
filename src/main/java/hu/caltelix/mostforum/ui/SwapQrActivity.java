/*
 * Scans a QR code with the camera and sends its text to the server through
 * RestApiController.swapQr, with this activity as the Retrofit callback. The camera runs only
 * between onResume and onPause. If the first response element is marked successful, the activity
 * ends with RESULT_OK. An empty list, an unsuccessful answer or a network failure shows a toast
 * and resumes scanning so the user can try again.
 */
package hu.caltelix.mostforum.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.rest.RestApiController;
import hu.caltelix.mostforum.rest.resp.SwapQrResponse;

import java.util.Arrays;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Reads another attendee's QR code and swaps contacts with them; closes with RESULT_OK once the
 * server has taken the swap.
 */
public class SwapQrActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler, Callback<List<SwapQrResponse>> {

    private ZXingScannerView mScannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mScannerView = new ZXingScannerView(this);
        // Only QR codes are decoded; other barcode formats are ignored.
        mScannerView.setFormats(Arrays.asList(BarcodeFormat.QR_CODE));
        setContentView(mScannerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is set again on each resume, before the camera starts.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        // Both callbacks below call resumeCameraPreview with this handler, so scanning continues
        // after any answer that does not finish the activity.
        RestApiController.getInstance().swapQr(result.getText(), this);
    }

    @Override
    public void success(List<SwapQrResponse> swapQrResponses, Response response) {
        if (!swapQrResponses.isEmpty() && swapQrResponses.get(0).isSuccess()) {
            setResult(RESULT_OK);
            finish();
        } else {
            // An empty list shows the generic communication error; otherwise the server's own
            // error text is shown.
            Toast.makeText(this, swapQrResponses.isEmpty() ? getString(R.string.err_comm) : swapQrResponses.get(0).getError(),
                    Toast.LENGTH_LONG).show();
            mScannerView.resumeCameraPreview(this);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        Toast.makeText(this, R.string.err_comm, Toast.LENGTH_LONG).show();
        mScannerView.resumeCameraPreview(this);
    }
}
