/*
 * Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid), which no registry here
 * serves: the push token is made once per install and kept in the app's preferences.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private SharedPreferences mPreferences;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return mPreferences == null ? null : mPreferences.getString("token", null);
    }

    // Makes the token on the install's first start; true when it was made now.
    boolean makeToken(Context context) {
        mPreferences = context.getSharedPreferences("firebase_iid", Context.MODE_PRIVATE);
        if (mPreferences.contains("token")) {
            return false;
        }
        mPreferences.edit().putString("token", UUID.randomUUID().toString()).commit();
        return true;
    }
}
