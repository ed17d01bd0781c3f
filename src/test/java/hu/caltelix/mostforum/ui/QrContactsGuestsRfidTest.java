/*
 * Robolectric tests that drive the main activity through the drawer entries for the user's own QR
 * code, the visitor log scanner, the QR-swapped contact list, the polled guest list and the RFID
 * visit list. Each test logs in through TestSupport and then opens an entry by its menu type. The
 * inherited content() and fragment() helpers then reach the screen being shown. The test checks
 * both that screen and the form fields the fake backend in mBackend recorded for each endpoint.
 * TestSupport.idle is run before each assertion so that queued responses, toasts and dialogs have
 * arrived.
 */
package hu.caltelix.mostforum.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;


import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.TestSupport;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QrContactsGuestsRfidTest extends AppTest {
    /**
     * Builds a scanner result that carries only the decoded text and the QR format, with no raw
     * bytes or result points, which is enough for a handler that reads the text.
     */
    private static Result qr(String code) {
        return new Result(code, null, null, BarcodeFormat.QR_CODE);
    }

    @Test
    public void myQrCodeIsDrawnFromTheStoredCode() throws Exception {
        TestSupport.logIn("anna@example.com", "anna123");
        TestSupport.openDrawerEntry(mMain, "qrcode");
        // Reads back the bitmap the screen rendered into the qr_code image; the cast assumes the
        // image holds a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) content().findViewById(R.id.qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies the ARGB pixels with a stride equal to the width, so row y starts at index y
        // times width, as RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // Decoding the picture proves it encodes the stored code rather than just showing some
        // image; QR-1 is the qrcode_string that the login stores for this user.
        assertEquals("QR-1", new QRCodeReader().decode(image).getText());
    }

    @Test
    public void aVisitorsCodeIsLoggedAndAnUnknownOneTold() throws Exception {
        TestSupport.logIn("anna@example.com", "anna123");
        TestSupport.openDrawerEntry(mMain, "visitor_log");
        content().findViewById(R.id.read_qr_button).performClick();
        ZXingScannerView scanner = (ZXingScannerView) content().findViewById(R.id.camera_view);
        assertEquals(View.VISIBLE, scanner.getVisibility());
        // The scanner's result handler sits in a private field of ZXingScannerView, so reflection
        // fetches it to feed results as if the camera had read them.
        Field handler = ZXingScannerView.class.getDeclaredField("mResultHandler");
        handler.setAccessible(true);

        ((ZXingScannerView.ResultHandler) handler.get(scanner)).handleResult(qr("QR-9"));
        TestSupport.idle();
        // A code the backend does not know ends in this toast.
        assertEquals("unknown QR code", ShadowToast.getTextOfLatestToast());
        // After an unknown code the camera view stays visible for another try.
        assertEquals(View.VISIBLE, scanner.getVisibility());

        ((ZXingScannerView.ResultHandler) handler.get(scanner)).handleResult(qr("QR-2"));
        TestSupport.idle();
        // posted returns the form fields of each request to an endpoint in arrival order, so index
        // 0 is the first log request.
        Map<String, String> logged = mBackend.posted("logqr").get(0);
        // The sender is the logged-in user's own code, the visitor is the scanned code, and menu
        // is the drawer type of the screen that logged it.
        assertEquals(Arrays.asList("QR-1", "QR-2", "visitor_log"), Arrays.asList(logged.get("senderqr"), logged.get("visitorqr"), logged.get("menu")));
        assertTrue(TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Bela Nagy logged"));
        // A successful log hides the camera view again, unlike the unknown code above.
        assertEquals(View.GONE, scanner.getVisibility());
    }

    @Test
    public void contactsGrowBySwappingQrCodesAndDialOrMail() throws Exception {
        TestSupport.logIn("anna@example.com", "anna123");
        TestSupport.openDrawerEntry(mMain, "contact_qr");
        assertTrue(TestSupport.texts(content()).contains("Bela Nagy"));

        content().findViewById(R.id.read).performClick();
        // The read button starts the swap scanner; Robolectric only records the intent, so the
        // test builds SwapQrActivity from it and feeds results to handleResult directly.
        Intent scan = shadowOf(mMain).getNextStartedActivity();
        SwapQrActivity swap = Robolectric.buildActivity(SwapQrActivity.class, scan).setup().get();
        swap.handleResult(qr("QR-9"));
        TestSupport.idle();
        assertEquals("unknown QR code", ShadowToast.getTextOfLatestToast());
        // An unknown code keeps the scanner activity open.
        assertFalse(swap.isFinishing());
        swap.handleResult(qr("QR-3"));
        TestSupport.idle();
        // A known code is posted to swapqr, and the activity then finishes with RESULT_OK.
        assertEquals("QR-3", mBackend.posted("swapqr").get(0).get("qr_code"));
        assertEquals(Activity.RESULT_OK, shadowOf(swap).getResultCode());
        assertTrue(swap.isFinishing());

        // Hands the OK result to the contact fragment by hand, after which its list holds the
        // newly swapped contact.
        fragment().onActivityResult(13, Activity.RESULT_OK, null);
        TestSupport.idle();
        assertTrue(TestSupport.texts(content()).contains("Cecilia Szabo"));

        // Registers a dialer activity for exactly this dial intent, so the intent resolves in
        // Robolectric's package manager, which starts out empty.
        Intent dial = new Intent(Intent.ACTION_DIAL, android.net.Uri.fromParts("tel", "+3622222222", null));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(mMain.getPackageManager()).addResolveInfoForIntent(dial, dialer);
        TestSupport.row((RecyclerView) content().findViewById(R.id.list), 0).findViewById(R.id.phone_value).performClick();
        Intent started = shadowOf(mMain).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        // Uri.fromParts percent-encodes the plus sign, so the number +3622222222 appears as
        // tel:%2B3622222222 in the started intent.
        assertEquals("tel:%2B3622222222", started.getData().toString());
    }

    @Test
    public void anAttendeeWithoutContactsSeesAnEmptyListAndALateFailureIsDropped() throws Exception {
        TestSupport.logIn("cecilia@example.com", "cecilia123");
        TestSupport.openDrawerEntry(mMain, "contact_qr");
        // A user with no contacts gets an adapter with zero rows rather than no adapter.
        assertEquals(0, ((RecyclerView) content().findViewById(R.id.list)).getAdapter().getItemCount());

        // A reload that fails after the screen was left tells nothing.
        Fragment contacts = fragment();
        // Stopping the backend makes the reload that onResume starts fail.
        mBackend.stop();
        contacts.onResume();
        // commitNow removes the fragment synchronously, so it is already gone when the failed
        // reload is delivered during the idle that follows.
        mMain.getSupportFragmentManager().beginTransaction().remove(contacts).commitNow();
        TestSupport.idle();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void guestsAreListedWithTheirEntryAndFollowTheBackend() throws Exception {
        TestSupport.logIn("anna@example.com", "anna123");
        TestSupport.openDrawerEntry(mMain, "guests");
        RecyclerView list = (RecyclerView) content().findViewById(R.id.list);
        // Each guest row contributes its name and then its email, in the order the backend lists
        // them.
        assertEquals(Arrays.asList("Peter Kiss", "peter@example.com", "Zoe Varga", "zoe@example.com"), TestSupport.texts(content()));
        View zoe = TestSupport.row(list, 1).findViewById(R.id.entered);
        // getCreatedFromResId gives the drawable resource the background was loaded from; a guest
        // who has not entered shows the red close icon.
        assertEquals(R.drawable.ic_close_red, shadowOf(zoe.getBackground()).getCreatedFromResId());

        // Paused and resumed, it keeps polling, and a refresh leaves the list where it was scrolled.
        fragment().onPause();
        fragment().onResume();
        // Shrinking the list to one row's height makes scrollToPosition(1) leave the second row as
        // the first visible one.
        list.getLayoutParams().height = TestSupport.row(list, 0).getHeight();
        list.requestLayout();
        list.scrollToPosition(1);
        TestSupport.idle();
        // Marks the second guest as entered in the backend data, so the next poll returns the
        // change.
        mBackend.data.getAsJsonArray("guests").get(1).getAsJsonObject().addProperty("entered", true);
        // Several idle rounds give the poll time to fire and its response time to be applied.
        for (int i = 0; i < 7; i++) {
            TestSupport.idle();
        }
        // The refresh keeps the scroll position at row 1 instead of jumping back to the top.
        assertEquals(1, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        zoe = TestSupport.row(list, 1).findViewById(R.id.entered);
        assertEquals(R.drawable.ic_check_green, shadowOf(zoe.getBackground()).getCreatedFromResId());
        fragment().onPause();
    }

    @Test
    public void rfidEntriesOpenTheirDetails() throws Exception {
        TestSupport.logIn("anna@example.com", "anna123");
        TestSupport.openDrawerEntry(mMain, "rfid_data");
        // The RFID list shows one title per visited place.
        assertEquals(Arrays.asList("Hall A", "Acme stand"), TestSupport.texts(content()));

        TestSupport.row((RecyclerView) content().findViewById(R.id.list), 1).findViewById(R.id.title).performClick();
        // The tap starts RfidActivity; it is built from the recorded intent so that its content
        // can be read.
        Activity details = Robolectric.buildActivity(RfidActivity.class, shadowOf(mMain).getNextStartedActivity()).setup().get();
        // The details screen shows the place title followed by the visit time.
        assertEquals(Arrays.asList("Acme stand", "Visited at 10:40"), TestSupport.texts(details.findViewById(android.R.id.content)));
    }
}
