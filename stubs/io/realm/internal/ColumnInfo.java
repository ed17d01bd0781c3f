/*
 * Compile-only part of the Realm stand-in (see io.realm.Realm): just the members that the generated
 * ProgramRealmProxy names. The stand-in never creates proxies, so none of them runs.
 */
package io.realm.internal;

public abstract class ColumnInfo {

    protected ColumnInfo(int columnCount) {
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        throw new UnsupportedOperationException();
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
