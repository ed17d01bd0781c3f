/*
 * Stand-in for Firebase's FirebaseInstanceIdService (see FirebaseInstanceId): when started, it
 * calls onTokenRefresh if the install's token was only just made, as Firebase does.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (FirebaseInstanceId.getInstance().makeToken(this)) {
            onTokenRefresh();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onTokenRefresh() {
    }
}
