/*
 * Holds one schedule entry as a Realm-stored object: identifiers, start and end dates, text
 * fields, the user's local favourite and rating state with three sync flags and a deleted flag,
 * and lists of questions and downloads. Every public getter and setter delegates to a
 * realmGet$/realmSet$ method at the bottom, which on a plain instance reads or writes the matching
 * public field; a Realm proxy subclass can override those hooks. The one field not routed that way
 * is lead, which is @Ignore and lives only in memory. Helper methods derive display text and
 * Calendars from start_date and end_date, and toString reads every field, including the formatted
 * time.
 */
package hu.caltelix.mostforum.model;

import hu.caltelix.mostforum.Config;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_caltelix_mostforum_model_ProgramRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Both Realm storage and Java serialization work on the public fields below; only lead is excluded
 * from Realm, and no field is transient, so Java serialization includes all of them.
 */
public class Program extends RealmObject implements Serializable,
        hu_caltelix_mostforum_model_ProgramRealmProxyInterface {


    /**
     * Fixed so that serialized Program instances stay readable after the class changes; altering
     * this value makes previously serialized objects fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2804748983186709833L;
    /**
     * Realm keeps this primary key unique among stored Program rows.
     */
    @PrimaryKey
    public int id;
    public int event_id;
    public int group_id;
    public String section_id;
    public int mobilesection_id;
    public int room_id;
    public String program_type_id;
    public int languagecode_id;
    public String questions_enable;
    public String name;
    /**
     * getSimple_date and getStartTime throw NullPointerException when start_date is null; getTime
     * formats it together with end_date, and getEndTime dereferences end_date the same way.
     */
    public Date start_date;
    public Date end_date;
    public String url;
    public String description;
    public String max_head_count;
    public String status;
    public String is_promoted;
    public String seconds_shifted;
    public String type_id;
    public int day_id;
    public int visibility;
    public int parent_id;
    @Ignore
    public String lead;
    public boolean isFavourite;
    public int rating;
    /**
     * The constructor sets all three sync flags to true, so they stay true on a new Program until
     * a setter clears one.
     */
    public boolean isFavouriteSynced;
    public boolean isRatingSynced;
    public boolean isQuestionSynced;
    /**
     * An ordinary stored boolean: setting it leaves the row in place and removes nothing by
     * itself.
     */
    public boolean isDeleted;

    /**
     * No initializer, so on an unmanaged instance questions and downloads stay null until their
     * setters run, and getQuestions and getDownloads then return null.
     */
    public RealmList<Question> questions;
    public RealmList<Download> downloads;

    /**
     * A new object starts unfavoured, with rating 0, all three sync flags true, and isDeleted
     * false.
     */
    public Program() {
        // Only a RealmObjectProxy subclass gets its object context injected, and this must happen
        // before the setters below, because they call realmSet$ methods that such a subclass can
        // override.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setFavourite(false);
        setRating(0);
        setFavouriteSynced(true);
        setRatingSynced(true);
        setQuestionSynced(true);
        setDeleted(false);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        this.realmSet$id(id);
    }

    public int getEvent_id() {
        return realmGet$event_id();
    }

    public void setEvent_id(int event_id) {
        this.realmSet$event_id(event_id);
    }

    public int getGroup_id() {
        return realmGet$group_id();
    }

    public void setGroup_id(int group_id) {
        this.realmSet$group_id(group_id);
    }

    public String getSection_id() {
        return realmGet$section_id();
    }

    public void setSection_id(String section_id) {
        this.realmSet$section_id(section_id);
    }

    public int getMobilesection_id() {
        return realmGet$mobilesection_id();
    }

    public void setMobilesection_id(int mobilesection_id) {
        this.realmSet$mobilesection_id(mobilesection_id);
    }

    public int getRoom_id() {
        return realmGet$room_id();
    }

    public void setRoom_id(int room_id) {
        this.realmSet$room_id(room_id);
    }

    public String getProgram_type_id() {
        return realmGet$program_type_id();
    }

    public void setProgram_type_id(String program_type_id) {
        this.realmSet$program_type_id(program_type_id);
    }

    public int getLanguagecode_id() {
        return realmGet$languagecode_id();
    }

    public void setLanguagecode_id(int languagecode_id) {
        this.realmSet$languagecode_id(languagecode_id);
    }

    public String getQuestions_enable() {
        return realmGet$questions_enable();
    }

    public void setQuestions_enable(String questions_enable) {
        this.realmSet$questions_enable(questions_enable);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public Date getStart_date() {
        return realmGet$start_date();
    }

    /**
     * Formats only the calendar date of start_date as year-month-day, in the device's default time
     * zone and locale. A new SimpleDateFormat per call means no formatter state is shared between
     * threads. Throws NullPointerException when start_date is null.
     */
    public String getSimple_date() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(getStart_date());
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        this.realmSet$url(url);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        this.realmSet$description(description);
    }

    public String getMax_head_count() {
        return realmGet$max_head_count();
    }

    public void setMax_head_count(String max_head_count) {
        this.realmSet$max_head_count(max_head_count);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        this.realmSet$status(status);
    }

    public String getIs_promoted() {
        return realmGet$is_promoted();
    }

    public void setIs_promoted(String is_promoted) {
        this.realmSet$is_promoted(is_promoted);
    }

    public String getSeconds_shifted() {
        return realmGet$seconds_shifted();
    }

    public void setSeconds_shifted(String seconds_shifted) {
        this.realmSet$seconds_shifted(seconds_shifted);
    }

    public String getType_id() {
        return realmGet$type_id();
    }

    public void setType_id(String type_id) {
        this.realmSet$type_id(type_id);
    }

    public int getDay_id() {
        return realmGet$day_id();
    }

    public void setDay_id(int day_id) {
        this.realmSet$day_id(day_id);
    }

    public int getVisibility() {
        return realmGet$visibility();
    }

    public void setVisibility(int visibility) {
        this.realmSet$visibility(visibility);
    }

    public int getParent_id() {
        return realmGet$parent_id();
    }

    public void setParent_id(int parent_id) {
        this.realmSet$parent_id(parent_id);
    }

    public String getLead() {
        return lead;
    }

    public void setLead(String lead) {
        this.lead = lead;
    }

    public boolean isFavourite() {
        return realmGet$isFavourite();
    }

    public void setFavourite(boolean favourite) {
        this.realmSet$isFavourite(favourite);
    }

    public int getRating() {
        return realmGet$rating();
    }

    public void setRating(int rating) {
        this.realmSet$rating(rating);
    }

    public boolean isFavouriteSynced() {
        return realmGet$isFavouriteSynced();
    }

    public void setFavouriteSynced(boolean favouriteSynced) {
        this.realmSet$isFavouriteSynced(favouriteSynced);
    }

    public boolean isRatingSynced() {
        return realmGet$isRatingSynced();
    }

    public void setRatingSynced(boolean ratingSynced) {
        this.realmSet$isRatingSynced(ratingSynced);
    }

    public boolean isQuestionSynced() {
        return realmGet$isQuestionSynced();
    }

    public void setQuestionSynced(boolean questionSynced) {
        this.realmSet$isQuestionSynced(questionSynced);
    }

    public boolean isDeleted() {
        return realmGet$isDeleted();
    }

    public void setDeleted(boolean deleted) {
        this.realmSet$isDeleted(deleted);
    }

    public RealmList<Question> getQuestions() {
        return realmGet$questions();
    }

    public void setQuestions(RealmList<Question> questions) {
        this.realmSet$questions(questions);
    }

    public RealmList<Download> getDownloads() {
        return realmGet$downloads();
    }

    public void setDownloads(RealmList<Download> downloads) {
        this.realmSet$downloads(downloads);
    }

    /**
     * Formats start and end with the shared Config.TIME_FORMAT and joins them with " - ". toString
     * calls this, so printing a Program runs this formatting on both dates.
     */
    public String getTime() {
        return Config.TIME_FORMAT.format(realmGet$start_date())+" - "+Config.TIME_FORMAT.format(realmGet$end_date());
    }

    /**
     * Builds a Calendar offset from the caller's base. It clones cal, so the argument is never
     * modified, then adds the hour, minute, second and day-of-month of start_date. The month, year
     * and milliseconds of start_date are not used. Example: a start of 09:30:15 on the 12th gives
     * cal plus 12 days, 9 hours, 30 minutes and 15 seconds, and Calendar.add rolls any overflow
     * into the next larger field. Throws NullPointerException when start_date is null.
     */
    public Calendar getStartTime(Calendar cal) {
        Calendar calendar = (Calendar) cal.clone();

        // Splitting start_date into fields through a default-zone Calendar means the values added
        // below are the device's local ones. The same stored instant can therefore give different
        // offsets in different time zones.
        Calendar start = Calendar.getInstance(TimeZone.getDefault());
        start.setTimeInMillis(realmGet$start_date().getTime());

        calendar.add(Calendar.HOUR_OF_DAY,start.get(Calendar.HOUR_OF_DAY));
        calendar.add(Calendar.MINUTE,start.get(Calendar.MINUTE));
        calendar.add(Calendar.SECOND,start.get(Calendar.SECOND));
        // The day-of-month is added, not set. A base on the 1st plus 12 days lands on the 13th,
        // while a base on the last day of the previous month lands on the 12th.
        calendar.add(Calendar.DATE,start.get(Calendar.DATE));
        return calendar;
    }

    /**
     * Same arithmetic as getStartTime, applied to end_date. Example: end 17:05:00 on the 3rd gives
     * cal plus 3 days, 17 hours and 5 minutes. Throws NullPointerException when end_date is null.
     */
    public Calendar getEndTime(Calendar cal) {
        Calendar calendar = (Calendar) cal.clone();

        Calendar end = Calendar.getInstance(TimeZone.getDefault());
        end.setTimeInMillis(realmGet$end_date().getTime());


        calendar.add(Calendar.HOUR_OF_DAY,end.get(Calendar.HOUR_OF_DAY));
        calendar.add(Calendar.MINUTE,end.get(Calendar.MINUTE));
        calendar.add(Calendar.SECOND,end.get(Calendar.SECOND));
        calendar.add(Calendar.DATE,end.get(Calendar.DATE));
        return calendar;
    }

    /**
     * Reads stored fields through realmGet$ so a proxy's values appear, and reads lead from its
     * field. The five flags are printed twice, once via realmGet$ and once via their public
     * getters, which return the same values. The last entry calls getTime, so printing depends on
     * both dates formatting.
     */
    @Override
    public String toString() {
        return "Program{" +
                "id=" + realmGet$id() +
                ", event_id=" + realmGet$event_id() +
                ", group_id=" + realmGet$group_id() +
                ", section_id='" + realmGet$section_id() + '\'' +
                ", mobilesection_id=" + realmGet$mobilesection_id() +
                ", room_id=" + realmGet$room_id() +
                ", program_type_id='" + realmGet$program_type_id() + '\'' +
                ", languagecode_id=" + realmGet$languagecode_id() +
                ", questions_enable='" + realmGet$questions_enable() + '\'' +
                ", name='" + realmGet$name() + '\'' +
                ", start_date=" + realmGet$start_date() +
                ", end_date=" + realmGet$end_date() +
                ", url='" + realmGet$url() + '\'' +
                ", description='" + realmGet$description() + '\'' +
                ", max_head_count='" + realmGet$max_head_count() + '\'' +
                ", status='" + realmGet$status() + '\'' +
                ", is_promoted='" + realmGet$is_promoted() + '\'' +
                ", seconds_shifted='" + realmGet$seconds_shifted() + '\'' +
                ", type_id='" + realmGet$type_id() + '\'' +
                ", day_id=" + realmGet$day_id() +
                ", visibility=" + realmGet$visibility() +
                ", parent_id=" + realmGet$parent_id() +
                ", lead='" + lead + '\'' +
                ", isFavourite=" + realmGet$isFavourite() +
                ", rating=" + realmGet$rating() +
                ", isFavouriteSynced=" + realmGet$isFavouriteSynced() +
                ", isRatingSynced=" + realmGet$isRatingSynced() +
                ", isQuestionSynced=" + realmGet$isQuestionSynced() +
                ", isDeleted=" + realmGet$isDeleted() +
                ", questions=" + realmGet$questions() +
                ", downloads=" + realmGet$downloads() +
                ", favourite=" + isFavourite() +
                ", favouriteSynced=" + isFavouriteSynced() +
                ", ratingSynced=" + isRatingSynced() +
                ", questionSynced=" + isQuestionSynced() +
                ", deleted=" + isDeleted() +
                ", time='" + getTime() + '\'' +
                '}';
    }

    /**
     * The realmGet$ and realmSet$ pairs from here to the end read and write the public fields
     * directly. Every public getter and setter above goes through them, so overriding one changes
     * its getter or setter too.
     */
    public int realmGet$day_id() {
        return day_id;
    }

    public String realmGet$description() {
        return description;
    }

    /**
     * Returns the raw RealmList type; getDownloads hands it back as RealmList<Download> through an
     * unchecked conversion, so no element type is checked on this path.
     */
    public io.realm.RealmList realmGet$downloads() {
        return downloads;
    }

    public Date realmGet$end_date() {
        return end_date;
    }

    public int realmGet$event_id() {
        return event_id;
    }

    public int realmGet$group_id() {
        return group_id;
    }

    public int realmGet$id() {
        return id;
    }

    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    public boolean realmGet$isFavourite() {
        return isFavourite;
    }

    public boolean realmGet$isFavouriteSynced() {
        return isFavouriteSynced;
    }

    public boolean realmGet$isQuestionSynced() {
        return isQuestionSynced;
    }

    public boolean realmGet$isRatingSynced() {
        return isRatingSynced;
    }

    public String realmGet$is_promoted() {
        return is_promoted;
    }

    public int realmGet$languagecode_id() {
        return languagecode_id;
    }

    public String realmGet$max_head_count() {
        return max_head_count;
    }

    public int realmGet$mobilesection_id() {
        return mobilesection_id;
    }

    public String realmGet$name() {
        return name;
    }

    public int realmGet$parent_id() {
        return parent_id;
    }

    public String realmGet$program_type_id() {
        return program_type_id;
    }

    /**
     * Raw type as with downloads; getQuestions converts it to RealmList<Question> unchecked.
     */
    public io.realm.RealmList realmGet$questions() {
        return questions;
    }

    public String realmGet$questions_enable() {
        return questions_enable;
    }

    public int realmGet$rating() {
        return rating;
    }

    public int realmGet$room_id() {
        return room_id;
    }

    public String realmGet$seconds_shifted() {
        return seconds_shifted;
    }

    public String realmGet$section_id() {
        return section_id;
    }

    public Date realmGet$start_date() {
        return start_date;
    }

    public String realmGet$status() {
        return status;
    }

    public String realmGet$type_id() {
        return type_id;
    }

    public String realmGet$url() {
        return url;
    }

    public int realmGet$visibility() {
        return visibility;
    }

    /**
     * Each realmSet$ stores its value as given, with no validation: null strings, null dates, null
     * lists and any int are accepted.
     */
    public void realmSet$day_id(int value) {
        this.day_id = value;
    }

    public void realmSet$description(String value) {
        this.description = value;
    }

    public void realmSet$downloads(io.realm.RealmList<Download> value) {
        this.downloads = value;
    }

    /**
     * start_date and end_date have no public setX wrappers; they are written through
     * realmSet$start_date and realmSet$end_date or through the public fields.
     */
    public void realmSet$end_date(java.util.Date value) {
        this.end_date = value;
    }

    public void realmSet$event_id(int value) {
        this.event_id = value;
    }

    public void realmSet$group_id(int value) {
        this.group_id = value;
    }

    /**
     * On a plain instance this is just a field write; because id is the primary key, the value
     * must be unique among stored rows.
     */
    public void realmSet$id(int value) {
        this.id = value;
    }

    /**
     * The constructor reaches this through setDeleted(false), so a new Program starts not deleted,
     * while ProgramsExpert and Question start with their flag set to true.
     */
    public void realmSet$isDeleted(boolean value) {
        this.isDeleted = value;
    }

    public void realmSet$isFavourite(boolean value) {
        this.isFavourite = value;
    }

    public void realmSet$isFavouriteSynced(boolean value) {
        this.isFavouriteSynced = value;
    }

    public void realmSet$isQuestionSynced(boolean value) {
        this.isQuestionSynced = value;
    }

    public void realmSet$isRatingSynced(boolean value) {
        this.isRatingSynced = value;
    }

    public void realmSet$is_promoted(String value) {
        this.is_promoted = value;
    }

    public void realmSet$languagecode_id(int value) {
        this.languagecode_id = value;
    }

    public void realmSet$max_head_count(String value) {
        this.max_head_count = value;
    }

    public void realmSet$mobilesection_id(int value) {
        this.mobilesection_id = value;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public void realmSet$parent_id(int value) {
        this.parent_id = value;
    }

    public void realmSet$program_type_id(String value) {
        this.program_type_id = value;
    }

    public void realmSet$questions(io.realm.RealmList<Question> value) {
        this.questions = value;
    }

    public void realmSet$questions_enable(String value) {
        this.questions_enable = value;
    }

    /**
     * Any int is accepted here, including negative values; the constructor starts it at 0.
     */
    public void realmSet$rating(int value) {
        this.rating = value;
    }

    public void realmSet$room_id(int value) {
        this.room_id = value;
    }

    public void realmSet$seconds_shifted(String value) {
        this.seconds_shifted = value;
    }

    public void realmSet$section_id(String value) {
        this.section_id = value;
    }

    public void realmSet$start_date(java.util.Date value) {
        this.start_date = value;
    }

    public void realmSet$status(String value) {
        this.status = value;
    }

    public void realmSet$type_id(String value) {
        this.type_id = value;
    }

    public void realmSet$url(String value) {
        this.url = value;
    }

    /**
     * visibility is stored as a raw int with no range check.
     */
    public void realmSet$visibility(int value) {
        this.visibility = value;
    }
}
