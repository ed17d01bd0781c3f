/*
 * Declares getter and setter pairs for every stored field of a program entry. The fields are
 * scalar values, start and end Dates, and two RealmList links, one to Download objects and one to
 * Question objects. Each realmGet$ has a realmSet$ of the same type, so code reads and writes a
 * program field through its matching pair.
 */
package io.realm;

import hu.caltelix.mostforum.model.Download;
import hu.caltelix.mostforum.model.Question;

import java.util.Date;

public interface hu_caltelix_mostforum_model_ProgramRealmProxyInterface {
    public int realmGet$day_id();
    public String realmGet$description();
    /**
     * downloads and questions are RealmList links to other objects, not scalar values.
     */
    public RealmList<Download> realmGet$downloads();
    /**
     * end_date and start_date are java.util.Date references, so unlike the int fields they can be
     * null.
     */
    public Date realmGet$end_date();
    public int realmGet$event_id();
    public int realmGet$group_id();
    public int realmGet$id();
    public boolean realmGet$isDeleted();
    public boolean realmGet$isFavourite();
    /**
     * isFavouriteSynced, isQuestionSynced and isRatingSynced are independent booleans stored
     * beside isFavourite, questions and rating, and setting one of them through this interface
     * does not change any of the others.
     */
    public boolean realmGet$isFavouriteSynced();
    public boolean realmGet$isQuestionSynced();
    public boolean realmGet$isRatingSynced();
    /**
     * is_promoted, max_head_count, program_type_id, questions_enable, seconds_shifted, section_id,
     * status and type_id are all String. Any numeric or flag meaning in them must be parsed by the
     * caller, and each can be null where an int field cannot.
     */
    public String realmGet$is_promoted();
    public int realmGet$languagecode_id();
    public String realmGet$max_head_count();
    public int realmGet$mobilesection_id();
    public String realmGet$name();
    public int realmGet$parent_id();
    public String realmGet$program_type_id();
    public RealmList<Question> realmGet$questions();
    public String realmGet$questions_enable();
    /**
     * rating and visibility are primitive ints and cannot be null, unlike the String fields.
     */
    public int realmGet$rating();
    public int realmGet$room_id();
    public String realmGet$seconds_shifted();
    public String realmGet$section_id();
    public Date realmGet$start_date();
    public String realmGet$status();
    public String realmGet$type_id();
    public String realmGet$url();
    public int realmGet$visibility();
    public void realmSet$day_id(int value);
    public void realmSet$description(String value);
    public void realmSet$downloads(RealmList<Download> value);
    public void realmSet$end_date(Date value);
    public void realmSet$event_id(int value);
    public void realmSet$group_id(int value);
    public void realmSet$id(int value);
    public void realmSet$isDeleted(boolean value);
    public void realmSet$isFavourite(boolean value);
    public void realmSet$isFavouriteSynced(boolean value);
    public void realmSet$isQuestionSynced(boolean value);
    public void realmSet$isRatingSynced(boolean value);
    public void realmSet$is_promoted(String value);
    public void realmSet$languagecode_id(int value);
    public void realmSet$max_head_count(String value);
    public void realmSet$mobilesection_id(int value);
    public void realmSet$name(String value);
    public void realmSet$parent_id(int value);
    public void realmSet$program_type_id(String value);
    public void realmSet$questions(RealmList<Question> value);
    public void realmSet$questions_enable(String value);
    public void realmSet$rating(int value);
    public void realmSet$room_id(int value);
    public void realmSet$seconds_shifted(String value);
    public void realmSet$section_id(String value);
    public void realmSet$start_date(Date value);
    public void realmSet$status(String value);
    public void realmSet$type_id(String value);
    public void realmSet$url(String value);
    public void realmSet$visibility(int value);
}
