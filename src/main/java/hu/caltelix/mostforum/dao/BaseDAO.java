/*
 * Generic Realm persistence helper that each entity DAO extends by passing its model class. Every
 * instance opens the default Realm in a field initializer and runs all its queries and writes
 * through it. create, createList, replaceList, delete and truncate each wrap themselves in a
 * transaction, while update requires the caller to have begun one. findFirst and filter turn a map
 * of prefixed keys into chained Realm conditions through the build helpers, and filter also
 * gathers Sort values into a multi-field sort through buildSortOrder.
 */
package hu.caltelix.mostforum.dao;

import android.util.Log;

import hu.caltelix.mostforum.pojo.Tuple;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Basic Data Access Object for Realm persistence layer handling
 */
public abstract class BaseDAO<T extends RealmObject> {

    /**
     * Query-map keys are an operator prefix, this delimiter and a field name, so "eq#day_id" tests
     * day_id for equality.
     */
    public static final String DELIMITER = "#";
    public static final String EQ = "eq" + DELIMITER;
    public static final String LTE = "lte" + DELIMITER;
    public static final String GTE = "gte" + DELIMITER;
    /**
     * Opened when the DAO is constructed; every method of this DAO reads and writes through this
     * one Realm.
     */
    protected Realm realm = Realm.getDefaultInstance();
    private final Class<T> objectClass;
    private String TAG;

    /**
     * Constructor
     *
     * @param objectClass
     */
    protected BaseDAO(final Class<T> objectClass) {
        this.objectClass = objectClass;
        // The log tag is the model's fully qualified class name.
        TAG = objectClass.getName();
    }

    /**
     * Gets object realm instance.
     *
     * @return Realm
     */
    public Realm getRealm() {
        return realm;
    }

    /**
     * Save object in db.
     *
     * @param object object that have to save
     */
    public void create(final T object) {
        realm.beginTransaction();
        // copyToRealmOrUpdate inserts the object or overwrites the stored row with the same
        // primary key.
        realm.copyToRealmOrUpdate(object);
        realm.commitTransaction();
        Log.d(TAG, String.format("Object (%1$s) created", objectClass.getName()));
    }

    /**
     * Save object list in db.
     *
     * @param objectList objects that have to save
     */
    public void createList(final List<T> objectList) {
        // Saving any model whose class name contains "Program", except ProgramsExpert, first
        // empties the Download table, and saving a Menu-named model empties Menu; each truncate
        // commits in its own transaction before the one below begins, so a failure in the save
        // leaves those tables already cleared.
        if (objectClass.getName().contains("Program") && !objectClass.getName().contains("ProgramsExpert"))
            DownloadDAO.getInstance().truncate();
        if (objectClass.getName().contains("Menu"))
            MenuDAO.getInstance().truncate();

        realm.beginTransaction();
        realm.copyToRealmOrUpdate(objectList);
        realm.commitTransaction();
        Log.d(TAG, String.format("Object list created, items count: %1$d", objectList != null ? objectList.size() : 0));
        Log.d(TAG, "Object type: " + objectClass.getName());
    }

    /**
     * Like createList, but the model's own table is deleted and refilled inside one transaction,
     * so rows absent from objectList are gone afterwards and the delete and insert commit
     * together.
     */
    public void replaceList(final List<T> objectList) {
        if (objectClass.getName().contains("Program") && !objectClass.getName().contains("ProgramsExpert"))
            DownloadDAO.getInstance().truncate();
        if (objectClass.getName().contains("Menu"))
            MenuDAO.getInstance().truncate();

        realm.beginTransaction();
        realm.delete(objectClass); //truncate
        realm.copyToRealmOrUpdate(objectList);
        realm.commitTransaction();
        Log.d(TAG, String.format("Object list created, items count: %1$d", objectList != null ? objectList.size() : 0));
        Log.d(TAG, "Object type: " + objectClass.getName());
    }

