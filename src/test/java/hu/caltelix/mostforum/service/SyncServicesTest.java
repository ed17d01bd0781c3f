/*
 * Runs the app's sync IntentServices on the test thread against a backend server started for each
 * test. It checks the stores they fill, the EventBus messages they post and the alarms they set.
 * Each test gets an emptied store and a new backend from TestSupport.freshApp. Between setUp and
 * tearDown this instance listens on the default EventBus and collects both message types into
 * mMessages.
 */
package hu.caltelix.mostforum.service;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import backend.BackendServer;

import hu.caltelix.mostforum.TestSupport;
import hu.caltelix.mostforum.dao.AnswerDAO;
import hu.caltelix.mostforum.dao.AuctionItemDAO;
import hu.caltelix.mostforum.dao.AuctionItemStateDAO;
import hu.caltelix.mostforum.dao.ConferenceDAO;
import hu.caltelix.mostforum.dao.DayDAO;
import hu.caltelix.mostforum.dao.DownloadDAO;
import hu.caltelix.mostforum.dao.ExhibitorDAO;
import hu.caltelix.mostforum.dao.ExpertDAO;
import hu.caltelix.mostforum.dao.LocationDAO;
import hu.caltelix.mostforum.dao.MenuDAO;
import hu.caltelix.mostforum.dao.NewsDAO;
import hu.caltelix.mostforum.dao.ProfessionalsArenaDAO;
import hu.caltelix.mostforum.dao.ProgramDAO;
import hu.caltelix.mostforum.dao.ProgramsExpertDAO;
import hu.caltelix.mostforum.dao.QuestionDAO;
import hu.caltelix.mostforum.dao.QuizDAO;
import hu.caltelix.mostforum.dao.RoomDAO;
import hu.caltelix.mostforum.dao.SectionDAO;
import hu.caltelix.mostforum.dao.SponsorDAO;
import hu.caltelix.mostforum.dao.SponsorTypeDAO;
import hu.caltelix.mostforum.dao.TimesDAO;
import hu.caltelix.mostforum.event.AuctionItemDataRefreshedMessage;
import hu.caltelix.mostforum.event.MenuDataDownloadedMessage;
import hu.caltelix.mostforum.model.Program;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SyncServicesTest {
    /**
     * Created in setUp and stopped in tearDown; one test also stops it midway to cut the app off
     * from it.
     */
    private BackendServer mBackend;
    private final List<Object> mMessages = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        mBackend = TestSupport.freshApp();
        // Registering is what lets the @Subscribe methods below receive posts.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus is shared across tests, so this instance must leave it before the next
        // test registers a new one.
        EventBus.getDefault().unregister(this);
        mBackend.stop();
    }

    @Subscribe
    public void onMessage(MenuDataDownloadedMessage message) {
        mMessages.add(message);
    }

    @Subscribe
    public void onMessage(AuctionItemDataRefreshedMessage message) {
        mMessages.add(message);
    }

    /**
     * Each service is created by setupService and its onHandleIntent is called directly, so all
     * the work runs synchronously on the test thread: server data first, then auction data, then
     * menu data.
     */
    private static void runAll() {
        Robolectric.setupService(SyncServerDataService.class).onHandleIntent(new Intent());
        Robolectric.setupService(SyncAuctionDataService.class).onHandleIntent(new Intent());
        Robolectric.setupService(SyncMenuDataService.class).onHandleIntent(new Intent());
    }

    /**
     * One count per DAO, in a fixed order; both the exact expectation and the before/after
     * comparison depend on that order.
     */
    private static long[] counts() {
        return new long[]{ConferenceDAO.getInstance().count(), MenuDAO.getInstance().count(), RoomDAO.getInstance().count(),
                SectionDAO.getInstance().count(), ProgramDAO.getInstance().count(), QuestionDAO.getInstance().count(),
                AnswerDAO.getInstance().count(), DownloadDAO.getInstance().count(), DayDAO.getInstance().count(),
                ProgramsExpertDAO.getInstance().count(), ExpertDAO.getInstance().count(), ExhibitorDAO.getInstance().count(),
                SponsorDAO.getInstance().count(), SponsorTypeDAO.getInstance().count(), ProfessionalsArenaDAO.getInstance().count(),
                TimesDAO.getInstance().count(), LocationDAO.getInstance().count(), NewsDAO.getInstance().count(),
                QuizDAO.getInstance().count(), AuctionItemDAO.getInstance().count(), AuctionItemStateDAO.getInstance().count()};
    }

    @Test
    public void syncServicesFillEveryStoreFromTheBackend() {
        runAll();

        // Each number is the row count of the DAO at the same position in counts(), as filled from
        // the backend's data.
        assertEquals("[1, 19, 2, 2, 5, 1, 2, 2, 3, 5, 4, 2, 3, 2, 2, 3, 1, 2, 2, 2, 2]", java.util.Arrays.toString(counts()));
        assertEquals("Survey", ConferenceDAO.getInstance().findFirst(null).getMobile_webviewmenu_name());
        assertEquals("Programme", MenuDAO.getInstance().findByType("programs").getName());
        assertEquals(2, ProgramDAO.getInstance().findById(4).getDay_id());
        // The auction item's state is linked to the item and readable through it after the auction
        // sync.
        assertEquals(1000, AuctionItemDAO.getInstance().findById(1).getAuctionItemState().realmGet$actual_price());
        // One run of all three services posts two messages.
        assertEquals(2, mMessages.size());
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        assertNotNull("each service re-arms itself", shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void whenTheBackendIsDownTheStoresKeepWhatTheyHad() {
        // The first run fills the store; once the backend stops, a second run must change no
        // count.
        runAll();
        long[] before = counts();
        mBackend.stop();

        runAll();

        assertEquals(java.util.Arrays.toString(before), java.util.Arrays.toString(counts()));
        // The failing run still posts its two messages, four in all.
        assertEquals(4, mMessages.size());
    }

    @Test
    public void anUnsyncedRatingAndFavouriteAreSentForTheirProgram() {
        runAll();
        // Programme 3 gets a rating of 4 and a favourite, both flagged as not yet sent.
        Program program = ProgramDAO.getInstance().findById(3);
        program.setRating(4);
        program.setRatingSynced(false);
        program.setFavourite(true);
        program.setFavouriteSynced(false);

        Robolectric.setupService(FavAndLikeSyncService.class).onHandleIntent(new Intent());

        // posted returns the form fields sent to that endpoint, as strings.
        assertEquals("3", mBackend.posted("favourites").get(0).get("program_id"));
        assertTrue(ProgramDAO.getInstance().findById(3).isFavouriteSynced());

        List<Map<String, String>> rated = mBackend.posted("rate");
        // Exactly one rating is sent, since only programme 3 had one pending.
        assertEquals(1, rated.size());
        assertEquals("3", rated.get(0).get("program_id"));
        assertEquals("4", rated.get(0).get("rate"));
        assertTrue(ProgramDAO.getInstance().findById(3).isRatingSynced());

        // A refused favourite keeps the service armed, even when a later one is sent.
        mBackend.data.getAsJsonArray("programs").remove(1);
        // Programmes 2 and 3 both get an unsent favourite; with the backend's second programme
        // entry removed, 2 is expected to stay unsent while 3 is sent.
        for (int id : new int[]{2, 3}) {
            ProgramDAO.getInstance().findById(id).setFavourite(true);
            ProgramDAO.getInstance().findById(id).setFavouriteSynced(false);
        }
        Robolectric.setupService(FavAndLikeSyncService.class).onHandleIntent(new Intent());
        assertFalse(ProgramDAO.getInstance().findById(2).isFavouriteSynced());
        assertTrue(ProgramDAO.getInstance().findById(3).isFavouriteSynced());
        // Any scheduled alarm whose PendingIntent targets FavAndLikeSyncService sets armed, and |=
        // keeps it true once one is found.
        boolean armed = false;
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            armed |= FavAndLikeSyncService.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
        assertTrue(armed);
    }
}
