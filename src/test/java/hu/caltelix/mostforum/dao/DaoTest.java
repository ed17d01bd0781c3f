/*
 * Robolectric tests for the DAO singletons over the default Realm. Each test starts from an
 * emptied store, builds model objects with small helpers, stores them through the DAOs and checks
 * what the queries, groupings and deletions return. They cover whole-table replacement when menus
 * are stored, the prefixed filter map and the value types it accepts, and replacement by primary
 * key with linked objects. They also cover the programme–speaker link table and the transaction
 * rules.
 */
package hu.caltelix.mostforum.dao;

import android.util.Pair;

import hu.caltelix.mostforum.model.Answer;
import hu.caltelix.mostforum.model.Day;
import hu.caltelix.mostforum.model.Download;
import hu.caltelix.mostforum.model.Expert;
import hu.caltelix.mostforum.model.Menu;
import hu.caltelix.mostforum.model.Program;
import hu.caltelix.mostforum.model.ProgramsExpert;
import hu.caltelix.mostforum.model.Question;
import hu.caltelix.mostforum.model.Guest;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.Sort;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {

    @Before
    public void clearStore() {
        // Emptying every table before each test keeps counts and findFirst results independent of
        // earlier tests, since all of them share the default Realm.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
    }

    private static Program program(int id, String start, String name, int section, boolean favourite) throws Exception {
        Program program = new Program();
        program.setId(id);
        program.setName(name);
        // Dates are parsed in the default time zone; the end is 3600000 ms, one hour, later, so
        // programme 1 runs from 10:00 to 11:00.
        program.realmSet$start_date(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(start));
        program.realmSet$end_date(new Date(program.getStart_date().getTime() + 3600000));
        program.setMobilesection_id(section);
        program.setFavourite(favourite);
        return program;
    }

    private static Menu menu(int id, String type) {
        Menu menu = new Menu();
        menu.realmSet$id(id);
        menu.realmSet$type(type);
        return menu;
    }

    @Test
    public void daosStoreAndQueryThroughTheStore() throws Exception {
        Download download = new Download();
        download.realmSet$id(7);
        DownloadDAO.getInstance().create(download);
        MenuDAO.getInstance().createList(Arrays.asList(menu(1, "programs"), menu(2, "speakers")));
        MenuDAO.getInstance().createList(Arrays.asList(menu(3, "licit")));
        // Two createList calls leave one menu row, so storing a menu list is expected to drop the
        // menus stored before it.
        assertEquals(Long.valueOf(1), MenuDAO.getInstance().count());
        assertEquals(3, MenuDAO.getInstance().findByType("licit").realmGet$id());
        assertNull(MenuDAO.getInstance().findByType("programs"));

        ProgramDAO programs = ProgramDAO.getInstance();
        // Programme 1 starts at 10:00 and programme 2 at 09:00 on the 10th, and programme 3 is on
        // the 11th; only 1 and 2 are favourites.
        programs.createList(Arrays.asList(program(1, "2026-05-10 10:00", "B", 1, true),
                program(2, "2026-05-10 09:00", "A", 2, true), program(3, "2026-05-11 09:00", "C", 1, false)));
        assertEquals("storing programmes empties the Download table", Long.valueOf(0), DownloadDAO.getInstance().count());
        DayDAO.getInstance().createList(Arrays.asList(day(0, "2026-05-10"), day(1, "2026-05-11")));

        assertEquals("C", programs.findById(3).getName());
        // LinkedHashMap keeps the entries in the order they are put: the filters first and the
        // sort key last.
        Map<String, Object> query = new LinkedHashMap<>();
        query.put(BaseDAO.EQ + "isFavourite", true);
        query.put(BaseDAO.GTE + "mobilesection_id", 1);
        query.put(BaseDAO.LTE + "start_date", new SimpleDateFormat("yyyy-MM-dd").parse("2026-05-11"));
        // A key without a prefix, mapped to a Sort value, orders the result instead of filtering
        // it.
        query.put("start_date", Sort.ASCENDING);
        List<Program> found = programs.filter(query);
        // Trace: the favourite filter drops 3; both remaining programmes have a section of at
        // least 1 and start before 2026-05-11 00:00; ascending start then puts 2 (09:00) before 1
        // (10:00).
        assertEquals(Arrays.asList(2, 1), Arrays.asList(found.get(0).getId(), found.get(1).getId()));
        assertEquals(2, programs.findFirst(Collections.<String, Object>singletonMap(BaseDAO.EQ + "mobilesection_id", 2)).getId());

        // A favourite that starts first but ends last still comes first.
        programs.findById(2).realmSet$end_date(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2026-05-10 12:00"));
        List<Pair<String, List<Program>>> favourites = programs.getFavouritesProgramsByDay();
        // The label joins the day's date, written as yyyy.MM.dd., with its name, here taken from
        // day(0, ...).
        assertEquals("2026.05.10. Sunday", favourites.get(0).first);
        assertEquals(Arrays.asList(2, 1), Arrays.asList(favourites.get(0).second.get(0).getId(), favourites.get(0).second.get(1).getId()));
        // The 11th still gets its own pair, empty because programme 3 is not a favourite.
        assertEquals(0, favourites.get(1).second.size());
        assertEquals("A", programs.getProgramListByDayId(0).get(0).second.get(0).getName());
        // On the 10th only programme 1 is in section 1, because programme 2 is in section 2.
        assertEquals(1, programs.getProgramListBySectionAndDayId(1, 0).get(0).second.size());

        // replaceList is expected to drop programmes 1 to 3, leaving only 4.
        programs.replaceList(Arrays.asList(program(4, "2026-05-11 12:00", "D", 1, false)));
        assertEquals(1, programs.findAll().size());
        programs.delete(programs.findById(4));
        assertEquals(Long.valueOf(0), programs.count());
        DayDAO.getInstance().truncate();
        // findFirst returns null on an empty table rather than throwing.
        assertNull(DayDAO.getInstance().findFirst(null));
    }

    private static Day day(int id, String date) throws Exception {
        // The day name is picked from the end of the date string: 2026-05-10 becomes Sunday, and
        // any other date becomes Monday.
        Day day = new Day(date, date.endsWith("10") ? "Sunday" : "Monday", new SimpleDateFormat("yyyy-MM-dd").parse(date));
        day.setId(id);
        return day;
    }

    @Test
    public void queriesAcceptOnlyTheValueTypesTheyBuild() {
        Map<String, Object> query = new HashMap<>();
        // A Double equality value is expected to raise UnsupportedOperationException rather than
        // build a query.
        query.put(BaseDAO.EQ + "id", 1.5);
        try {
            ProgramDAO.getInstance().filter(query);
            fail("a Double is refused");
        } catch (UnsupportedOperationException expected) {
        }
        query.clear();
        // A range prefix on a String field is refused the same way, by findFirst as well as by
        // filter.
        query.put(BaseDAO.LTE + "name", "A");
        try {
            ProgramDAO.getInstance().findFirst(query);
            fail("a String range is refused");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void storingReplacesByPrimaryKeyAndKeepsLinkedObjectsInTheirOwnTables() throws Exception {
        Program program = program(1, "2026-05-10 10:00", "Old", 1, false);
        Question question = new Question();
        question.setId(5);
        question.realmSet$program_id(1);
        Answer answer = new Answer();
        answer.realmSet$id(9);
        question.setAnswers(new RealmList<Answer>());
        question.getAnswers().add(answer);
        program.setQuestions(new RealmList<Question>());
        program.getQuestions().add(question);
        ProgramDAO.getInstance().create(program);
        // The second create uses the same id 1, a new name and no questions.
        ProgramDAO.getInstance().create(program(1, "2026-05-10 10:00", "New", 1, false));

        assertEquals(1, ProgramDAO.getInstance().findAll().size());
        assertEquals("New", ProgramDAO.getInstance().findById(1).getName());
        // After the programme holding them is replaced, the question stays in its own table;
        // findById is expected to return the very instance that was stored.
        assertSame(question, QuestionDAO.getInstance().findById(5));
        // The nested answer also stays stored in its own table.
        assertEquals(Long.valueOf(1), AnswerDAO.getInstance().count());

        Guest guest = new Guest();
        GuestDAO.getInstance().createList(Arrays.asList(guest, new Guest()));
        assertEquals("rows without a primary key are appended", Long.valueOf(2), GuestDAO.getInstance().count());
        // delete removes only the given guest and leaves the other one.
        GuestDAO.getInstance().delete(guest);
        assertEquals(Long.valueOf(1), GuestDAO.getInstance().count());
    }

    @Test
    public void speakersOfAProgramComeThroughTheLinkTable() throws Exception {
        Expert first = new Expert();
        first.realmSet$id(1);
        Expert second = new Expert();
        second.realmSet$id(2);
        ExpertDAO.getInstance().createList(Arrays.asList(first, second));
        ProgramsExpert link = new ProgramsExpert();
        link.realmSet$program_id(3);
        link.setSpeaker_id(2);
        ProgramsExpertDAO.getInstance().create(link);
        // Programme 3 is never stored; getProgramSpeakers is expected to find ProgramsExpert rows
        // by its id and return only expert 2, the linked one.
        assertEquals(Arrays.asList(second), ProgramDAO.getInstance().getProgramSpeakers(program(3, "2026-05-10 10:00", "X", 1, false)));
    }

    @Test
    public void aNestedTransactionIsRefused() {
        Realm realm = ProgramDAO.getInstance().getRealm();
        // With a transaction open on ProgramDAO's realm, DayDAO.truncate is expected to fail with
        // IllegalStateException, since it would open a transaction of its own.
        realm.beginTransaction();
        try {
            DayDAO.getInstance().truncate();
            fail("nested transaction");
        } catch (IllegalStateException expected) {
        } finally {
            // Committing in finally closes the outer transaction even when the assertion fails, so
            // the next step and later tests do not run inside it.
            realm.commitTransaction();
        }
        try {
            // update, by contrast, is expected to need a transaction that is already open, and
            // fails without one.
            ProgramDAO.getInstance().update(new Program());
            fail("update outside a transaction");
        } catch (IllegalStateException expected) {
        }
    }
}
