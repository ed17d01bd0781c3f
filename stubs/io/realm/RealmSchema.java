/*
 * Compile-only part of the Realm stand-in (see io.realm.Realm): just the members that the generated
 * ProgramRealmProxy names. The stand-in never creates proxies, so none of them runs.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

class RealmSchema {

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException();
    }
}