    /**
     * finds object in db.
     *
     * @param id object id
     * @return object that found by id or null
     */
    public T findById(final int id) {
        Log.d(TAG, String.format("Finding Object (%1$s) for id: %2$s", TAG, id));
        // Requires the model to have an integer field named "id"; findFirst returns null when no
        // row matches.
        return realm.where(objectClass).equalTo("id", id).findFirst();
    }

    /**
     * Returns the first row meeting every prefixed condition in queryFields, ignoring keys without
     * a known prefix; with a null or empty map it returns the table's first row, or null when the
     * table is empty.
     */
    public T findFirst(final Map<String, Object> queryFields) {
        if (queryFields != null && !queryFields.isEmpty()) {
            RealmQuery<T> query = realm.where(objectClass);
            for (final String field : queryFields.keySet()) {
                final Object value = queryFields.get(field);
                if (field.startsWith(EQ)) {
                    // split keeps the text after the first '#', so "lte#start_date" yields
                    // "start_date"; the three prefixes are distinct, so at most one of these
                    // checks matches a key.
                    query = buildEqQuery(query, field.split(DELIMITER)[1], value);
                }
                if (field.startsWith(LTE)) {
                    query = buildLteQuery(query, field.split(DELIMITER)[1], value);
                }
                if (field.startsWith(GTE)) {
                    query = buildGteQuery(query, field.split(DELIMITER)[1], value);
                }

            }
            return query.findFirst();

        } else {
            return !findAll().isEmpty() ? findAll().get(0) : null;
        }
    }

    /**
     * @return the full list of object
     */
    public List<T> findAll() {
        Log.d(TAG, String.format("List Objects (%1$s)", TAG));
        return realm.where(objectClass).findAll();
    }

    /**
     * @param fieldName field name for order by
     * @param sort      how we can order by
     * @return the full list of object in order
     */
    public List<T> findAll(String fieldName, Sort sort) {
        Log.d(TAG, String.format("List Objects (%1$s)", TAG));
        // Sorts on a single field inside the database query; fieldName must name a sortable field
        // of the model.
        return realm.where(objectClass).sort(fieldName, sort).findAll();
    }

    public void update(final T object) {
        // update opens no transaction so callers can batch several updates and commit once;
        // calling it outside a transaction throws.
        if (!realm.isInTransaction()) {
            throw new IllegalStateException("Realm is not in transaction, call BaseDAO.getRealm.beginTransaction()");
        }
        realm.copyToRealmOrUpdate(object);
    }


    /**
     * Deletes object
     *
     * @param object object to delete
     */
    public void delete(final T object) {
        realm.beginTransaction();
        // deleteFromRealm acts on the stored row, so object must be a managed object, such as one
        // returned by a find method.
        object.deleteFromRealm();
        realm.commitTransaction();
        Log.d(TAG, String.format("Object (%1$s) deleted", objectClass.getName()));
    }

    /**
     * counts objects
     *
     * @return Long (the count of objects)
     */
    public Long count() {
        Log.d(TAG, String.format("Object count (%1$s)", TAG));
        return realm.where(objectClass).count();
    }

