/*
 * Part of the Realm stand-in (see Realm): the rows a query found.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Extends ArrayList, so add and remove simply change this copy, unlike Realm, whose RealmResults
 * throw UnsupportedOperationException on add.
 */
public class RealmResults<E> extends ArrayList<E> {

    private final Class<E> clazz;

    RealmResults(Class<E> clazz, Collection<E> rows) {
        super(rows);
        this.clazz = clazz;
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return new RealmResults<>(clazz, sorted(clazz, this, fieldNames, sortOrders));
    }

    static <E> List<E> sorted(Class<E> clazz, List<E> rows, String[] fieldNames, final Sort[] sortOrders) {
        final Field[] fields = new Field[fieldNames.length];
        for (int i = 0; i < fields.length; i++) {
            fields[i] = Realm.field(clazz, fieldNames[i]);
        }
        List<E> result = new ArrayList<>(rows);
        Collections.sort(result, new Comparator<E>() {
            @Override
            public int compare(E a, E b) {
                for (int i = 0; i < fields.length; i++) {
                    int c = RealmResults.compare(Realm.value(fields[i], a), Realm.value(fields[i], b));
                    if (c != 0) {
                        return sortOrders[i] == Sort.ASCENDING ? c : -c;
                    }
                }
                return 0;
            }
        });
        return result;
    }

    // Nulls first; numbers by value, whatever their boxed type.
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? -1 : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
