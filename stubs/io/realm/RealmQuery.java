/*
 * Part of the Realm stand-in (see Realm): conditions on field names, read by reflection.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RealmQuery<E> {

    private final Class<E> clazz;
    private List<E> rows;

    RealmQuery(Class<E> clazz, List<E> rows) {
        this.clazz = clazz;
        this.rows = rows;
    }

    /**
     * No open-Realm or thread check runs in this stub, unlike Realm, which throws
     * IllegalStateException for a closed Realm or a wrong thread.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, value, 0, 0);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return filter(fieldName, value, 0, 0);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return filter(fieldName, value, 0, 0);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return filter(fieldName, value, 0, 0);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return filter(fieldName, value, 0, 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return filter(fieldName, value, -1, 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return filter(fieldName, value, -1, 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return filter(fieldName, value, -1, 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return filter(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return filter(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return filter(fieldName, value, 0, 1);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        rows = RealmResults.sorted(clazz, rows, new String[]{fieldName}, new Sort[]{sortOrder});
        return this;
    }

    public RealmResults<E> findAll() {
        // The result is a snapshot copy of the kept rows, unlike Realm, whose RealmResults are
        // live and change with later writes; here rows written afterwards never appear in it.
        return new RealmResults<>(clazz, rows);
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return rows.size();
    }

    // Keeps the rows whose field compares to value within [low, high].
    private RealmQuery<E> filter(String fieldName, Object value, int low, int high) {
        Field field = Realm.field(clazz, fieldName);
        List<E> kept = new ArrayList<>();
        for (E row : rows) {
            Object fieldValue = Realm.value(field, row);
            if (fieldValue == null || value == null) {
                if (fieldValue == value && low <= 0 && high >= 0) {
                    kept.add(row);
                }
                continue;
            }
            int c = Integer.signum(RealmResults.compare(fieldValue, value));
            if (c >= low && c <= high) {
                kept.add(row);
            }
        }
        rows = kept;
        return this;
    }
}
