/*
 * Part of the Realm stand-in (see Realm): an object is managed while the store holds it.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    public static boolean isManaged(RealmModel object) {
        return Realm.isStored(object);
    }

    public final void deleteFromRealm() {
        if (!Realm.getDefaultInstance().isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        Realm.remove(this);
    }
}
