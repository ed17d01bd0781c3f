/*
 * Compile-only part of the Realm stand-in (see io.realm.Realm): just the members that the generated
 * ProgramRealmProxy names. The stand-in never creates proxies, so none of them runs.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

public class OsObjectSchemaInfo {

    public static class Builder {

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey,
                                            boolean isIndexed, boolean isRequired) {
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo();
        }
    }
}
