/*
 * Compile-only part of the Realm stand-in (see io.realm.Realm): just the members that the generated
 * ProgramRealmProxy names. The stand-in never creates proxies, so none of them runs.
 */
package io.realm.internal;

public class OsList {

    public OsList(Row row, long columnIndex) {
        throw new UnsupportedOperationException();
    }

    public long size() {
        throw new UnsupportedOperationException();
    }

    public void setRow(long pos, long targetRowIndex) {
        throw new UnsupportedOperationException();
    }

    public void addRow(long targetRowIndex) {
        throw new UnsupportedOperationException();
    }

    public void removeAll() {
        throw new UnsupportedOperationException();
    }
}
