/*
 * Compile-only part of the Realm stand-in (see io.realm.Realm): just the members that the generated
 * ProgramRealmProxy names. The stand-in never creates proxies, so none of them runs.
 */
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {

    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    class CacheData<E> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