    /**
     * filters a list of object by field list like a database query
     *
     * @param queryFields query fields in map
     * @return list of object (filtered)
     */
    public List<T> filter(final Map<String, Object> queryFields) {
        // Keys with an eq#, lte# or gte# prefix become AND conditions. An unprefixed key whose
        // value is a Sort becomes a sort field. A prefixed key with a Sort value throws from the
        // build methods. Other unprefixed keys are ignored. Sort fields keep the map's order.
        final Map<String, Sort> sortOrder = new LinkedHashMap<>();
        if (queryFields != null && !queryFields.isEmpty()) {
            RealmQuery<T> query = realm.where(objectClass);
            for (final String field : queryFields.keySet()) {
                final Object value = queryFields.get(field);
                if (field.startsWith(EQ)) {
                    query = buildEqQuery(query, field.split(DELIMITER)[1], value);
                }
                if (field.startsWith(LTE)) {
                    query = buildLteQuery(query, field.split(DELIMITER)[1], value);
                }
                if (field.startsWith(GTE)) {
                    query = buildGteQuery(query, field.split(DELIMITER)[1], value);
                }
                // The raw key becomes the sort field, so sort keys must be written as plain field
                // names with no prefix.
                if (value instanceof Sort) {
                    sortOrder.put(field, (Sort) value);
                }

            }
            // Without sort keys the query result is returned unsorted.
            if (sortOrder.isEmpty()) {
                return query.findAll();
            }
            final RealmResults<T> results = query.findAll();
            final Tuple<String[], Sort[]> sort = buildSortOrder(sortOrder);
            // Sort priority follows the iteration order of queryFields, which the LinkedHashMap
            // keeps; if the caller passes a HashMap that order is unspecified.
            return results.sort(sort.x, sort.y);
        } else {
            // A null or empty map returns every row of the table, unsorted.
            return realm.where(objectClass).findAll();
        }
    }

    public void truncate() {
        realm.beginTransaction();
        // Removes every row of this model's table in its own transaction.
        realm.delete(objectClass);
        realm.commitTransaction();
    }

    /**
     * Picks the typed equalTo overload from value's runtime type; a null value, or a type such as
     * Double or Sort, matches no branch and throws.
     */
    private RealmQuery<T> buildEqQuery(final RealmQuery<T> query, final String field, final Object value) {
        if (value instanceof String) {
            return query.equalTo(field, (String) value);
        } else if (value instanceof Integer) {
            return query.equalTo(field, (Integer) value);
        } else if (value instanceof Boolean) {
            return query.equalTo(field, (Boolean) value);
        } else if (value instanceof Date) {
            return query.equalTo(field, (Date) value);
        } else if (value instanceof Long) {
            return query.equalTo(field, (Long) value);
        } else {
            throw new UnsupportedOperationException("Query for desired types is not implemented yet!");
        }
    }

    /**
     * Range conditions take only Integer, Date and Long, so String and Boolean values that
     * buildEqQuery accepts throw here.
     */
    private RealmQuery<T> buildLteQuery(final RealmQuery<T> query, final String field, final Object value) {
        if (value instanceof Integer) {
            return query.lessThanOrEqualTo(field, (Integer) value);
        } else if (value instanceof Date) {
            return query.lessThanOrEqualTo(field, (Date) value);
        } else if (value instanceof Long) {
            return query.lessThanOrEqualTo(field, (Long) value);
        } else {
            throw new UnsupportedOperationException("Query for desired types is not implemented yet!");
        }
    }

    private RealmQuery<T> buildGteQuery(final RealmQuery<T> query, final String field, final Object value) {
        if (value instanceof Integer) {
            return query.greaterThanOrEqualTo(field, (Integer) value);
        } else if (value instanceof Date) {
            return query.greaterThanOrEqualTo(field, (Date) value);
        } else if (value instanceof Long) {
            return query.greaterThanOrEqualTo(field, (Long) value);
        } else {
            throw new UnsupportedOperationException("Query for desired types is not implemented yet!");
        }
    }

    /**
     * Splits the ordered map into parallel arrays for RealmResults.sort: {start_date=ASCENDING,
     * name=ASCENDING} becomes fields [start_date, name] and values [ASCENDING, ASCENDING], with
     * index i of one array paired with index i of the other.
     */
    private Tuple<String[], Sort[]> buildSortOrder(final Map<String, Sort> sortObject) {
        final String[] fields = new String[sortObject.size()];
        final Sort[] values = new Sort[sortObject.size()];
        final Iterator<String> iterator = sortObject.keySet().iterator();
        int i = 0;
        while (iterator.hasNext()) {
            fields[i] = iterator.next();
            values[i] = sortObject.get(fields[i]);
            i++;
        }
        return new Tuple<>(fields, values);
    }

}
