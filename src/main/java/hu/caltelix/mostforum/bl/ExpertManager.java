/*
 * Singleton that downloads the speaker list into storage and groups one expert's programmes by
 * day, using the programme–speaker links held in Realm.
 */
package hu.caltelix.mostforum.bl;

import android.util.Pair;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.dao.DayDAO;
import hu.caltelix.mostforum.dao.ExpertDAO;
import hu.caltelix.mostforum.dao.ProgramDAO;
import hu.caltelix.mostforum.dao.ProgramsExpertDAO;
import hu.caltelix.mostforum.model.Day;
import hu.caltelix.mostforum.model.Expert;
import hu.caltelix.mostforum.model.Program;
import hu.caltelix.mostforum.model.ProgramsExpert;
import hu.caltelix.mostforum.rest.RestApiController;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;

public class ExpertManager {
    private static ExpertManager mInstance;

    public static ExpertManager getInstance() {
        if (mInstance == null) {
            mInstance = new ExpertManager();
        }
        return mInstance;
    }

    public void downloadExpertList(int language) throws RetrofitError {
        List<Expert> expertList = RestApiController.getInstance().getExpertList(244, "PRIVATE_KEY_PLACEHOLDER", Config.Type.speakers, language);
        ExpertDAO.getInstance().createList(expertList);
    }

    /**
     * The expert's programmes, one pair per day that has any: the day's label and its programmes
     * in start order.
     */
    public List<Pair<String, List<Program>>> getExpertPrograms(Expert expert) {
        List<Pair<String, List<Program>>> result = new ArrayList<>();
        // The expert's links are queried once and reused for every day and programme.
        List<ProgramsExpert> links = ProgramsExpertDAO.getInstance().getRealm().where(ProgramsExpert.class)
                .equalTo("speaker_id", expert.getId()).findAll();
        // Days are walked in ascending id order, which sets the order of the result.
        for (Day day : DayDAO.getInstance().findAll("id", Sort.ASCENDING)) {
            List<Program> programs = new ArrayList<>();
            // Only the first group that getProgramListByDayId returns for the day is scanned.
            for (Program program : ProgramDAO.getInstance().getProgramListByDayId(day.getId()).get(0).second) {
                for (ProgramsExpert link : links) {
                    if (link.realmGet$program_id() == program.getId()) {
                        programs.add(program);
                        // Stops at the first matching link, so a programme linked twice is still
                        // added once.
                        break;
                    }
                }
            }
            // Days without any of the expert's programmes get no pair; an expert without links
            // gives an empty list.
            if (!programs.isEmpty()) {
                result.add(new Pair<>(day.getDateAndDay(), programs));
            }
        }
        return result;
    }
}
