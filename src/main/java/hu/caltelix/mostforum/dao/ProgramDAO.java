/*
 * Program queries built on BaseDAO that join Program rows with their Day, ProgramsExpert and
 * Expert records and return the results as (label, list) pairs. The day-based lists resolve a Day
 * by id and keep programs whose simple_date string equals that day's getDay value, optionally
 * narrowed by section or room, then order them by start date with DateComparator. The favourites
 * list instead reuses BaseDAO.filter once for each Day.
 */
package hu.caltelix.mostforum.dao;

import android.util.Pair;

import hu.caltelix.mostforum.model.Day;
import hu.caltelix.mostforum.model.Expert;
import hu.caltelix.mostforum.model.Program;
import hu.caltelix.mostforum.model.ProgramsExpert;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProgramDAO extends BaseDAO<Program> {

    private static ProgramDAO instance;

    protected ProgramDAO() {
        super(Program.class);
    }

    public static ProgramDAO getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return new ProgramDAO();
        }
    }

    /**
     * Returns each Expert linked to program by a ProgramsExpert row whose speaker_id equals the
     * expert's id; the break stops at the first link, so an expert linked twice appears once, and
     * the result follows Expert table order rather than link order.
     */
    public List<Expert> getProgramSpeakers(Program program) {
        List<Expert> experts = new ArrayList<>();

        List<ProgramsExpert> programsExperts = ProgramsExpertDAO.getInstance().getRealm().where(ProgramsExpert.class).equalTo("program_id", program.getId()).findAll();

        List<Expert> allExperts = ExpertDAO.getInstance().getRealm().where(Expert.class).findAll();

        for (Expert expert : allExperts) {
            for (ProgramsExpert programsExpert : programsExperts) {
                if (programsExpert.getSpeaker_id() == expert.getId()) {
                    experts.add(expert);

                    break;
                }
            }
        }

        return experts;
    }

    /**
     * Returns one pair for each Day in ascending id order, labelled by getDateAndDay and holding
     * that day's favourite programs sorted by start_date, then end_date, then name; a day without
     * favourites still gets an empty list.
     */
    public List<Pair<String, List<Program>>> getFavouritesProgramsByDay() {
        List<Pair<String, List<Program>>> result = new ArrayList<>();

        // LinkedHashMap keeps insertion order, which filter uses as sort priority: start_date
        // first, then end_date, then name.
        Map<String, Object> filter = new LinkedHashMap<>();
        filter.put(EQ + "isFavourite", true);
        // The loop below overwrites this value for each day before any query runs.
        filter.put(EQ + "day_id", -1);
        //Date sorting
        filter.put("start_date", Sort.ASCENDING);
        filter.put("end_date", Sort.ASCENDING);

        //Name sorting among the same dates
        filter.put("name", Sort.ASCENDING);

        //Date by date
        List<Day> days = DayDAO.getInstance().findAll("id", Sort.ASCENDING);
        for (Day day : days) {
            // One map serves every day because put replaces the previous day_id value, and filter
            // runs its query before the next iteration changes it.
            filter.put(EQ + "day_id", day.getId());
            result.add(new Pair<>(day.getDateAndDay(), super.filter(filter)));
        }

        return result;

    }

    /**
     * Returns a single pair with a null label whose list holds every program whose simple_date
     * equals the date string of the Day with this id, sorted by start date; programs are matched
     * by date string, not by day_id, and an unknown id makes findFirst return null, so getDay
     * throws a NullPointerException.
     */
    public List<Pair<String, List<Program>>> getProgramListByDayId(int id) {
        List<Pair<String, List<Program>>> result = new ArrayList<>();
        Map<String, Object> filter = new HashMap<>();
        filter.put(EQ + "day_id", id);
        //Date sorting
        filter.put("start_date", Sort.ASCENDING);
        filter.put("end_date", Sort.ASCENDING);

        //Name sorting among the same dates
        filter.put("name", Sort.ASCENDING);

        // Filtering happens in memory over every Program rather than in a Realm query.
        List<Program> allPrograms = getInstance().findAll();

        Day day = DayDAO.getInstance().getRealm().where(Day.class).equalTo("id", id).findFirst();
        String dayDate = day.getDay();

        List<Program> programsOfDay = new ArrayList<>();

        for (Program program : allPrograms) {
            if (program.getSimple_date().equals(dayDate))
                programsOfDay.add(program);
        }

        Collections.sort(programsOfDay, new DateComparator());

        result.add(new Pair<>(null, programsOfDay));

        return result;

    }

    /**
     * Same as getProgramListByDayId, but the nested ifs also require mobilesection_id to equal
     * sectionId.
     */
    public List<Pair<String, List<Program>>> getProgramListBySectionAndDayId(int sectionId, int dayId) {
        List<Pair<String, List<Program>>> result = new ArrayList<>();

        List<Program> allPrograms = getInstance().findAll();

        Day day = DayDAO.getInstance().getRealm().where(Day.class).equalTo("id", dayId).findFirst();
        String dayDate = day.getDay();

        List<Program> programsOfSection = new ArrayList<>();

        for (Program program : allPrograms) {
            if (program.getSimple_date().equals(dayDate))
                if (program.getMobilesection_id() == sectionId)
                    programsOfSection.add(program);
        }

        Collections.sort(programsOfSection, new DateComparator());

        result.add(new Pair<>(null, programsOfSection));

        return result;
    }

    /**
     * Same day match as above, narrowed to programs whose room_id equals roomId.
     */
    public List<Pair<String, List<Program>>> getProgramListByRoomAndDayId(int roomId, int dayId) {
        List<Pair<String, List<Program>>> result = new ArrayList<>();

        List<Program> allPrograms = getInstance().findAll();

        Day day = DayDAO.getInstance().getRealm().where(Day.class).equalTo("id", dayId).findFirst();
        String dayDate = day.getDay();

        List<Program> programsOfRoom = new ArrayList<>();

        for (Program program : allPrograms) {
            if (program.getSimple_date().equals(dayDate))
                if (program.getRoom_id() == roomId)
                    programsOfRoom.add(program);
        }

        Collections.sort(programsOfRoom, new DateComparator());

        result.add(new Pair<>(null, programsOfRoom));

        return result;
    }

    /**
     * Orders programs by the natural order of start_date alone; ties keep their list order because
     * Collections.sort is stable.
     */
    public class DateComparator implements Comparator<Program> {

        @Override
        public int compare(Program program, Program program2) {

            return program.getStart_date().compareTo(program2.getStart_date());

        }

    }

}
