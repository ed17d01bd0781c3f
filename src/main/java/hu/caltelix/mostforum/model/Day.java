/*
 * Represents one day of the event as a Realm object: an ISO-style day string, a written name for
 * it, and a Date. The string drives display and identity. getDotFormatedDay and getDateAndDay
 * build labels from it, and equals and hashCode compare only it. getDayCalendar turns the Date
 * into a base that Program adds the day of month to. All reads go through realmGet$ accessors, so
 * the same code works on managed proxies.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_caltelix_mostforum_model_DayRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class Day extends RealmObject implements Serializable, hu_caltelix_mostforum_model_DayRealmProxyInterface {
    @PrimaryKey
    public int id;
    public String day;
    public String day_written;
    public Date date;

    public Day() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Chains to the no-arg constructor first, so proxy setup happens before the realmSet$ calls;
     * id is left at 0 until setId.
     */
    public Day(String day, String dayWritten, Date date) {
        this();
        realmSet$day(day);
        realmSet$day_written(dayWritten);
        realmSet$date(date);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getDay() {
        return realmGet$day();
    }

    // "2017-05-10" -> "2017.05.10."
    public String getDotFormatedDay() {
        // Each hyphen becomes a dot and one dot is appended; day must be non-null, or this throws
        // NullPointerException.
        return realmGet$day().replace('-', '.') + ".";
    }

    public String getDateAndDay() {
        // Yields the dotted day, one space, then day_written; a null day_written is appended as
        // the text null.
        return getDotFormatedDay() + " " + realmGet$day_written();
    }

    /**
     * 00:00 of the day before the 1st of the day's month: Program.getStartTime and getEndTime add
     * the day of month as whole days to it.
     */
    public Calendar getDayCalendar() {
        // Uses the device's default time zone, so the same stored instant can fall on a different
        // calendar day in another zone.
        Calendar result = Calendar.getInstance(TimeZone.getDefault());
        result.setTime(realmGet$date());
        // For a date on the 10th at 14:30, this moves it to the 1st at 14:30. The next four sets
        // zero the time, and the add steps back to 00:00 on the last day of the previous month, so
        // adding 10 whole days lands on the 10th.
        result.set(Calendar.DAY_OF_MONTH, 1);
        result.set(Calendar.HOUR_OF_DAY, 0);
        result.set(Calendar.MINUTE, 0);
        result.set(Calendar.SECOND, 0);
        result.set(Calendar.MILLISECOND, 0);
        result.add(Calendar.DATE, -1);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Identity is the day string alone: two Days with different ids but the same day are
        // equal, and this throws NullPointerException if this day is null.
        return o instanceof Day && realmGet$day().equals(((Day) o).realmGet$day());
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the same string, so Days work as keys in hash-based sets and
        // maps.
        return realmGet$day().hashCode();
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$day() {
        return day;
    }

    @Override
    public String realmGet$day_written() {
        return day_written;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$day(String day) {
        this.day = day;
    }

    @Override
    public void realmSet$day_written(String day_written) {
        this.day_written = day_written;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }
}
