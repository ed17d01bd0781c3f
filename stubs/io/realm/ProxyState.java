/*
 * Compile-only part of the Realm stand-in (see io.realm.Realm): just the members that the generated
 * ProgramRealmProxy names. The stand-in never creates proxies, so none of them runs.
 */
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {

    public ProxyState(E model) {
        throw new UnsupportedOperationException();
    }

    public BaseRealm getRealm$realm() {
        throw new UnsupportedOperationException();
    }

    public void setRealm$realm(BaseRealm realm) {
    }

    public Row getRow$realm() {
        throw new UnsupportedOperationException();
    }

    public void setRow$realm(Row row) {
    }

    public boolean getAcceptDefaultValue$realm() {
        throw new UnsupportedOperationException();
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
    }

    public List<String> getExcludeFields$realm() {
        throw new UnsupportedOperationException();
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
    }

    public boolean isUnderConstruction() {
        throw new UnsupportedOperationException();
    }

    public void setConstructionFinished() {
    }

    public void checkValidObject(RealmModel value) {
    }
}
