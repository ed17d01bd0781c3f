/*
 * Compile-only part of the Realm stand-in (see io.realm.Realm): the static members of the generated
 * Download proxy that ProgramRealmProxy names. The stand-in never creates proxies, so none of them runs.
 */
package io.realm;

import android.util.JsonReader;

import hu.caltelix.mostforum.model.Download;

import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method throws UnsupportedOperationException, unlike Realm's generated proxy, whose methods
 * read JSON and copy or insert Download objects.
 */
public class hu_caltelix_mostforum_model_DownloadRealmProxy {

    public static Download createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        throw new UnsupportedOperationException();
    }

    public static Download createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        throw new UnsupportedOperationException();
    }

    public static Download copyOrUpdate(Realm realm, Download object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        throw new UnsupportedOperationException();
    }

    public static long insert(Realm realm, Download object, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException();
    }

    public static long insertOrUpdate(Realm realm, Download object, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException();
    }

    public static Download createDetachedCopy(Download realmObject, int currentDepth, int maxDepth,
                                         Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw new UnsupportedOperationException();
    }
}
