/*
 * Part of the Realm stand-in (see Realm): a plain list; its elements are stored in their own tables.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    // Only so that the generated ProgramRealmProxy compiles.
    RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        throw new UnsupportedOperationException();
    }

    public boolean isManaged() {
        return false;
    }
}
