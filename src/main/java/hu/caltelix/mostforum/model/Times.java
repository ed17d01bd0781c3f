/*
 * Stores a Realm-persisted time slot: its id, a second times_id, int ids for a pfsarena topic, a
 * mobile user and a program, a reserved flag, start and end instants, an update stamp and a
 * soft-delete flag. Accessors pass through realmGet$/realmSet$, so a managed proxy can serve
 * stored values. getDayCalendar derives the calendar day of start in the device's default time
 * zone, and toString includes that day only when start is set. New instances start marked deleted.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_caltelix_mostforum_model_TimesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class Times extends RealmObject implements Serializable, hu_caltelix_mostforum_model_TimesRealmProxyInterface {
    @PrimaryKey
    public int id;
    /**
     * times_id is a separate int from the primary key id; nothing here ties the two together, so
     * they can differ, and times_id can repeat across rows.
     */
    public int times_id;
    public int pfsarena_topic_id;
    /**
     * reserved defaults to false; unlike isDeleted, the constructor leaves it alone.
     */
    public boolean reserved ;
    /**
     * start and end are independent Dates; nothing here checks that end comes after start, and
     * either may be null.
     */
    public Date start;
    public Date end;
    /**
     * mobileuser_id and program_id are plain ints, so 0 is both the unset value and a value Realm
     * will store without complaint.
     */
    public int mobileuser_id;
    public Date updated;
    public int program_id;
    public boolean isDeleted;

    public Times() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every new Times begins deleted; setDeleted(false) is needed before it reads as live.
        realmSet$isDeleted(true);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getTimes_id() {
        return realmGet$times_id();
    }

    public void setTimes_id(int times_id) {
        realmSet$times_id(times_id);
    }

    public int getPfsarena_topic_id() {
        return realmGet$pfsarena_topic_id();
    }

    public void setPfsarena_topic_id(int pfsarena_topic_id) {
        realmSet$pfsarena_topic_id(pfsarena_topic_id);
    }

    public boolean isReserved() {
        return realmGet$reserved();
    }

    public void setReserved(boolean reserved) {
        realmSet$reserved(reserved);
    }

    public Date getStart() {
        return realmGet$start();
    }

    public void setStart(Date start) {
        realmSet$start(start);
    }

    public Date getEnd() {
        return realmGet$end();
    }

    public void setEnd(Date end) {
        realmSet$end(end);
    }

    /**
     * setUpdated sits apart from getUpdated but writes the same field that getUpdated reads.
     */
    public void setUpdated(Date updated) {
        realmSet$updated(updated);
    }

    public int getMobileuser_id() {
        return realmGet$mobileuser_id();
    }

    public void setMobileuser_id(int mobileuser_id) {
        realmSet$mobileuser_id(mobileuser_id);
    }

    public Date getUpdated() {
        return realmGet$updated();
    }

    public int getProgram_id() {
        return realmGet$program_id();
    }

    public void setProgram_id(int program_id) {
        realmSet$program_id(program_id);
    }

    public boolean isDeleted() {
        return realmGet$isDeleted();
    }

    public void setDeleted(boolean deleted) {
        realmSet$isDeleted(deleted);
    }

    // Start date truncated to midnight in the default time zone
    public Calendar getDayCalendar() {
        // Uses the device's current default zone, so one stored instant can fall on different days
        // on devices set to different zones.
        Calendar result = Calendar.getInstance(TimeZone.getDefault());
        // Needs a non-null start: Calendar.setTime reads the Date, so a null start throws a
        // NullPointerException here.
        result.setTime(realmGet$start());
        // Clears the time fields, using HOUR_OF_DAY rather than HOUR so afternoon times also drop
        // to zero: a start at 14:35:20.123 local time becomes 00:00:00.000 on the same local day.
        result.set(Calendar.HOUR_OF_DAY, 0);
        result.set(Calendar.MINUTE, 0);
        result.set(Calendar.SECOND, 0);
        result.set(Calendar.MILLISECOND, 0);
        // A fresh Calendar is built on each call, so callers may change it without touching the
        // stored start.
        return result;
    }

    @Override
    public String toString() {
        // getDayCalendar needs a start, so a Times without one prints a null dayCalendar.
        return "Times{" +
                "id=" + realmGet$id() +
                ", times_id=" + realmGet$times_id() +
                ", pfsarena_topic_id=" + realmGet$pfsarena_topic_id() +
                ", reserved=" + realmGet$reserved() +
                ", start=" + realmGet$start() +
                ", end=" + realmGet$end() +
                ", mobileuser_id=" + realmGet$mobileuser_id() +
                ", updated=" + realmGet$updated() +
                ", program_id=" + realmGet$program_id() +
                ", isDeleted=" + realmGet$isDeleted() +
                ", deleted=" + isDeleted() +
                ", dayCalendar=" + (realmGet$start() == null ? null : getDayCalendar()) +
                '}';
    }

    @Override
    public Date realmGet$end() {
        return end;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public int realmGet$mobileuser_id() {
        return mobileuser_id;
    }

    @Override
    public int realmGet$pfsarena_topic_id() {
        return pfsarena_topic_id;
    }

    @Override
    public int realmGet$program_id() {
        return program_id;
    }

    @Override
    public boolean realmGet$reserved() {
        return reserved;
    }

    @Override
    public Date realmGet$start() {
        return start;
    }

    @Override
    public int realmGet$times_id() {
        return times_id;
    }

    @Override
    public Date realmGet$updated() {
        return updated;
    }

    @Override
    public void realmSet$end(Date end) {
        this.end = end;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public void realmSet$mobileuser_id(int mobileuser_id) {
        this.mobileuser_id = mobileuser_id;
    }

    @Override
    public void realmSet$pfsarena_topic_id(int pfsarena_topic_id) {
        this.pfsarena_topic_id = pfsarena_topic_id;
    }

    @Override
    public void realmSet$program_id(int program_id) {
        this.program_id = program_id;
    }

    @Override
    public void realmSet$reserved(boolean reserved) {
        this.reserved = reserved;
    }

    @Override
    public void realmSet$start(Date start) {
        this.start = start;
    }

    @Override
    public void realmSet$times_id(int times_id) {
        this.times_id = times_id;
    }

    @Override
    public void realmSet$updated(Date updated) {
        this.updated = updated;
    }
}
