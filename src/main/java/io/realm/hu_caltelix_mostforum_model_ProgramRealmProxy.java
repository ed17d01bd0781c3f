/*
 * Maps the Program model onto Realm storage: a managed Program is an instance of this subclass,
 * and its getters and setters read and write a native row through column indexes held in
 * ProgramColumnInfo. The nested column-info type resolves the thirty column positions from the
 * opened schema once, and a static schema description states which columns Realm should expect.
 * Static helpers bring data in from JSON objects, JSON streams or unmanaged Program instances,
 * either creating rows or updating the row with the same id, and they recurse into the Question
 * and Download proxies for the two link lists. Cache maps passed through those helpers tie each
 * source object to a single row, and createDetachedCopy works the other way, building unmanaged
 * copies down to a chosen depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import hu.caltelix.mostforum.model.Download;
import hu.caltelix.mostforum.model.Program;
import hu.caltelix.mostforum.model.Question;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of a Program: it holds no field values of its own, and every realmGet$ or realmSet$
 * override goes through proxyState's row and the indexes in columnInfo, so a read returns what the
 * row holds at that moment. An instance is only usable after realm$injectObjectContext has bound
 * it to a Realm and a row. equals and hashCode compare that binding, not field contents.
 */
public class hu_caltelix_mostforum_model_ProgramRealmProxy extends Program
    implements RealmObjectProxy, hu_caltelix_mostforum_model_ProgramRealmProxyInterface {

    /**
     * Holds the native column index of each Program property, looked up by name in the opened
     * file's schema rather than taken from declaration order. ColumnInfo's copy hooks let Realm
     * duplicate these indexes into mutable or immutable snapshots, which is why the class has a
     * second constructor and two copy overrides.
     */
    static final class ProgramColumnInfo extends ColumnInfo {
        /**
         * One index per persisted property, listed in the same order as the schema builder further
         * down. Each is filled once by the schema constructor or copied by copy(), and every
         * getter and setter hands its index to the Row or Table call.
         */
        long idIndex;
        long event_idIndex;
        long group_idIndex;
        long section_idIndex;
        long mobilesection_idIndex;
        long room_idIndex;
        long program_type_idIndex;
        long languagecode_idIndex;
        long questions_enableIndex;
        long nameIndex;
        long start_dateIndex;
        long end_dateIndex;
        long urlIndex;
        long descriptionIndex;
        long max_head_countIndex;
        long statusIndex;
        long is_promotedIndex;
        long seconds_shiftedIndex;
        long type_idIndex;
        long day_idIndex;
        long visibilityIndex;
        long parent_idIndex;
        long isFavouriteIndex;
        long ratingIndex;
        long isFavouriteSyncedIndex;
        long isRatingSyncedIndex;
        long isQuestionSyncedIndex;
        long isDeletedIndex;
        long questionsIndex;
        long downloadsIndex;

        /**
         * Resolves all thirty indexes from the object schema named "Program". The count passed to
         * super equals the thirty addColumnDetails calls below, so a new property needs both a new
         * call here and a higher count.
         */
        ProgramColumnInfo(OsSchemaInfo schemaInfo) {
            super(30);
            // Every following lookup reads from this single object schema, so all indexes refer to
            // columns of the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Program");
            // Each call passes the Java field name and the stored column name, identical for every
            // property here, and returns the index kept in the matching field.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.event_idIndex = addColumnDetails("event_id", "event_id", objectSchemaInfo);
            this.group_idIndex = addColumnDetails("group_id", "group_id", objectSchemaInfo);
            this.section_idIndex = addColumnDetails("section_id", "section_id", objectSchemaInfo);
            this.mobilesection_idIndex = addColumnDetails("mobilesection_id", "mobilesection_id", objectSchemaInfo);
            this.room_idIndex = addColumnDetails("room_id", "room_id", objectSchemaInfo);
            this.program_type_idIndex = addColumnDetails("program_type_id", "program_type_id", objectSchemaInfo);
            this.languagecode_idIndex = addColumnDetails("languagecode_id", "languagecode_id", objectSchemaInfo);
            this.questions_enableIndex = addColumnDetails("questions_enable", "questions_enable", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.start_dateIndex = addColumnDetails("start_date", "start_date", objectSchemaInfo);
            this.end_dateIndex = addColumnDetails("end_date", "end_date", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.max_head_countIndex = addColumnDetails("max_head_count", "max_head_count", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.is_promotedIndex = addColumnDetails("is_promoted", "is_promoted", objectSchemaInfo);
            this.seconds_shiftedIndex = addColumnDetails("seconds_shifted", "seconds_shifted", objectSchemaInfo);
            this.type_idIndex = addColumnDetails("type_id", "type_id", objectSchemaInfo);
            this.day_idIndex = addColumnDetails("day_id", "day_id", objectSchemaInfo);
            this.visibilityIndex = addColumnDetails("visibility", "visibility", objectSchemaInfo);
            this.parent_idIndex = addColumnDetails("parent_id", "parent_id", objectSchemaInfo);
            this.isFavouriteIndex = addColumnDetails("isFavourite", "isFavourite", objectSchemaInfo);
            this.ratingIndex = addColumnDetails("rating", "rating", objectSchemaInfo);
            this.isFavouriteSyncedIndex = addColumnDetails("isFavouriteSynced", "isFavouriteSynced", objectSchemaInfo);
            this.isRatingSyncedIndex = addColumnDetails("isRatingSynced", "isRatingSynced", objectSchemaInfo);
            this.isQuestionSyncedIndex = addColumnDetails("isQuestionSynced", "isQuestionSynced", objectSchemaInfo);
            this.isDeletedIndex = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.questionsIndex = addColumnDetails("questions", "questions", objectSchemaInfo);
            this.downloadsIndex = addColumnDetails("downloads", "downloads", objectSchemaInfo);
        }

        /**
         * Snapshot constructor used by copy(boolean): the base class copies its own state with the
         * requested mutability, and copy(src, this) then fills the thirty Program-specific index
         * fields, which the base constructor cannot set because they belong to this subclass.
         */
        ProgramColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new ProgramColumnInfo built from this one; the mutable flag goes straight to
         * the snapshot constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ProgramColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from one ProgramColumnInfo to another. Both arguments must
         * really be ProgramColumnInfo, or the casts below throw ClassCastException. A new index
         * field must be added here as well, otherwise a snapshot would keep the Java default of 0
         * for it, which is the index of the first column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProgramColumnInfo src = (ProgramColumnInfo) rawSrc;
            final ProgramColumnInfo dst = (ProgramColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.event_idIndex = src.event_idIndex;
            dst.group_idIndex = src.group_idIndex;
            dst.section_idIndex = src.section_idIndex;
            dst.mobilesection_idIndex = src.mobilesection_idIndex;
            dst.room_idIndex = src.room_idIndex;
            dst.program_type_idIndex = src.program_type_idIndex;
            dst.languagecode_idIndex = src.languagecode_idIndex;
            dst.questions_enableIndex = src.questions_enableIndex;
            dst.nameIndex = src.nameIndex;
            dst.start_dateIndex = src.start_dateIndex;
            dst.end_dateIndex = src.end_dateIndex;
            dst.urlIndex = src.urlIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.max_head_countIndex = src.max_head_countIndex;
            dst.statusIndex = src.statusIndex;
            dst.is_promotedIndex = src.is_promotedIndex;
            dst.seconds_shiftedIndex = src.seconds_shiftedIndex;
            dst.type_idIndex = src.type_idIndex;
            dst.day_idIndex = src.day_idIndex;
            dst.visibilityIndex = src.visibilityIndex;
            dst.parent_idIndex = src.parent_idIndex;
            dst.isFavouriteIndex = src.isFavouriteIndex;
            dst.ratingIndex = src.ratingIndex;
            dst.isFavouriteSyncedIndex = src.isFavouriteSyncedIndex;
            dst.isRatingSyncedIndex = src.isRatingSyncedIndex;
            dst.isQuestionSyncedIndex = src.isQuestionSyncedIndex;
            dst.isDeletedIndex = src.isDeletedIndex;
            dst.questionsIndex = src.questionsIndex;
            dst.downloadsIndex = src.downloadsIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all instances, since the expected schema does
     * not depend on any particular Realm; getExpectedObjectSchemaInfo hands out this same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Index table used by this instance's getters and setters; assigned only in
     * realm$injectObjectContext from the thread-local object context.
     */
    private ProgramColumnInfo columnInfo;
    /**
     * Binding to the Realm, row, default-value flag and excluded fields. It stays null until
     * realm$injectObjectContext runs, and that method uses the null check to run only once.
     */
    private ProxyState<Program> proxyState;
    /**
     * Lazily created wrapper around the native questions link list, kept so repeated
     * realmGet$questions calls return the same RealmList instead of a fresh wrapper each time.
     */
    private RealmList<Question> questionsRealmList;
    /**
     * Same lazy wrapper for the downloads link list; it is filled independently of the questions
     * cache.
     */
    private RealmList<Download> downloadsRealmList;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must have run
     * before this body. Marking construction finished switches every setter from its construction
     * branch to its normal write branch. The callers in this class set BaseRealm.objectContext
     * just before creating an instance and clear it right after.
     */
    hu_caltelix_mostforum_model_ProgramRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info and flags that the caller placed in the
     * thread-local BaseRealm.objectContext just before constructing it. A non-null proxyState
     * means the binding already happened, so a second call returns at once and cannot rebind the
     * proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context, so object creation and this call must happen on the same
        // thread while the context is still set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProgramColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Program>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied from the context. When false, setter calls made during construction are dropped
        // so construction-time values cannot overwrite the row; the existing-row lookups in
        // createOrUpdateUsingJsonObject and copyOrUpdate pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list fields the list setters must leave alone during construction;
        // createOrUpdateUsingJsonObject adds questions or downloads here when its JSON supplies
        // them itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Row stores integers as long; the int cast keeps the low 32 bits, so a stored 4294967297
        // (2^32 + 1) would come back as 1. Every int getter in this class narrows the same way.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key can only be chosen when the row is created, through createObjectInternal or
     * createRowWithPrimaryKey. After construction any call throws, even one that passes the
     * current value.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so a Realm that fails it reports that error rather than
        // the primary-key one.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$event_id() {
        proxyState.getRealm$realm().checkIfValid();
        // event_id is a required integer column, so there is no null branch and the stored long is
        // narrowed straight to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.event_idIndex);
    }

    /**
     * Pattern shared by all scalar setters. During construction the value goes straight to the
     * Table, and only if the context accepts default values; after construction it goes through
     * the Row after checking the Realm. Only the normal branch calls checkIfValid.
     */
    @Override
    public void realmSet$event_id(int value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are rejected, as on the copy and existing-row paths, the value
            // is discarded without error and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with an explicit row index; the trailing true marks it as a
            // default-value write, unlike the plain Row setter used after construction.
            row.getTable().setLong(columnInfo.event_idIndex, row.getIndex(), value, true);
        } else {
            // Normal path: confirm the Realm is usable, then write the int widened to long into
            // the bound row.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.event_idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$group_id() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing read as event_id; group_id is also required, so a stored value is always
        // present to read.
        return (int) proxyState.getRow$realm().getLong(columnInfo.group_idIndex);
    }

    @Override
    public void realmSet$group_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.group_idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.group_idIndex, value);
        }
    }

    @Override
    public String realmGet$section_id() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the cell is null; section_id is declared nullable in the schema, so
        // null is a legitimate stored value here.
        return proxyState.getRow$realm().getString(columnInfo.section_idIndex);
    }

    /**
     * Nullable strings need their own null branch because null is written with setNull, not
     * setString; both the construction and the normal path keep that split.
     */
    @Override
    public void realmSet$section_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null during construction stores a null cell and returns, skipping the setString
            // below.
            if (value == null) {
                row.getTable().setNull(columnInfo.section_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.section_idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction a null clears the cell with setNull and returns before setString
            // is reached.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.section_idIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.section_idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$mobilesection_id() {
        proxyState.getRealm$realm().checkIfValid();
        // Required integer column read and narrowed to int like the other int getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mobilesection_idIndex);
    }

    @Override
    public void realmSet$mobilesection_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mobilesection_idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.mobilesection_idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$room_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.room_idIndex);
    }

    @Override
    public void realmSet$room_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.room_idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.room_idIndex, value);
        }
    }

    @Override
    public String realmGet$program_type_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.program_type_idIndex);
    }

    /**
     * Same nullable-string handling as section_id; the column is declared not required, so null
     * round-trips unchanged.
     */
    @Override
    public void realmSet$program_type_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.program_type_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.program_type_idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.program_type_idIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.program_type_idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$languagecode_id() {
        proxyState.getRealm$realm().checkIfValid();
        // Required integer column; a stored value wider than an int loses its high bits in the
        // cast.
        return (int) proxyState.getRow$realm().getLong(columnInfo.languagecode_idIndex);
    }

    @Override
    public void realmSet$languagecode_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.languagecode_idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.languagecode_idIndex, value);
        }
    }

    @Override
    public String realmGet$questions_enable() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a nullable string column, not a boolean; the getter returns the text exactly
        // as stored, or null for an empty cell.
        return proxyState.getRow$realm().getString(columnInfo.questions_enableIndex);
    }

    @Override
    public void realmSet$questions_enable(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.questions_enableIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.questions_enableIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.questions_enableIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.questions_enableIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public Date realmGet$start_date() {
        proxyState.getRealm$realm().checkIfValid();
        // Checks isNull first and returns null for an empty cell, so callers only receive a Date
        // for a stored timestamp; the cast only restates getDate's type.
        if (proxyState.getRow$realm().isNull(columnInfo.start_dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.start_dateIndex);
    }

    /**
     * Dates follow the nullable pattern: null becomes setNull, anything else setDate, in both the
     * construction and normal branches.
     */
    @Override
    public void realmSet$start_date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.start_dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.start_dateIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.start_dateIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.start_dateIndex, value);
        }
    }

    @Override
    public Date realmGet$end_date() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null check as start_date; the two date columns are independent and neither is
        // ordered against the other by this code.
        if (proxyState.getRow$realm().isNull(columnInfo.end_dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.end_dateIndex);
    }

    @Override
    public void realmSet$end_date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.end_dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.end_dateIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.end_dateIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.end_dateIndex, value);
        }
    }

    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.urlIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
        }
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
        }
    }

    @Override
    public String realmGet$max_head_count() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored in a string column rather than a number column; the text is returned exactly as
        // stored, with null for an empty cell.
        return proxyState.getRow$realm().getString(columnInfo.max_head_countIndex);
    }

    @Override
    public void realmSet$max_head_count(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.max_head_countIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.max_head_countIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.max_head_countIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.max_head_countIndex, value);
        }
    }

    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.statusIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
        }
    }

    @Override
    public String realmGet$is_promoted() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored in a nullable string column, not a boolean column; callers receive the text as
        // written or null.
        return proxyState.getRow$realm().getString(columnInfo.is_promotedIndex);
    }

    @Override
    public void realmSet$is_promoted(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_promotedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.is_promotedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.is_promotedIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.is_promotedIndex, value);
        }
    }

    @Override
    public String realmGet$seconds_shifted() {
        proxyState.getRealm$realm().checkIfValid();
        // Another nullable string column; no numeric conversion happens on read or write.
        return proxyState.getRow$realm().getString(columnInfo.seconds_shiftedIndex);
    }

    @Override
    public void realmSet$seconds_shifted(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.seconds_shiftedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.seconds_shiftedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.seconds_shiftedIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.seconds_shiftedIndex, value);
        }
    }

    @Override
    public String realmGet$type_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.type_idIndex);
    }

    @Override
    public void realmSet$type_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.type_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.type_idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.type_idIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.type_idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$day_id() {
        proxyState.getRealm$realm().checkIfValid();
        // Required integer column; like every int getter it narrows the stored long.
        return (int) proxyState.getRow$realm().getLong(columnInfo.day_idIndex);
    }

    @Override
    public void realmSet$day_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.day_idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.day_idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$visibility() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.visibilityIndex);
    }

    @Override
    public void realmSet$visibility(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.visibilityIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.visibilityIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$parent_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.parent_idIndex);
    }

    @Override
    public void realmSet$parent_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.parent_idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.parent_idIndex, value);
        }
    }

    @Override
    public boolean realmGet$isFavourite() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored boolean directly with no null branch, matching the required flag
        // given to isFavourite in the schema.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFavouriteIndex);
    }

    /**
     * Same two-branch write as the int setters, using setBoolean; there is no null case because
     * the parameter is a primitive.
     */
    @Override
    public void realmSet$isFavourite(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFavouriteIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isFavouriteIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$rating() {
        proxyState.getRealm$realm().checkIfValid();
        // rating is a required integer column; the long is narrowed to int like the other int
        // getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.ratingIndex);
    }

    @Override
    public void realmSet$rating(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ratingIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.ratingIndex, value);
        }
    }

    @Override
    public boolean realmGet$isFavouriteSynced() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean column, read directly like isFavourite.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFavouriteSyncedIndex);
    }

    @Override
    public void realmSet$isFavouriteSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFavouriteSyncedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isFavouriteSyncedIndex, value);
        }
    }

    @Override
    public boolean realmGet$isRatingSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRatingSyncedIndex);
    }

    @Override
    public void realmSet$isRatingSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRatingSyncedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isRatingSyncedIndex, value);
        }
    }

    @Override
    public boolean realmGet$isQuestionSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isQuestionSyncedIndex);
    }

    @Override
    public void realmSet$isQuestionSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isQuestionSyncedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isQuestionSyncedIndex, value);
        }
    }

    @Override
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean column; the getter returns the stored flag with no null handling.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDeletedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedIndex, value);
        }
    }

    /**
     * Returns a live RealmList backed by the row's link list. The wrapper is built on the first
     * call and cached in questionsRealmList, so later calls return the same object and see changes
     * through the native list.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<Question> realmGet$questions() {
        // The Realm is validated on every call, including when the cached wrapper is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (questionsRealmList != null) {
            return questionsRealmList;
        } else {
            // getModelList gives the native list of row links for the questions column; RealmList
            // wraps it with the element class and the owning Realm so elements are read as managed
            // Question objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.questionsIndex);
            questionsRealmList = new RealmList<Question>(Question.class, osList, proxyState.getRealm$realm());
            return questionsRealmList;
        }
    }

    /**
     * Replaces the stored questions links with the elements of the given list. Each element's row
     * index is used only after checkValidObject accepts it, and during construction unmanaged
     * elements are first copied into the Realm.
     */
    @Override
    public void realmSet$questions(RealmList<Question> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips the whole assignment during construction when the caller fills questions
            // itself, as createOrUpdateUsingJsonObject does when its JSON has a questions key;
            // otherwise a construction-time list would be written and then replaced.
            if (proxyState.getExcludeFields$realm().contains("questions")) {
                return;
            }
            // An unmanaged list is rebuilt element by element into a new RealmList: nulls and
            // already-managed items are kept as they are, and each unmanaged Question is copied in
            // with copyToRealm, so the caller's list object is never linked into the row.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Question> original = value;
                value = new RealmList<Question>();
                for (Question item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction and the normal path reach this point, so the validity check runs
        // after any construction-time preparation.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.questionsIndex);

        int objectCount = 0;
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can
        // be wrong if the input and target list are backed by the same row.
        if (value != null && value.size() == osList.size()) {
            objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                Question linkedObject = (Question) value.get(i);
                // Rejects an element that is not a valid managed object for this proxy's Realm
                // before its row index is read.
                proxyState.checkValidObject(linkedObject);
                // Overwrites slot i in place with the row index of the i-th element, so for equal
                // sizes the native list is never emptied. Example: storing [A, B] over [B, A] sets
                // slot 0 to A and slot 1 to B with no removeAll step.
                osList.setRow(i, ((RealmObjectProxy)value.get(i)).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Different sizes, or a null value: the native list is emptied first. A null value
            // therefore leaves an empty list, and the return skips the add loop.
            osList.removeAll();
            if (value == null) {
                return;
            }
            objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                Question linkedObject = (Question) value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends each element's row index in input order, so the stored order matches the
                // given list; an element listed twice is linked twice.
                osList.addRow(((RealmObjectProxy)value.get(i)).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Download> realmGet$downloads() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (downloadsRealmList != null) {
            return downloadsRealmList;
        } else {
            // Same caching scheme as realmGet$questions, over the downloads column and Download
            // elements; the two cached wrappers are independent.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.downloadsIndex);
            downloadsRealmList = new RealmList<Download>(Download.class, osList, proxyState.getRealm$realm());
            return downloadsRealmList;
        }
    }

    /**
     * Mirror of realmSet$questions for downloads, including the exclude check on "downloads",
     * copying of unmanaged items during construction, and in-place overwrite when sizes match.
     */
    @Override
    public void realmSet$downloads(RealmList<Download> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("downloads")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Download> original = value;
                value = new RealmList<Download>();
                for (Download item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.downloadsIndex);

        int objectCount = 0;
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can
        // be wrong if the input and target list are backed by the same row.
        if (value != null && value.size() == osList.size()) {
            objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                Download linkedObject = (Download) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)value.get(i)).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                Download linkedObject = (Download) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)value.get(i)).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table Realm should find for Program: persisted properties only, with id as the
     * indexed primary key, every int and boolean property marked required, and every string and
     * date property left nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 30 equals the add calls below, 28 scalar properties plus 2 link lists; the 0 is the
        // count of computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Program", 30, 0);
        // id alone is the primary key and the only indexed column; the upsert helpers below find
        // existing rows by searching this column.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("event_id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("group_id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Not required means the column accepts null, matching the null branches in the string and
        // date setters; the INTEGER and BOOLEAN columns are all required and have no null path.
        builder.addPersistedProperty("section_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("mobilesection_id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("room_id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("program_type_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("languagecode_id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("questions_enable", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("start_date", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("end_date", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("url", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("max_head_count", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("status", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("is_promoted", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("seconds_shifted", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("type_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("day_id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("visibility", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("parent_id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("isFavourite", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("rating", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("isFavouriteSynced", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("isRatingSynced", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("isQuestionSynced", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("isDeleted", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // The two link lists name their target classes by the strings "Question" and "Download"
        // and carry no required or index flags.
        builder.addPersistedLinkProperty("questions", RealmFieldType.LIST, "Question");
        builder.addPersistedLinkProperty("downloads", RealmFieldType.LIST, "Download");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared object built at class load; nothing is rebuilt per call.
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh ProgramColumnInfo from the given schema on each call; nothing is cached here.
     */
    public static ProgramColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProgramColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The same string is used as the schema name, in the column-info lookup and in
        // ClassNameHelper.
        return "Program";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Program";
    }

    /**
     * Creates or updates one Program from a JSONObject and returns the managed result. With update
     * true and an id that matches a row, that row is reused; otherwise a new row is created with
     * the JSON id, and JSON without an id key is rejected. Only keys present in the JSON are
     * written, so absent fields keep their stored or default values, and nested questions and
     * downloads are built through their own proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static Program createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most the two list field names, hence the initial capacity of 2.
        final List<String> excludeFields = new ArrayList<String>(2);
        hu_caltelix_mostforum_model_ProgramRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Program.class);
            long pkColumnIndex = ((ProgramColumnInfo) realm.getSchema().getColumnInfo(Program.class)).idIndex;
            // Starts as NO_MATCH so that a null id, or a missing id key, skips the lookup and
            // falls through to creation below.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                // Looks up the existing row by primary key; getLong throws JSONException when the
                // value cannot be read as a number.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Places the found row into the thread-local context and then constructs the
                    // proxy, which picks it up in realm$injectObjectContext. acceptDefaultValue is
                    // false so construction-time setter calls cannot overwrite the existing row,
                    // and no fields are excluded.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Program.class), false, Collections.<String> emptyList());
                    obj = new io.realm.hu_caltelix_mostforum_model_ProgramRealmProxy();
                } finally {
                    // Cleared in finally so a failure during construction cannot leave a stale row
                    // in the context for the next object created on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Creation path: list keys present in the JSON are excluded, so construction-time
            // setters leave those lists to the code at the end of this method.
            if (json.has("questions")) {
                excludeFields.add("questions");
            }
            if (json.has("downloads")) {
                excludeFields.add("downloads");
            }
            // A present but null id passes null as the key to createObjectInternal, a numeric id
            // is read with getInt, and with no id key the object is rejected before any row is
            // made.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.hu_caltelix_mostforum_model_ProgramRealmProxy) realm.createObjectInternal(Program.class, null, true, excludeFields);
                } else {
                    // The true flag lets construction-time setter values reach the new row, except
                    // for lists named in excludeFields.
                    obj = (io.realm.hu_caltelix_mostforum_model_ProgramRealmProxy) realm.createObjectInternal(Program.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Whichever branch ran, obj is now a managed proxy whose construction has finished, so the
        // setters below take their normal write path.
        final hu_caltelix_mostforum_model_ProgramRealmProxyInterface objProxy = (hu_caltelix_mostforum_model_ProgramRealmProxyInterface) obj;
        // Each field is handled only when its key exists. A JSON null on a required int or boolean
        // column throws IllegalArgumentException, and by then any new row and the fields before it
        // have already been written.
        if (json.has("event_id")) {
            if (json.isNull("event_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event_id' to null.");
            } else {
                // getInt converts the JSON value to int; a value that cannot be read as a number
                // throws JSONException.
                objProxy.realmSet$event_id((int) json.getInt("event_id"));
            }
        }
        if (json.has("group_id")) {
            if (json.isNull("group_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'group_id' to null.");
            } else {
                objProxy.realmSet$group_id((int) json.getInt("group_id"));
            }
        }
        // Nullable string: an explicit JSON null clears the column instead of throwing.
        if (json.has("section_id")) {
            if (json.isNull("section_id")) {
                objProxy.realmSet$section_id(null);
            } else {
                objProxy.realmSet$section_id((String) json.getString("section_id"));
            }
        }
        if (json.has("mobilesection_id")) {
            if (json.isNull("mobilesection_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mobilesection_id' to null.");
            } else {
                objProxy.realmSet$mobilesection_id((int) json.getInt("mobilesection_id"));
            }
        }
        if (json.has("room_id")) {
            if (json.isNull("room_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'room_id' to null.");
            } else {
                objProxy.realmSet$room_id((int) json.getInt("room_id"));
            }
        }
        if (json.has("program_type_id")) {
            if (json.isNull("program_type_id")) {
                objProxy.realmSet$program_type_id(null);
            } else {
                objProxy.realmSet$program_type_id((String) json.getString("program_type_id"));
            }
        }
        if (json.has("languagecode_id")) {
            if (json.isNull("languagecode_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'languagecode_id' to null.");
            } else {
                objProxy.realmSet$languagecode_id((int) json.getInt("languagecode_id"));
            }
        }
        if (json.has("questions_enable")) {
            if (json.isNull("questions_enable")) {
                objProxy.realmSet$questions_enable(null);
            } else {
                objProxy.realmSet$questions_enable((String) json.getString("questions_enable"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        // A date may arrive as a string, parsed by JsonUtils.stringToDate, or as another value
        // read with getLong as milliseconds since the epoch; for example 86400000 becomes one day
        // past the epoch.
        if (json.has("start_date")) {
            if (json.isNull("start_date")) {
                objProxy.realmSet$start_date(null);
            } else {
                // json.get returns the raw value, so its runtime type decides which conversion
                // runs.
                Object timestamp = json.get("start_date");
                if (timestamp instanceof String) {
                    objProxy.realmSet$start_date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$start_date(new Date(json.getLong("start_date")));
                }
            }
        }
        if (json.has("end_date")) {
            if (json.isNull("end_date")) {
                objProxy.realmSet$end_date(null);
            } else {
                Object timestamp = json.get("end_date");
                if (timestamp instanceof String) {
                    objProxy.realmSet$end_date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$end_date(new Date(json.getLong("end_date")));
                }
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("max_head_count")) {
            if (json.isNull("max_head_count")) {
                objProxy.realmSet$max_head_count(null);
            } else {
                objProxy.realmSet$max_head_count((String) json.getString("max_head_count"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("is_promoted")) {
            if (json.isNull("is_promoted")) {
                objProxy.realmSet$is_promoted(null);
            } else {
                objProxy.realmSet$is_promoted((String) json.getString("is_promoted"));
            }
        }
        if (json.has("seconds_shifted")) {
            if (json.isNull("seconds_shifted")) {
                objProxy.realmSet$seconds_shifted(null);
            } else {
                objProxy.realmSet$seconds_shifted((String) json.getString("seconds_shifted"));
            }
        }
        if (json.has("type_id")) {
            if (json.isNull("type_id")) {
                objProxy.realmSet$type_id(null);
            } else {
                objProxy.realmSet$type_id((String) json.getString("type_id"));
            }
        }
        if (json.has("day_id")) {
            if (json.isNull("day_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'day_id' to null.");
            } else {
                objProxy.realmSet$day_id((int) json.getInt("day_id"));
            }
        }
        if (json.has("visibility")) {
            if (json.isNull("visibility")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'visibility' to null.");
            } else {
                objProxy.realmSet$visibility((int) json.getInt("visibility"));
            }
        }
        if (json.has("parent_id")) {
            if (json.isNull("parent_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parent_id' to null.");
            } else {
                objProxy.realmSet$parent_id((int) json.getInt("parent_id"));
            }
        }
        // Required boolean: a JSON null throws, and getBoolean throws JSONException when the value
        // cannot be read as a boolean.
        if (json.has("isFavourite")) {
            if (json.isNull("isFavourite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFavourite' to null.");
            } else {
                objProxy.realmSet$isFavourite((boolean) json.getBoolean("isFavourite"));
            }
        }
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
            } else {
                objProxy.realmSet$rating((int) json.getInt("rating"));
            }
        }
        if (json.has("isFavouriteSynced")) {
            if (json.isNull("isFavouriteSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFavouriteSynced' to null.");
            } else {
                objProxy.realmSet$isFavouriteSynced((boolean) json.getBoolean("isFavouriteSynced"));
            }
        }
        if (json.has("isRatingSynced")) {
            if (json.isNull("isRatingSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRatingSynced' to null.");
            } else {
                objProxy.realmSet$isRatingSynced((boolean) json.getBoolean("isRatingSynced"));
            }
        }
        if (json.has("isQuestionSynced")) {
            if (json.isNull("isQuestionSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isQuestionSynced' to null.");
            } else {
                objProxy.realmSet$isQuestionSynced((boolean) json.getBoolean("isQuestionSynced"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDeleted' to null.");
            } else {
                objProxy.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        // A JSON null empties the list through realmSet$questions(null); an array first clears the
        // current links and then appends one Question per element in array order.
        if (json.has("questions")) {
            if (json.isNull("questions")) {
                objProxy.realmSet$questions(null);
            } else {
                // Clearing first means the old links are replaced entirely rather than merged;
                // clear removes links only, and the previously linked Question rows stay in the
                // Realm.
                objProxy.realmGet$questions().clear();
                JSONArray array = json.getJSONArray("questions");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is built by the Question proxy's own JSON method with the same
                    // update flag as the parent.
                    Question item = hu_caltelix_mostforum_model_QuestionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$questions().add(item);
                }
            }
        }
        if (json.has("downloads")) {
            // Same handling as questions: null empties the list, an array replaces its links with
            // one Download per element in order.
            if (json.isNull("downloads")) {
                objProxy.realmSet$downloads(null);
            } else {
                objProxy.realmGet$downloads().clear();
                JSONArray array = json.getJSONArray("downloads");
                for (int i = 0; i < array.length(); i++) {
                    Download item = hu_caltelix_mostforum_model_DownloadRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$downloads().add(item);
                }
            }
        }
        // Returns the managed proxy; when update found an existing row, that row was modified in
        // place rather than replaced.
        return obj;
    }

    /**
     * Reads one Program from a streaming JsonReader into a plain Program object, then copies the
     * finished object into the Realm. Unlike the JSONObject variant it has no update mode and
     * always ends in copyToRealm, and the id must be present and non-null. Unknown keys are
     * skipped, and the reader ends positioned after the object.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Program createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Records whether an id key was seen; the check runs after the whole object is read
        // because keys may come in any order.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so the realmSet$ calls below fill its fields in
        // memory; no Program row is written until the final copyToRealm.
        final Program obj = new Program();
        final hu_caltelix_mostforum_model_ProgramRealmProxyInterface objProxy = (hu_caltelix_mostforum_model_ProgramRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null is consumed with skipValue before throwing, leaving the reader past the
                // bad value; the exception still aborts the whole object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Set only after a successful read, since a null id has already thrown above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("event_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'event_id' to null.");
                } else {
                    objProxy.realmSet$event_id((int) reader.nextInt());
                }
            } else if (name.equals("group_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'group_id' to null.");
                } else {
                    objProxy.realmSet$group_id((int) reader.nextInt());
                }
            } else if (name.equals("section_id")) {
                // For nullable strings a JSON null is skipped and stored as null; nextString also
                // accepts a number token and returns its text.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$section_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$section_id(null);
                }
            } else if (name.equals("mobilesection_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mobilesection_id' to null.");
                } else {
                    objProxy.realmSet$mobilesection_id((int) reader.nextInt());
                }
            } else if (name.equals("room_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'room_id' to null.");
                } else {
                    objProxy.realmSet$room_id((int) reader.nextInt());
                }
            } else if (name.equals("program_type_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$program_type_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$program_type_id(null);
                }
            } else if (name.equals("languagecode_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'languagecode_id' to null.");
                } else {
                    objProxy.realmSet$languagecode_id((int) reader.nextInt());
                }
            } else if (name.equals("questions_enable")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$questions_enable((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$questions_enable(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("start_date")) {
                // Dates accept three forms: null, a number of milliseconds, or a string handed to
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$start_date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are stored; a negative number such as -5 is
                    // read and dropped, leaving start_date as it was on the plain object.
                    if (timestamp > -1) {
                        objProxy.realmSet$start_date(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$start_date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("end_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$end_date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule as start_date: a negative number is consumed from the reader but
                    // not stored.
                    if (timestamp > -1) {
                        objProxy.realmSet$end_date(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$end_date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("max_head_count")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$max_head_count((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$max_head_count(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("is_promoted")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$is_promoted((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$is_promoted(null);
                }
            } else if (name.equals("seconds_shifted")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$seconds_shifted((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$seconds_shifted(null);
                }
            } else if (name.equals("type_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type_id(null);
                }
            } else if (name.equals("day_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'day_id' to null.");
                } else {
                    objProxy.realmSet$day_id((int) reader.nextInt());
                }
            } else if (name.equals("visibility")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'visibility' to null.");
                } else {
                    objProxy.realmSet$visibility((int) reader.nextInt());
                }
            } else if (name.equals("parent_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parent_id' to null.");
                } else {
                    objProxy.realmSet$parent_id((int) reader.nextInt());
                }
            } else if (name.equals("isFavourite")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFavourite' to null.");
                } else {
                    // nextBoolean requires a true or false token; any other token type makes the
                    // reader throw.
                    objProxy.realmSet$isFavourite((boolean) reader.nextBoolean());
                }
            } else if (name.equals("rating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
                } else {
                    objProxy.realmSet$rating((int) reader.nextInt());
                }
            } else if (name.equals("isFavouriteSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFavouriteSynced' to null.");
                } else {
                    objProxy.realmSet$isFavouriteSynced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isRatingSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRatingSynced' to null.");
                } else {
                    objProxy.realmSet$isRatingSynced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isQuestionSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isQuestionSynced' to null.");
                } else {
                    objProxy.realmSet$isQuestionSynced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDeleted' to null.");
                } else {
                    objProxy.realmSet$isDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("questions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$questions(null);
                } else {
                    // A fresh list is set before reading so the add calls below have a non-null
                    // list to append to.
                    objProxy.realmSet$questions(new RealmList<Question>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Question item = hu_caltelix_mostforum_model_QuestionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$questions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("downloads")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$downloads(null);
                } else {
                    // Same array handling as questions, with elements read by the Download proxy.
                    objProxy.realmSet$downloads(new RealmList<Download>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Download item = hu_caltelix_mostforum_model_DownloadRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$downloads().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unrecognised keys are skipped whole, including nested objects or arrays, so
                // extra fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject so a missing id is reported only once the full object has been
        // consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies the parsed object and its lists into the Realm and returns the managed copy; the
        // local obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Copies a Program into the Realm, or updates the row with the same id when update is true and
     * such a row exists. Objects already managed by this same Realm file are returned untouched.
     * The cache map, shared with nested calls, makes each source object produce at most one
     * managed object within one call tree.
     */
    public static Program copyOrUpdate(Realm realm, Program object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread is rejected, because Realm
                // objects are confined to the thread that owns their Realm.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path: the object already lives here and is returned
                // without copying; a managed object from a different file falls through and is
                // copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled in this call tree returns its earlier managed
        // counterpart instead of a second copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Program) cachedRealmObject;
        } else {
            Program realmObject = null;
            // canUpdate starts as the caller's flag and drops to false when no row with this id
            // exists, turning the update into a plain copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(Program.class);
                long pkColumnIndex = ((ProgramColumnInfo) realm.getSchema().getColumnInfo(Program.class)).idIndex;
                // Reads the id through the proxy interface, which works for both plain models and
                // proxies.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$id());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // Same context pattern as the JSON path: the proxy built next binds to the
                        // found row without accepting defaults, and the context is cleared in
                        // finally.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Program.class), false, Collections.<String> emptyList());
                        realmObject = new hu_caltelix_mostforum_model_ProgramRealmProxy();
                        // Cached before update runs, so any nested reference back to this source
                        // object during list copying resolves to this row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // update overwrites every non-key field and both lists of the found row with the
                // source's values.
                return update(realm, realmObject, object, cache);
            } else {
                // copy creates a new row with the source id; the caller's update flag is still
                // passed on for the nested Question and Download items.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new Program row keyed by the source id, fills it field by field from newObject,
     * then rebuilds both link lists through the cache or the nested proxies. A source already in
     * the cache is resolved from it instead of creating another row.
     */
    public static Program copy(Realm realm, Program newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Program) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            Program realmObject = realm.createObjectInternal(Program.class, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Registered in the cache before the lists are copied, so a nested item that refers
            // back to newObject reuses this row rather than creating it again.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            hu_caltelix_mostforum_model_ProgramRealmProxyInterface realmObjectSource = (hu_caltelix_mostforum_model_ProgramRealmProxyInterface) newObject;
            hu_caltelix_mostforum_model_ProgramRealmProxyInterface realmObjectCopy = (hu_caltelix_mostforum_model_ProgramRealmProxyInterface) realmObject;

            // Scalars are written after creation through the proxy setters, whose construction
            // branch no longer applies; id is not copied because it was fixed when the row was
            // created.
            realmObjectCopy.realmSet$event_id(realmObjectSource.realmGet$event_id());
            realmObjectCopy.realmSet$group_id(realmObjectSource.realmGet$group_id());
            realmObjectCopy.realmSet$section_id(realmObjectSource.realmGet$section_id());
            realmObjectCopy.realmSet$mobilesection_id(realmObjectSource.realmGet$mobilesection_id());
            realmObjectCopy.realmSet$room_id(realmObjectSource.realmGet$room_id());
            realmObjectCopy.realmSet$program_type_id(realmObjectSource.realmGet$program_type_id());
            realmObjectCopy.realmSet$languagecode_id(realmObjectSource.realmGet$languagecode_id());
            realmObjectCopy.realmSet$questions_enable(realmObjectSource.realmGet$questions_enable());
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$start_date(realmObjectSource.realmGet$start_date());
            realmObjectCopy.realmSet$end_date(realmObjectSource.realmGet$end_date());
            realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
            realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
            realmObjectCopy.realmSet$max_head_count(realmObjectSource.realmGet$max_head_count());
            realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
            realmObjectCopy.realmSet$is_promoted(realmObjectSource.realmGet$is_promoted());
            realmObjectCopy.realmSet$seconds_shifted(realmObjectSource.realmGet$seconds_shifted());
            realmObjectCopy.realmSet$type_id(realmObjectSource.realmGet$type_id());
            realmObjectCopy.realmSet$day_id(realmObjectSource.realmGet$day_id());
            realmObjectCopy.realmSet$visibility(realmObjectSource.realmGet$visibility());
            realmObjectCopy.realmSet$parent_id(realmObjectSource.realmGet$parent_id());
            realmObjectCopy.realmSet$isFavourite(realmObjectSource.realmGet$isFavourite());
            realmObjectCopy.realmSet$rating(realmObjectSource.realmGet$rating());
            realmObjectCopy.realmSet$isFavouriteSynced(realmObjectSource.realmGet$isFavouriteSynced());
            realmObjectCopy.realmSet$isRatingSynced(realmObjectSource.realmGet$isRatingSynced());
            realmObjectCopy.realmSet$isQuestionSynced(realmObjectSource.realmGet$isQuestionSynced());
            realmObjectCopy.realmSet$isDeleted(realmObjectSource.realmGet$isDeleted());

            // A null source list leaves the new row's list as created; otherwise it is cleared and
            // refilled in source order, reusing cached managed items and passing the rest to the
            // Question proxy's copyOrUpdate.
            RealmList<Question> questionsList = realmObjectSource.realmGet$questions();
            if (questionsList != null) {
                RealmList<Question> questionsRealmList = realmObjectCopy.realmGet$questions();
                questionsRealmList.clear();
                for (int i = 0; i < questionsList.size(); i++) {
                    Question questionsItem = questionsList.get(i);
                    // The cache key is the source element, so the same Question appearing twice
                    // maps to one managed object.
                    Question cachequestions = (Question) cache.get(questionsItem);
                    if (cachequestions != null) {
                        questionsRealmList.add(cachequestions);
                    } else {
                        questionsRealmList.add(hu_caltelix_mostforum_model_QuestionRealmProxy.copyOrUpdate(realm, questionsItem, update, cache));
                    }
                }
            }

            // Downloads are copied by the same rules as questions, with uncached items handed to
            // the Download proxy's copyOrUpdate.
            RealmList<Download> downloadsList = realmObjectSource.realmGet$downloads();
            if (downloadsList != null) {
                RealmList<Download> downloadsRealmList = realmObjectCopy.realmGet$downloads();
                downloadsRealmList.clear();
                for (int i = 0; i < downloadsList.size(); i++) {
                    Download downloadsItem = downloadsList.get(i);
                    Download cachedownloads = (Download) cache.get(downloadsItem);
                    if (cachedownloads != null) {
                        downloadsRealmList.add(cachedownloads);
                    } else {
                        downloadsRealmList.add(hu_caltelix_mostforum_model_DownloadRealmProxy.copyOrUpdate(realm, downloadsItem, update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes one Program and its lists straight through native table calls, without creating proxy
     * objects, and returns the row index. It only inserts: a row already holding the same id
     * raises a duplicate primary key error. The cache maps each source object to its row index so
     * shared or repeated list items are inserted once.
     */
    public static long insert(Realm realm, Program object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this Realm file is not written again; its existing row
            // index is returned and nothing is cached for it.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Program.class);
        // The native table pointer is fetched once and reused by every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        ProgramColumnInfo columnInfo = (ProgramColumnInfo) realm.getSchema().getColumnInfo(Program.class);
        long pkColumnIndex = columnInfo.idIndex;
        hu_caltelix_mostforum_model_ProgramRealmProxyInterface object2 = (hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object;
        long rowIndex;
            Integer primaryKeyValue = object2.realmGet$id();
            if (primaryKeyValue != null) {
                // Searches the primary-key column for a row that already has this id before
                // creating one.
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object2.realmGet$id());
            } else {
                rowIndex = Table.NO_MATCH;
            }
        if (rowIndex == Table.NO_MATCH) {
            // No match: a new row is created with the id already set as its primary key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object2.realmGet$id());
        } else {
            // A match means the id is taken; insert does not overwrite, and this call throws with
            // the clashing id.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached right after the row exists and before the lists are walked, so nested items
        // referring back to this object find its row index.
        cache.put(object, rowIndex);
        // The trailing false marks these as ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.event_idIndex, rowIndex, object2.realmGet$event_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.group_idIndex, rowIndex, object2.realmGet$group_id(), false);
        // Null strings are simply not written: the row was just created, so its nullable columns
        // are still null.
        String realmGet$section_id = object2.realmGet$section_id();
        if (realmGet$section_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.section_idIndex, rowIndex, realmGet$section_id, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mobilesection_idIndex, rowIndex, object2.realmGet$mobilesection_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.room_idIndex, rowIndex, object2.realmGet$room_id(), false);
        String realmGet$program_type_id = object2.realmGet$program_type_id();
        if (realmGet$program_type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.program_type_idIndex, rowIndex, realmGet$program_type_id, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.languagecode_idIndex, rowIndex, object2.realmGet$languagecode_id(), false);
        String realmGet$questions_enable = object2.realmGet$questions_enable();
        if (realmGet$questions_enable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questions_enableIndex, rowIndex, realmGet$questions_enable, false);
        }
        String realmGet$name = object2.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Date realmGet$start_date = object2.realmGet$start_date();
        if (realmGet$start_date != null) {
            // Dates are stored as their millisecond value from getTime; a Date 1500 ms past the
            // epoch writes 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.start_dateIndex, rowIndex, realmGet$start_date.getTime(), false);
        }
        Date realmGet$end_date = object2.realmGet$end_date();
        if (realmGet$end_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.end_dateIndex, rowIndex, realmGet$end_date.getTime(), false);
        }
        String realmGet$url = object2.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        String realmGet$description = object2.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$max_head_count = object2.realmGet$max_head_count();
        if (realmGet$max_head_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.max_head_countIndex, rowIndex, realmGet$max_head_count, false);
        }
        String realmGet$status = object2.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        String realmGet$is_promoted = object2.realmGet$is_promoted();
        if (realmGet$is_promoted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_promotedIndex, rowIndex, realmGet$is_promoted, false);
        }
        String realmGet$seconds_shifted = object2.realmGet$seconds_shifted();
        if (realmGet$seconds_shifted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seconds_shiftedIndex, rowIndex, realmGet$seconds_shifted, false);
        }
        String realmGet$type_id = object2.realmGet$type_id();
        if (realmGet$type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.type_idIndex, rowIndex, realmGet$type_id, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.day_idIndex, rowIndex, object2.realmGet$day_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.visibilityIndex, rowIndex, object2.realmGet$visibility(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parent_idIndex, rowIndex, object2.realmGet$parent_id(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteIndex, rowIndex, object2.realmGet$isFavourite(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingIndex, rowIndex, object2.realmGet$rating(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteSyncedIndex, rowIndex, object2.realmGet$isFavouriteSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRatingSyncedIndex, rowIndex, object2.realmGet$isRatingSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isQuestionSyncedIndex, rowIndex, object2.realmGet$isQuestionSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object2.realmGet$isDeleted(), false);

        // A null list writes nothing; otherwise each item's row index is appended, inserting the
        // item through the Question proxy when the cache has no row for it yet.
        RealmList<Question> questionsList = object2.realmGet$questions();
        if (questionsList != null) {
            // Wraps the native list for this row's questions column; because the row is new the
            // list starts empty, so plain appends are enough.
            OsList questionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.questionsIndex);
            for (Question questionsItem : questionsList) {
                Long cacheItemIndexquestions = cache.get(questionsItem);
                if (cacheItemIndexquestions == null) {
                    cacheItemIndexquestions = hu_caltelix_mostforum_model_QuestionRealmProxy.insert(realm, questionsItem, cache);
                }
                questionsOsList.addRow(cacheItemIndexquestions);
            }
        }

        RealmList<Download> downloadsList = object2.realmGet$downloads();
        if (downloadsList != null) {
            // Same append-only filling for downloads, with uncached items inserted by the Download
            // proxy.
            OsList downloadsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.downloadsIndex);
            for (Download downloadsItem : downloadsList) {
                Long cacheItemIndexdownloads = cache.get(downloadsItem);
                if (cacheItemIndexdownloads == null) {
                    cacheItemIndexdownloads = hu_caltelix_mostforum_model_DownloadRealmProxy.insert(realm, downloadsItem, cache);
                }
                downloadsOsList.addRow(cacheItemIndexdownloads);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert: resolves the table, pointer and column info once, then runs the same
     * per-object steps for each Program from the iterator. Objects already in the cache are
     * skipped, and objects managed by this Realm file are only cached with their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Program.class);
        long tableNativePtr = table.getNativePtr();
        ProgramColumnInfo columnInfo = (ProgramColumnInfo) realm.getSchema().getColumnInfo(Program.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // An object seen earlier, in this batch or through a nested insert, is not written
            // again; the same object yielded twice by the iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        // continue moves to the next object without writing any field.
                        continue;
                    }
                }
                long rowIndex;
                Integer primaryKeyValue = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$id());
                } else {
                    rowIndex = Table.NO_MATCH;
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$id());
                } else {
                    // As in the single insert, a distinct object whose id is already in the table
                    // throws, which stops the batch after the objects before it were written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.event_idIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$event_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.group_idIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$group_id(), false);
                String realmGet$section_id = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$section_id();
                if (realmGet$section_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.section_idIndex, rowIndex, realmGet$section_id, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mobilesection_idIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$mobilesection_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.room_idIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$room_id(), false);
                String realmGet$program_type_id = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$program_type_id();
                if (realmGet$program_type_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.program_type_idIndex, rowIndex, realmGet$program_type_id, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.languagecode_idIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$languagecode_id(), false);
                String realmGet$questions_enable = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$questions_enable();
                if (realmGet$questions_enable != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questions_enableIndex, rowIndex, realmGet$questions_enable, false);
                }
                String realmGet$name = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                Date realmGet$start_date = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$start_date();
                if (realmGet$start_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.start_dateIndex, rowIndex, realmGet$start_date.getTime(), false);
                }
                Date realmGet$end_date = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$end_date();
                if (realmGet$end_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.end_dateIndex, rowIndex, realmGet$end_date.getTime(), false);
                }
                String realmGet$url = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                }
                String realmGet$description = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                String realmGet$max_head_count = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$max_head_count();
                if (realmGet$max_head_count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.max_head_countIndex, rowIndex, realmGet$max_head_count, false);
                }
                String realmGet$status = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }
                String realmGet$is_promoted = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$is_promoted();
                if (realmGet$is_promoted != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_promotedIndex, rowIndex, realmGet$is_promoted, false);
                }
                String realmGet$seconds_shifted = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$seconds_shifted();
                if (realmGet$seconds_shifted != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.seconds_shiftedIndex, rowIndex, realmGet$seconds_shifted, false);
                }
                String realmGet$type_id = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$type_id();
                if (realmGet$type_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.type_idIndex, rowIndex, realmGet$type_id, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.day_idIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$day_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.visibilityIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$visibility(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.parent_idIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$parent_id(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$isFavourite(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$rating(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteSyncedIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$isFavouriteSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRatingSyncedIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$isRatingSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isQuestionSyncedIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$isQuestionSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$isDeleted(), false);

                RealmList<Question> questionsList = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$questions();
                if (questionsList != null) {
                    // Append-only list filling as in the single insert, since the row was just
                    // created.
                    OsList questionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.questionsIndex);
                    for (Question questionsItem : questionsList) {
                        Long cacheItemIndexquestions = cache.get(questionsItem);
                        if (cacheItemIndexquestions == null) {
                            cacheItemIndexquestions = hu_caltelix_mostforum_model_QuestionRealmProxy.insert(realm, questionsItem, cache);
                        }
                        questionsOsList.addRow(cacheItemIndexquestions);
                    }
                }

                RealmList<Download> downloadsList = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$downloads();
                if (downloadsList != null) {
                    OsList downloadsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.downloadsIndex);
                    for (Download downloadsItem : downloadsList) {
                        Long cacheItemIndexdownloads = cache.get(downloadsItem);
                        if (cacheItemIndexdownloads == null) {
                            cacheItemIndexdownloads = hu_caltelix_mostforum_model_DownloadRealmProxy.insert(realm, downloadsItem, cache);
                        }
                        downloadsOsList.addRow(cacheItemIndexdownloads);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a row with the same id is overwritten instead of rejected. Every field is
     * written, including explicit nulls, and both lists are made to match the source, with the
     * cache keeping each source object to one write.
     */
    public static long insertOrUpdate(Realm realm, Program object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Program.class);
        long tableNativePtr = table.getNativePtr();
        ProgramColumnInfo columnInfo = (ProgramColumnInfo) realm.getSchema().getColumnInfo(Program.class);
        long pkColumnIndex = columnInfo.idIndex;
        hu_caltelix_mostforum_model_ProgramRealmProxyInterface object2 = (hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object;
        long rowIndex;
            Integer primaryKeyValue = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$id());
            } else {
                rowIndex = Table.NO_MATCH;
            }
        // No duplicate check: a found row is reused, and everything below overwrites it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.event_idIndex, rowIndex, object2.realmGet$event_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.group_idIndex, rowIndex, object2.realmGet$group_id(), false);
        String realmGet$section_id = object2.realmGet$section_id();
        if (realmGet$section_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.section_idIndex, rowIndex, realmGet$section_id, false);
        } else {
            // Unlike insert, a null must clear the column explicitly, because the row may be an
            // existing one whose old value would otherwise remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.section_idIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mobilesection_idIndex, rowIndex, object2.realmGet$mobilesection_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.room_idIndex, rowIndex, object2.realmGet$room_id(), false);
        String realmGet$program_type_id = object2.realmGet$program_type_id();
        if (realmGet$program_type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.program_type_idIndex, rowIndex, realmGet$program_type_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.program_type_idIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.languagecode_idIndex, rowIndex, object2.realmGet$languagecode_id(), false);
        String realmGet$questions_enable = object2.realmGet$questions_enable();
        if (realmGet$questions_enable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questions_enableIndex, rowIndex, realmGet$questions_enable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questions_enableIndex, rowIndex, false);
        }
        String realmGet$name = object2.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Date realmGet$start_date = object2.realmGet$start_date();
        if (realmGet$start_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.start_dateIndex, rowIndex, realmGet$start_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.start_dateIndex, rowIndex, false);
        }
        Date realmGet$end_date = object2.realmGet$end_date();
        if (realmGet$end_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.end_dateIndex, rowIndex, realmGet$end_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.end_dateIndex, rowIndex, false);
        }
        String realmGet$url = object2.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        String realmGet$description = object2.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$max_head_count = object2.realmGet$max_head_count();
        if (realmGet$max_head_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.max_head_countIndex, rowIndex, realmGet$max_head_count, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.max_head_countIndex, rowIndex, false);
        }
        String realmGet$status = object2.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$is_promoted = object2.realmGet$is_promoted();
        if (realmGet$is_promoted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_promotedIndex, rowIndex, realmGet$is_promoted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_promotedIndex, rowIndex, false);
        }
        String realmGet$seconds_shifted = object2.realmGet$seconds_shifted();
        if (realmGet$seconds_shifted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seconds_shiftedIndex, rowIndex, realmGet$seconds_shifted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seconds_shiftedIndex, rowIndex, false);
        }
        String realmGet$type_id = object2.realmGet$type_id();
        if (realmGet$type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.type_idIndex, rowIndex, realmGet$type_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.type_idIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.day_idIndex, rowIndex, object2.realmGet$day_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.visibilityIndex, rowIndex, object2.realmGet$visibility(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parent_idIndex, rowIndex, object2.realmGet$parent_id(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteIndex, rowIndex, object2.realmGet$isFavourite(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingIndex, rowIndex, object2.realmGet$rating(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteSyncedIndex, rowIndex, object2.realmGet$isFavouriteSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRatingSyncedIndex, rowIndex, object2.realmGet$isRatingSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isQuestionSyncedIndex, rowIndex, object2.realmGet$isQuestionSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object2.realmGet$isDeleted(), false);

        // Built before the size comparison, because an existing row may already hold links and its
        // current length decides between overwriting in place and rebuilding.
        OsList questionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.questionsIndex);
        RealmList<Question> questionsList = object2.realmGet$questions();
        // Equal sizes: slot i is set to the i-th item's row, inserting or updating the item first
        // when the cache has no row for it.
        if (questionsList != null && questionsList.size() == questionsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objectCount = questionsList.size();
            for (int i = 0; i < objectCount; i++) {
                Question questionsItem = questionsList.get(i);
                Long cacheItemIndexquestions = cache.get(questionsItem);
                if (cacheItemIndexquestions == null) {
                    cacheItemIndexquestions = hu_caltelix_mostforum_model_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                }
                questionsOsList.setRow(i, cacheItemIndexquestions);
            }
        } else {
            // Different sizes or a null source: all links are removed; a null source then leaves
            // the list empty, otherwise items are appended in order.
            questionsOsList.removeAll();
            if (questionsList != null) {
                for (Question questionsItem : questionsList) {
                    Long cacheItemIndexquestions = cache.get(questionsItem);
                    if (cacheItemIndexquestions == null) {
                        cacheItemIndexquestions = hu_caltelix_mostforum_model_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                    }
                    questionsOsList.addRow(cacheItemIndexquestions);
                }
            }
        }

        // Downloads follow the same rules as questions above, using the Download proxy's
        // insertOrUpdate for uncached items.
        OsList downloadsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.downloadsIndex);
        RealmList<Download> downloadsList = object2.realmGet$downloads();
        if (downloadsList != null && downloadsList.size() == downloadsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objectCount = downloadsList.size();
            for (int i = 0; i < objectCount; i++) {
                Download downloadsItem = downloadsList.get(i);
                Long cacheItemIndexdownloads = cache.get(downloadsItem);
                if (cacheItemIndexdownloads == null) {
                    cacheItemIndexdownloads = hu_caltelix_mostforum_model_DownloadRealmProxy.insertOrUpdate(realm, downloadsItem, cache);
                }
                downloadsOsList.setRow(i, cacheItemIndexdownloads);
            }
        } else {
            downloadsOsList.removeAll();
            if (downloadsList != null) {
                for (Download downloadsItem : downloadsList) {
                    Long cacheItemIndexdownloads = cache.get(downloadsItem);
                    if (cacheItemIndexdownloads == null) {
                        cacheItemIndexdownloads = hu_caltelix_mostforum_model_DownloadRealmProxy.insertOrUpdate(realm, downloadsItem, cache);
                    }
                    downloadsOsList.addRow(cacheItemIndexdownloads);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch insertOrUpdate over an iterator: per object it does what the single-object version
     * does, after skipping objects already in the cache and only caching rows of objects already
     * managed by this Realm file. Column info and the table pointer are resolved once for the
     * whole batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Program.class);
        long tableNativePtr = table.getNativePtr();
        ProgramColumnInfo columnInfo = (ProgramColumnInfo) realm.getSchema().getColumnInfo(Program.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex;
                Integer primaryKeyValue = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$id());
                } else {
                    rowIndex = Table.NO_MATCH;
                }
                // Create only when no row has this id; otherwise the found row is updated in
                // place.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.event_idIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$event_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.group_idIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$group_id(), false);
                String realmGet$section_id = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$section_id();
                if (realmGet$section_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.section_idIndex, rowIndex, realmGet$section_id, false);
                } else {
                    // Explicit null so an updated row does not keep its previous value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.section_idIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mobilesection_idIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$mobilesection_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.room_idIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$room_id(), false);
                String realmGet$program_type_id = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$program_type_id();
                if (realmGet$program_type_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.program_type_idIndex, rowIndex, realmGet$program_type_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.program_type_idIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.languagecode_idIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$languagecode_id(), false);
                String realmGet$questions_enable = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$questions_enable();
                if (realmGet$questions_enable != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questions_enableIndex, rowIndex, realmGet$questions_enable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.questions_enableIndex, rowIndex, false);
                }
                String realmGet$name = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                Date realmGet$start_date = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$start_date();
                if (realmGet$start_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.start_dateIndex, rowIndex, realmGet$start_date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.start_dateIndex, rowIndex, false);
                }
                Date realmGet$end_date = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$end_date();
                if (realmGet$end_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.end_dateIndex, rowIndex, realmGet$end_date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.end_dateIndex, rowIndex, false);
                }
                String realmGet$url = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
                }
                String realmGet$description = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$max_head_count = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$max_head_count();
                if (realmGet$max_head_count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.max_head_countIndex, rowIndex, realmGet$max_head_count, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.max_head_countIndex, rowIndex, false);
                }
                String realmGet$status = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String realmGet$is_promoted = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$is_promoted();
                if (realmGet$is_promoted != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_promotedIndex, rowIndex, realmGet$is_promoted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.is_promotedIndex, rowIndex, false);
                }
                String realmGet$seconds_shifted = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$seconds_shifted();
                if (realmGet$seconds_shifted != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.seconds_shiftedIndex, rowIndex, realmGet$seconds_shifted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.seconds_shiftedIndex, rowIndex, false);
                }
                String realmGet$type_id = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$type_id();
                if (realmGet$type_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.type_idIndex, rowIndex, realmGet$type_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.type_idIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.day_idIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$day_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.visibilityIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$visibility(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.parent_idIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$parent_id(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$isFavourite(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$rating(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteSyncedIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$isFavouriteSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRatingSyncedIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$isRatingSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isQuestionSyncedIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$isQuestionSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$isDeleted(), false);

                // Same in-place or rebuild logic as in the single-object insertOrUpdate, applied
                // to this object's row.
                OsList questionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.questionsIndex);
                RealmList<Question> questionsList = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$questions();
                if (questionsList != null && questionsList.size() == questionsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
                    int objectCount = questionsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Question questionsItem = questionsList.get(i);
                        Long cacheItemIndexquestions = cache.get(questionsItem);
                        if (cacheItemIndexquestions == null) {
                            cacheItemIndexquestions = hu_caltelix_mostforum_model_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                        }
                        questionsOsList.setRow(i, cacheItemIndexquestions);
                    }
                } else {
                    questionsOsList.removeAll();
                    if (questionsList != null) {
                        for (Question questionsItem : questionsList) {
                            Long cacheItemIndexquestions = cache.get(questionsItem);
                            if (cacheItemIndexquestions == null) {
                                cacheItemIndexquestions = hu_caltelix_mostforum_model_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                            }
                            questionsOsList.addRow(cacheItemIndexquestions);
                        }
                    }
                }

                // Downloads again use the equal-size overwrite or the clear-and-append rebuild.
                OsList downloadsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.downloadsIndex);
                RealmList<Download> downloadsList = ((hu_caltelix_mostforum_model_ProgramRealmProxyInterface) object).realmGet$downloads();
                if (downloadsList != null && downloadsList.size() == downloadsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
                    int objectCount = downloadsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Download downloadsItem = downloadsList.get(i);
                        Long cacheItemIndexdownloads = cache.get(downloadsItem);
                        if (cacheItemIndexdownloads == null) {
                            cacheItemIndexdownloads = hu_caltelix_mostforum_model_DownloadRealmProxy.insertOrUpdate(realm, downloadsItem, cache);
                        }
                        downloadsOsList.setRow(i, cacheItemIndexdownloads);
                    }
                } else {
                    downloadsOsList.removeAll();
                    if (downloadsList != null) {
                        for (Download downloadsItem : downloadsList) {
                            Long cacheItemIndexdownloads = cache.get(downloadsItem);
                            if (cacheItemIndexdownloads == null) {
                                cacheItemIndexdownloads = hu_caltelix_mostforum_model_DownloadRealmProxy.insertOrUpdate(realm, downloadsItem, cache);
                            }
                            downloadsOsList.addRow(cacheItemIndexdownloads);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged Program from a managed one, copying all scalars and following the link
     * lists down to maxDepth. The cache holds one unmanaged copy per source together with the
     * smallest depth it was reached at, so repeated references reuse that copy, and a copy first
     * reached deep is refilled when reached again at a shallower depth.
     */
    public static Program createDetachedCopy(Program realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null beyond maxDepth or for a null source.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Program unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Program) cachedObject.object;
            }
            // Cached at a deeper level than now, e.g. minDepth 3 reached at depth 1: the same
            // instance is reused and refilled below so its lists reach further, and minDepth
            // becomes the current depth.
            unmanagedObject = (Program) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // First visit: the new copy is cached before its lists are walked, so a later
            // reference to this source at the same or greater depth returns this instance.
            unmanagedObject = new Program();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        hu_caltelix_mostforum_model_ProgramRealmProxyInterface unmanagedCopy = (hu_caltelix_mostforum_model_ProgramRealmProxyInterface) unmanagedObject;
        hu_caltelix_mostforum_model_ProgramRealmProxyInterface realmSource = (hu_caltelix_mostforum_model_ProgramRealmProxyInterface) realmObject;
        // id is copied here, unlike in copy and update, because the target is a plain Program
        // rather than a proxy with the primary-key check.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$event_id(realmSource.realmGet$event_id());
        unmanagedCopy.realmSet$group_id(realmSource.realmGet$group_id());
        unmanagedCopy.realmSet$section_id(realmSource.realmGet$section_id());
        unmanagedCopy.realmSet$mobilesection_id(realmSource.realmGet$mobilesection_id());
        unmanagedCopy.realmSet$room_id(realmSource.realmGet$room_id());
        unmanagedCopy.realmSet$program_type_id(realmSource.realmGet$program_type_id());
        unmanagedCopy.realmSet$languagecode_id(realmSource.realmGet$languagecode_id());
        unmanagedCopy.realmSet$questions_enable(realmSource.realmGet$questions_enable());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$start_date(realmSource.realmGet$start_date());
        unmanagedCopy.realmSet$end_date(realmSource.realmGet$end_date());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$max_head_count(realmSource.realmGet$max_head_count());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$is_promoted(realmSource.realmGet$is_promoted());
        unmanagedCopy.realmSet$seconds_shifted(realmSource.realmGet$seconds_shifted());
        unmanagedCopy.realmSet$type_id(realmSource.realmGet$type_id());
        unmanagedCopy.realmSet$day_id(realmSource.realmGet$day_id());
        unmanagedCopy.realmSet$visibility(realmSource.realmGet$visibility());
        unmanagedCopy.realmSet$parent_id(realmSource.realmGet$parent_id());
        unmanagedCopy.realmSet$isFavourite(realmSource.realmGet$isFavourite());
        unmanagedCopy.realmSet$rating(realmSource.realmGet$rating());
        unmanagedCopy.realmSet$isFavouriteSynced(realmSource.realmGet$isFavouriteSynced());
        unmanagedCopy.realmSet$isRatingSynced(realmSource.realmGet$isRatingSynced());
        unmanagedCopy.realmSet$isQuestionSynced(realmSource.realmGet$isQuestionSynced());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());

        // Deep copy of questions
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null instead of empty, so a reader can tell a cut-off
            // list from an empty one.
            unmanagedCopy.realmSet$questions(null);
        } else {
            // Below maxDepth a new unmanaged list is attached first and then filled with detached
            // copies of each element at depth + 1, in stored order.
            RealmList<Question> managedquestionsList = realmSource.realmGet$questions();
            RealmList<Question> unmanagedquestionsList = new RealmList<Question>();
            unmanagedCopy.realmSet$questions(unmanagedquestionsList);
            int nextDepth = currentDepth + 1;
            int size = managedquestionsList.size();
            for (int i = 0; i < size; i++) {
                Question item = hu_caltelix_mostforum_model_QuestionRealmProxy.createDetachedCopy(managedquestionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedquestionsList.add(item);
            }
        }

        // Deep copy of downloads
        if (currentDepth == maxDepth) {
            // Same depth rule for downloads: null at the limit, otherwise a new list of detached
            // Download copies one level deeper.
            unmanagedCopy.realmSet$downloads(null);
        } else {
            RealmList<Download> manageddownloadsList = realmSource.realmGet$downloads();
            RealmList<Download> unmanageddownloadsList = new RealmList<Download>();
            unmanagedCopy.realmSet$downloads(unmanageddownloadsList);
            int nextDepth = currentDepth + 1;
            int size = manageddownloadsList.size();
            for (int i = 0; i < size; i++) {
                Download item = hu_caltelix_mostforum_model_DownloadRealmProxy.createDetachedCopy(manageddownloadsList.get(i), nextDepth, maxDepth, cache);
                unmanageddownloadsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of an existing managed Program with newObject's values and
     * makes both lists match the source. copyOrUpdate calls it after finding and caching the row;
     * id is left alone because the row was found by it.
     */
    static Program update(Realm realm, Program realmObject, Program newObject, Map<RealmModel, RealmObjectProxy> cache) {
        hu_caltelix_mostforum_model_ProgramRealmProxyInterface realmObjectTarget = (hu_caltelix_mostforum_model_ProgramRealmProxyInterface) realmObject;
        hu_caltelix_mostforum_model_ProgramRealmProxyInterface realmObjectSource = (hu_caltelix_mostforum_model_ProgramRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$event_id(realmObjectSource.realmGet$event_id());
        realmObjectTarget.realmSet$group_id(realmObjectSource.realmGet$group_id());
        realmObjectTarget.realmSet$section_id(realmObjectSource.realmGet$section_id());
        realmObjectTarget.realmSet$mobilesection_id(realmObjectSource.realmGet$mobilesection_id());
        realmObjectTarget.realmSet$room_id(realmObjectSource.realmGet$room_id());
        realmObjectTarget.realmSet$program_type_id(realmObjectSource.realmGet$program_type_id());
        realmObjectTarget.realmSet$languagecode_id(realmObjectSource.realmGet$languagecode_id());
        realmObjectTarget.realmSet$questions_enable(realmObjectSource.realmGet$questions_enable());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$start_date(realmObjectSource.realmGet$start_date());
        realmObjectTarget.realmSet$end_date(realmObjectSource.realmGet$end_date());
        realmObjectTarget.realmSet$url(realmObjectSource.realmGet$url());
        realmObjectTarget.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectTarget.realmSet$max_head_count(realmObjectSource.realmGet$max_head_count());
        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectTarget.realmSet$is_promoted(realmObjectSource.realmGet$is_promoted());
        realmObjectTarget.realmSet$seconds_shifted(realmObjectSource.realmGet$seconds_shifted());
        realmObjectTarget.realmSet$type_id(realmObjectSource.realmGet$type_id());
        realmObjectTarget.realmSet$day_id(realmObjectSource.realmGet$day_id());
        realmObjectTarget.realmSet$visibility(realmObjectSource.realmGet$visibility());
        realmObjectTarget.realmSet$parent_id(realmObjectSource.realmGet$parent_id());
        realmObjectTarget.realmSet$isFavourite(realmObjectSource.realmGet$isFavourite());
        realmObjectTarget.realmSet$rating(realmObjectSource.realmGet$rating());
        realmObjectTarget.realmSet$isFavouriteSynced(realmObjectSource.realmGet$isFavouriteSynced());
        realmObjectTarget.realmSet$isRatingSynced(realmObjectSource.realmGet$isRatingSynced());
        realmObjectTarget.realmSet$isQuestionSynced(realmObjectSource.realmGet$isQuestionSynced());
        realmObjectTarget.realmSet$isDeleted(realmObjectSource.realmGet$isDeleted());
        // Matching lengths are overwritten slot by slot with set; anything else is cleared and
        // refilled, and a null source list ends up empty.
        RealmList<Question> questionsList = realmObjectSource.realmGet$questions();
        RealmList<Question> questionsRealmList = realmObjectTarget.realmGet$questions();
        if (questionsList != null && questionsList.size() == questionsRealmList.size()) {
            int objectCount = questionsList.size();
            for (int i = 0; i < objectCount; i++) {
                Question questionsItem = questionsList.get(i);
                Question cachequestions = (Question) cache.get(questionsItem);
                if (cachequestions != null) {
                    questionsRealmList.set(i, cachequestions);
                } else {
                    // Uncached items go through the Question proxy's copyOrUpdate with update
                    // fixed to true, whatever flag the top-level caller used.
                    questionsRealmList.set(i, hu_caltelix_mostforum_model_QuestionRealmProxy.copyOrUpdate(realm, questionsItem, true, cache));
                }
            }
        } else {
            // clear removes only the links; the previously linked Question rows stay in the Realm.
            questionsRealmList.clear();
            if (questionsList != null) {
                for (int i = 0; i < questionsList.size(); i++) {
                    Question questionsItem = questionsList.get(i);
                    Question cachequestions = (Question) cache.get(questionsItem);
                    if (cachequestions != null) {
                        questionsRealmList.add(cachequestions);
                    } else {
                        questionsRealmList.add(hu_caltelix_mostforum_model_QuestionRealmProxy.copyOrUpdate(realm, questionsItem, true, cache));
                    }
                }
            }
        }

        // Downloads are synchronised by the same equal-size or clear-and-refill rule, again with
        // update fixed to true for uncached items.
        RealmList<Download> downloadsList = realmObjectSource.realmGet$downloads();
        RealmList<Download> downloadsRealmList = realmObjectTarget.realmGet$downloads();
        if (downloadsList != null && downloadsList.size() == downloadsRealmList.size()) {
            int objectCount = downloadsList.size();
            for (int i = 0; i < objectCount; i++) {
                Download downloadsItem = downloadsList.get(i);
                Download cachedownloads = (Download) cache.get(downloadsItem);
                if (cachedownloads != null) {
                    downloadsRealmList.set(i, cachedownloads);
                } else {
                    downloadsRealmList.set(i, hu_caltelix_mostforum_model_DownloadRealmProxy.copyOrUpdate(realm, downloadsItem, true, cache));
                }
            }
        } else {
            downloadsRealmList.clear();
            if (downloadsList != null) {
                for (int i = 0; i < downloadsList.size(); i++) {
                    Download downloadsItem = downloadsList.get(i);
                    Download cachedownloads = (Download) cache.get(downloadsItem);
                    if (cachedownloads != null) {
                        downloadsRealmList.add(cachedownloads);
                    } else {
                        downloadsRealmList.add(hu_caltelix_mostforum_model_DownloadRealmProxy.copyOrUpdate(realm, downloadsItem, true, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the binding so the list setters and insert methods in this class can reach
        // another managed object's Realm and row.
        return proxyState;
    }

    /**
     * Hash built from the Realm file path, the table name and the row index, so two proxies for
     * the same row hash alike. Example: with path hash P, table hash T and row 5, the result is 31
     * * (31 * (31 * 17 + P) + T) + 5, since 5 ^ (5 >>> 32) is 5; int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XORing its high half into its low half before the
        // int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, Realm path, table name and row index, so they
     * view the same stored row; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain Program is never equal to a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        hu_caltelix_mostforum_model_ProgramRealmProxy aProgram = (hu_caltelix_mostforum_model_ProgramRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProgram.proxyState.getRealm$realm().getPath();
        // Path strings are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProgram.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table matching, the row index alone decides.
        if (proxyState.getRow$realm().getIndex() != aProgram.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
