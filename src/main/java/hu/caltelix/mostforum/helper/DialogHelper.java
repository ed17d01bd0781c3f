/*
 * Static helpers showing an alert dialog with one OK button, either for an exception or for a
 * string resource.
 */
package hu.caltelix.mostforum.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import hu.caltelix.mostforum.R;

public class DialogHelper {

    public static void showErrorDialog(Activity activity, Exception e) {
        new AlertDialog.Builder(activity)
                .setMessage(e.getMessage() != null ? e.getMessage() : e.toString())
                .setPositiveButton(R.string.btn_ok, null)
                .show();
    }

    /**
     * Builds the dialog with the message and shows it.
     */
    public static void createErrorDialog(Context context, int messageId) {
        new AlertDialog.Builder(context)
                .setMessage(messageId)
                .setPositiveButton(R.string.btn_ok, null)
                .show();
    }
}
