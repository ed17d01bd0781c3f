/*
 * Compile-only part of the Realm stand-in (see io.realm.Realm): just the members that the generated
 * ProgramRealmProxy names. The stand-in never creates proxies, so none of them runs.
 */
package io.realm.internal;

import java.util.Date;

public interface Row {

    Table getTable();

    long getIndex();

    long getLong(long columnIndex);

    boolean getBoolean(long columnIndex);

    String getString(long columnIndex);

    Date getDate(long columnIndex);

    boolean isNull(long columnIndex);

    OsList getModelList(long columnIndex);

    void setLong(long columnIndex, long value);

    void setBoolean(long columnIndex, boolean value);

    void setString(long columnIndex, String value);

    void setDate(long columnIndex, Date date);

    void setNull(long columnIndex);
}
