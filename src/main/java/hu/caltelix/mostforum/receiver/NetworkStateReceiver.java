/*
 * Reacts to every broadcast it receives by calling TsymphosiumHelper.isActiveNetwork with the
 * given context, discarding any result.
 */
package hu.caltelix.mostforum.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import hu.caltelix.mostforum.helper.TsymphosiumHelper;

public class NetworkStateReceiver extends BroadcastReceiver {

    public void onReceive(final Context context, final Intent intent) {

        TsymphosiumHelper.isActiveNetwork(context);
    }
}
