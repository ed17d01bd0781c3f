package hu.caltelix.mostforum;

import backend.BackendServer;

import hu.caltelix.mostforum.bl.PrefManager;

import io.realm.Realm;

import java.lang.reflect.Field;

/**
 * Gives each test a fresh app: an empty store, new preferences and its own stand-in backend.
 */
public class TestSupport {

    public static BackendServer freshApp() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        Field instance = PrefManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        BackendServer backend = BackendServer.start(0);
        Config.SERVER_URL = backend.getUrl();
        return backend;
    }
}
