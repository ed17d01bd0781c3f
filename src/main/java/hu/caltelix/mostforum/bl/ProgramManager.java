/*
 * Downloads rooms, sections, programmes and programme speakers for a given language, stores each
 * list through its DAO, and builds the day list from the programmes already stored. Programme
 * downloads carry over the locally kept favourite flag and rating, then notify a static listener
 * on the main thread. getDayList reads from ProgramDAO, so it only sees programmes stored by an
 * earlier downloadProgramList. Room download failures are logged and swallowed, while the other
 * downloads let RetrofitError reach the caller.
 */
package hu.caltelix.mostforum.bl;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.dao.DayDAO;
import hu.caltelix.mostforum.dao.ProgramDAO;
import hu.caltelix.mostforum.dao.ProgramsExpertDAO;
import hu.caltelix.mostforum.dao.RoomDAO;
import hu.caltelix.mostforum.dao.SectionDAO;
import hu.caltelix.mostforum.listener.OnUpdatePresentationsListener;
import hu.caltelix.mostforum.model.Day;
import hu.caltelix.mostforum.model.Program;
import hu.caltelix.mostforum.model.ProgramsExpert;
import hu.caltelix.mostforum.model.Room;
import hu.caltelix.mostforum.model.Section;
import hu.caltelix.mostforum.rest.RestApiController;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import retrofit.RetrofitError;

public class ProgramManager {
    private static final String TAG = ProgramManager.class.getName();
    private static ProgramManager mInstance;
    /**
     * Static, so one listener registered through setOnUpdatePresentationsListener serves every
     * instance; null means nobody is notified.
     */
    private static OnUpdatePresentationsListener mOnUpdatePresentationsListener;

    public static ProgramManager getInstance() {
        if (mInstance == null) {
            mInstance = new ProgramManager();
        }
        return mInstance;
    }

    public void downloadRoomList(int language) throws RetrofitError {
        try {
            List<Room> roomList = RestApiController.getInstance().getRoomList(244, "PRIVATE_KEY_PLACEHOLDER", Config.Type.rooms, language);
            RoomDAO.getInstance().createList(roomList);
        } catch (RetrofitError error) {
            // Caught here, so a failed room request leaves stored rooms untouched and lets a
            // calling sequence continue with the next download.
            Log.e(TAG, "Can't download rooms", error);
        }
    }

    public void downloadSectionList(int language) throws RetrofitError {
        List<Section> sectionList = RestApiController.getInstance().getSectionList(244, "PRIVATE_KEY_PLACEHOLDER", Config.Type.mobilesections,
                language);
        SectionDAO.getInstance().createList(sectionList);
    }

    /**
     * Derives one Day per distinct date among stored programmes; a Day gets an id only when the
     * set accepts it as new by Day's own equality, so ids run 0, 1, 2 in order of first appearance
     * in findAll's result.
     */
    public void getDayList(int language) {
        List<Program> programList = ProgramDAO.getInstance().findAll();
        Set<Day> daySet = new HashSet<>();
        int i = 0;
        for (Program program : programList) {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // If parsing fails, the calendar keeps the current time, so the weekday name below
                // is today's.
                calendar.setTime(simpleDateFormat.parse(program.getSimple_date()));
            } catch (ParseException e) {
                Log.e(TAG, "Date parsing error!");
            }

            // Language 1 is Hungarian, anything else falls back to English day names.
            String day = language == 1 ? new SimpleDateFormat("EEEE",new Locale("hu")).format(calendar.getTime()) : new SimpleDateFormat("EEEE", Locale.US).format(calendar.getTime());
            Day d = null;
            try {
                d = new Day(program.getSimple_date(), day, Config.DATE_FORMAT.parse(program.getSimple_date()));
            } catch (ParseException e) {
                Log.e(TAG, "Cannot parse date into Date");
            }

            if (daySet.add(d)) {
                d.setId(i++);
            }
        }


        // The list order comes from the HashSet's iteration, which need not match the ids given
        // above.
        List<Day> dayList = new ArrayList<>();
        dayList.addAll(daySet);
        DayDAO.getInstance().createList(dayList);
    }

    public void downloadProgramsExpertList(int language) throws RetrofitError {
        List<ProgramsExpert> programsExpertList = RestApiController.getInstance().getProgramsExpertList(244, "PRIVATE_KEY_PLACEHOLDER",
                Config.Type.programspeakers, language);
        int i = 0;
        for (ProgramsExpert programsExpert : programsExpertList) {
            // Ids are renumbered 0 to n-1 in the order the server returned them, without regard to
            // earlier stored ids.
            programsExpert.setId(i++);
        }
        ProgramsExpertDAO.getInstance().createList(programsExpertList);
    }

    public void downloadProgramList(int language) throws RetrofitError {
        List<Program> programList = RestApiController.getInstance().getProgramList(244, "PRIVATE_KEY_PLACEHOLDER", Config.Type.programs, language);
        for (Program program : programList) {
            // Looks up the stored programme with the same id so the user's favourite flag and
            // rating are carried into the list handed to createList; new programmes keep the
            // values that came from the server.
            Program oldProgram = ProgramDAO.getInstance().getRealm().where(Program.class).equalTo("id", program.getId()).findFirst();
            if (oldProgram != null && program != null) {
                program.setFavourite(oldProgram.isFavourite());
                program.setRating(oldProgram.getRating());
            }
        }
        ProgramDAO.getInstance().createList(programList);
        // The shown programme follows the download. The listener touches views, so it runs on the
        // main thread.
        if (mOnUpdatePresentationsListener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mOnUpdatePresentationsListener.onUpdatePresentationsListener();
                }
            });
        }
    }

    public static void setOnUpdatePresentationsListener(OnUpdatePresentationsListener listener) {
        mOnUpdatePresentationsListener = listener;
    }
}
