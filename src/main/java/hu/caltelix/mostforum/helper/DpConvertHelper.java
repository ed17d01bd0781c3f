/*
 * Multiplies dp by screen density: 10 dp at density 2 is 20 px.
 */
package hu.caltelix.mostforum.helper;

import android.content.Context;

public class DpConvertHelper {

    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
