/*
 * Stand-in for Realm Java (io.realm:realm-android): the real library needs Android native code.
 * An in-memory object store shared by every thread, with only the members this app calls. Stored
 * objects are the managed objects: what the app changes on an object it read is what the store holds.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {

    private static final Map<Class<?>, List<Object>> store = new HashMap<>();
    private static final ThreadLocal<Realm> instances = new ThreadLocal<Realm>() {
        @Override
        protected Realm initialValue() {
            return new Realm();
        }
    };

    private boolean inTransaction;

    /**
     * Does nothing in this stub, unlike Realm, where init loads the native library, sets the
     * default configuration and must run before getDefaultInstance.
     */
    public static void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return instances.get();
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        synchronized (store) {
            put(object);
        }
        return object;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> result = new ArrayList<>();
        if (objects != null) {
            for (E object : objects) {
                result.add(copyToRealmOrUpdate(object));
            }
        }
        return result;
    }

    /**
     * Replaces a stored object that has the same primary key in this stub, unlike Realm, which
     * throws when that key is already stored.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        return copyToRealmOrUpdate(object);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        synchronized (store) {
            store.remove(clazz);
        }
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (store) {
            store.clear();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz, rows(clazz));
    }

    // Only so that the generated ProgramRealmProxy compiles: the stand-in never creates proxies.
    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException();
    }

    RealmSchema getSchema() {
        throw new UnsupportedOperationException();
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKey, boolean acceptDefault,
                                                  List<String> excludeFields) {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    static <E> List<E> rows(Class<E> clazz) {
        synchronized (store) {
            List<Object> table = store.get(clazz);
            return table == null ? new ArrayList<E>() : new ArrayList<>((List<E>) table);
        }
    }

    static boolean isStored(Object object) {
        synchronized (store) {
            List<Object> table = store.get(object.getClass());
            return table != null && indexOf(table, object) >= 0;
        }
    }

    static void remove(Object object) {
        synchronized (store) {
            List<Object> table = store.get(object.getClass());
            int index = table == null ? -1 : indexOf(table, object);
            if (index >= 0) {
                table.remove(index);
            }
        }
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // Stores the object, replacing the one with the same primary key, then the RealmObjects and
    // RealmList elements it links to, each in its own table.
    private static void put(Object object) {
        List<Object> table = store.get(object.getClass());
        if (table == null) {
            table = new ArrayList<>();
            store.put(object.getClass(), table);
        }
        if (indexOf(table, object) >= 0) {
            return;
        }
        Field key = primaryKey(object.getClass());
        boolean replaced = false;
        for (int i = 0; key != null && i < table.size(); i++) {
            if (value(key, table.get(i)).equals(value(key, object))) {
                table.set(i, object);
                replaced = true;
                break;
            }
        }
        if (!replaced) {
            table.add(object);
        }
        for (Field field : fields(object.getClass())) {
            Object linked = value(field, object);
            if (linked instanceof RealmModel) {
                put(linked);
            } else if (linked instanceof RealmList) {
                for (Object element : (RealmList<?>) linked) {
                    if (element != null) {
                        put(element);
                    }
                }
            }
        }
    }

    private static int indexOf(List<Object> table, Object object) {
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                return i;
            }
        }
        return -1;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isAnnotationPresent(Ignore.class)) {
                    field.setAccessible(true);
                    result.add(field);
                }
            }
        }
        return result;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "'");
    }

    static Object value(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
