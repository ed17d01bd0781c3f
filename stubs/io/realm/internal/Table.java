/*
 * Compile-only part of the Realm stand-in (see io.realm.Realm): just the members that the generated
 * ProgramRealmProxy names. The stand-in never creates proxies, so none of them runs.
 */
package io.realm.internal;

import java.util.Date;

/**
 * Each method throws UnsupportedOperationException, unlike Realm's Table, whose methods read and
 * write rows in the native database.
 */
public class Table {
    public static final long NO_MATCH = -1;

    public String getName() {
        throw new UnsupportedOperationException();
    }

    public long getNativePtr() {
        throw new UnsupportedOperationException();
    }

    public Row getUncheckedRow(long index) {
        throw new UnsupportedOperationException();
    }

    public long findFirstLong(long columnIndex, long value) {
        throw new UnsupportedOperationException();
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public void setDate(long columnIndex, long rowIndex, Date date, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    /**
     * Realm throws RealmPrimaryKeyConstraintException for the duplicate value; this stub throws
     * UnsupportedOperationException instead.
     */
    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new UnsupportedOperationException();
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        throw new UnsupportedOperationException();
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public static void nativeSetTimestamp(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        throw new UnsupportedOperationException();
    }
}
