/*
 * Draws the string from PrefManager as a 500 by 500 QR code in an ImageView, and titles the screen
 * with the upper-cased name of the "qrcode" menu entry. Set modules are drawn with colorBack and
 * unset ones with colorFront.
 */
package hu.caltelix.mostforum.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.bl.PrefManager;
import hu.caltelix.mostforum.dao.MenuDAO;
import hu.caltelix.mostforum.model.Menu;

public class QrCodeFragment extends Fragment {

    public static final int DRAWER_LIST_POSITION = 13;

    private static final String TAG = QrCodeFragment.class.getName();

    private QRCodeWriter writer;

    private ImageView qrCode;

    private int colorBack = Color.BLACK;

    private int colorFront = Color.WHITE;


    private MainActivity mActivity;

    @Override
    public void onAttach(Context context) {

        mActivity = (MainActivity) context;
        Menu menu = MenuDAO.getInstance().findByType("qrcode");
        mActivity.setTitle(menu.getName().toUpperCase());
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qrcode, container, false);
        qrCode = (ImageView) view.findViewById(R.id.qr_code);

        try {

            writer = new QRCodeWriter();

            // create bitmap

            BitMatrix bitMatrix = new BitMatrix(1, 1);

            try {
                bitMatrix = writer.encode(PrefManager.getInstance().getQrCodeString(), BarcodeFormat.QR_CODE, 500, 500);
            } catch (IllegalArgumentException ex) {
                Log.e("QrCodeFragment", "Error: " + ex);
            }


            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                // Pixels are stored row by row, matching the stride passed to setPixels; with a
                // width of 500, pixel (3, 2) is at 1003.
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? colorBack : colorFront;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            qrCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // On an encoding failure the view is returned without an image.
            Log.e(TAG, "Can't generate qr code", e);
        }

        return view;
    }
}
