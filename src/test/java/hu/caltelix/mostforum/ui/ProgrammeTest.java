/*
 * These tests exercise the programme list, the programme detail, the favourites screen and the
 * services behind them, with a general login done in @Before. The list is paged by day with arrow
 * buttons and filtered by a type spinner. row() finds a row by its text, building each adapter
 * view afresh. The tests check what the backend received through posted(), what the DAOs hold, and
 * the alarms, notifications, dialogs, toasts and DownloadManager requests that appear. Receivers
 * and started services are fired by hand instead of waiting for the system.
 */
package hu.caltelix.mostforum.ui;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Spinner;


import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.TestSupport;
import hu.caltelix.mostforum.dao.DayDAO;
import hu.caltelix.mostforum.dao.ProgramDAO;
import hu.caltelix.mostforum.dao.QuestionDAO;
import hu.caltelix.mostforum.model.Program;
import hu.caltelix.mostforum.receiver.AlarmReceiver;
import hu.caltelix.mostforum.service.FavAndLikeSyncService;
import hu.caltelix.mostforum.service.SyncServerDataService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProgrammeTest extends AppTest {
    @Before
    public void logIn() throws Exception {
        TestSupport.logIn("anna@example.com", "anna123");
    }

    private ListView programList() {
        // This is the list on the presentations screen that the drawer's default entry shows after
        // login.
        return (ListView) content().findViewById(R.id.presentations_listView);
    }

    /**
     * Builds each row with a null convertView and returns the first whose texts include the name.
     * It returns null when no row matches, so a null means the item is filtered out or not on the
     * shown day.
     */
    private View row(String name) {
        ListView list = programList();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (TestSupport.texts(row).contains(name)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Moves the list one day forward and idles, so the next day's rows are in place before row()
     * reads them.
     */
    private void nextDay() throws InterruptedException {
        content().findViewById(R.id.presentations_dayRightArrowIv).performClick();
        TestSupport.idle();
    }

    /**
     * Builds the detail screen from an intent carrying only the "program" extra. The caller idles
     * when the asserts need it.
     */
    private PresentationDetailActivity detail(int programId) {
        return Robolectric.buildActivity(PresentationDetailActivity.class,
                new Intent(mMain, PresentationDetailActivity.class).putExtra("program", programId)).setup().get();
    }

    /**
     * Works like the arena helper but looks for AlarmReceiver, the receiver used for programme
     * reminders. Returns null when no such alarm is scheduled.
     */
    private static ShadowAlarmManager.ScheduledAlarm reminder() {
        AlarmManager alarmManager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            if (AlarmReceiver.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                return alarm;
            }
        }
        return null;
    }

    @Test
    public void theProgrammeShowsEachDayBySectionWithRowsByTime() throws Exception {
        // On the first day the left arrow is INVISIBLE rather than GONE, so it keeps its space in
        // the layout.
        assertEquals(View.INVISIBLE, content().findViewById(R.id.presentations_dayLeftArrowIv).getVisibility());
        View ended = row("Opening");
        // "Opening" has already ended, so its row shows the like layout for rating.
        assertEquals(View.VISIBLE, ended.findViewById(R.id.list_item_presentation_likeLayout).getVisibility());
        assertNotNull(row("Keynote"));

        nextDay();
        assertEquals("a middle day has both arrows", View.VISIBLE,
                content().findViewById(R.id.presentations_dayLeftArrowIv).getVisibility());
        View running = row("Exhibition");
        // A programme that is running shows neither the favourite nor the like layout.
        assertEquals(View.GONE, running.findViewById(R.id.list_item_presentation_favouriteLayout).getVisibility());
        assertEquals(View.GONE, running.findViewById(R.id.list_item_presentation_likeLayout).getVisibility());
        ((Spinner) content().findViewById(R.id.presentations_typeSpinner)).setSelection(2);
        TestSupport.idle();
        assertEquals(0, programList().getAdapter().getCount());
        assertEquals(View.VISIBLE, content().findViewById(R.id.presentations_noPresentationTv).getVisibility());

        nextDay();
        // The spinner choice survives the change of day, so "Closing" stays filtered out while
        // "Workshop" is listed.
        assertNull("the section stays chosen", row("Closing"));
        View upcoming = row("Workshop");
        assertEquals(View.VISIBLE, upcoming.findViewById(R.id.list_item_presentation_favouriteLayout).getVisibility());
        // The click carries position 0 and id 0, but the started intent names program 4, the id
        // ProgramDAO returns for the workshop in the later test.
        programList().performItemClick(upcoming, 0, 0);
        Intent opened = shadowOf(mMain).getNextStartedActivity();
        assertEquals(PresentationDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(4, opened.getIntExtra("program", -1));
    }

    @Test
    public void theListFollowsASync() throws Exception {
        // Only the backend's copy of the first programme is renamed. The list can show the new
        // name only after a sync brings it in.
        mBackend.data.getAsJsonArray("programs").get(0).getAsJsonObject().addProperty("name", "Grand opening");
        mMain.startService(new Intent(mMain, SyncServerDataService.class));
        // Robolectric only records startService, so the started sync service is run here. Idling
        // afterwards lets the list pick up the synced data.
        TestSupport.runStartedServices();
        TestSupport.idle();
        assertNotNull(row("Grand opening"));
    }

    @Test
    public void theDetailShowsTheProgrammeItsSpeakersQuestionsAndDownloads() throws Exception {
        PresentationDetailActivity detail = detail(1);
        List<String> texts = TestSupport.texts(detail.findViewById(R.id.presentation_detail_mainSv));
        assertTrue(texts.contains("Opening"));
        // The detail shows the start and end times as a single range.
        assertTrue(texts.contains("09:00 - 10:00"));
        assertTrue(texts.contains("Business"));
        assertTrue(texts.contains("Welcome of the guests."));
        assertTrue(texts.contains("Anna Kovacs"));
        assertTrue(texts.contains("How did you hear of the forum?"));
        assertTrue(texts.contains("Slides"));

        ((android.view.ViewGroup) detail.findViewById(R.id.presentation_detail_speakersLinearLayout)).getChildAt(0).performClick();
        // The first speaker entry opens a screen with "speaker" extra 1.
        assertEquals(1, shadowOf(detail).getNextStartedActivity().getIntExtra("speaker", -1));
        ((android.view.ViewGroup) detail.findViewById(R.id.presentation_detail_questionsLinearLayout)).getChildAt(0).performClick();
        // The first question entry opens a screen with "id" extra 1.
        assertEquals(1, shadowOf(detail).getNextStartedActivity().getIntExtra("id", -1));
    }

    @Test
    public void aFavouriteIsSentAndRemindedAtTheChosenLeadTime() throws Exception {
        FavouritesSettingsActivity settings = Robolectric.buildActivity(FavouritesSettingsActivity.class).setup().get();
        // Choosing five minutes here sets the lead time before anything is favourited. The two day
        // steps that follow reach the third day, where the workshop is.
        settings.findViewById(R.id.favourites_settings_fiveMinutesRb).performClick();
        nextDay();
        nextDay();

        row("Workshop").findViewById(R.id.list_item_presentation_favouriteLayout).performClick();
        TestSupport.idle();

        Program workshop = ProgramDAO.getInstance().findById(4);
        assertTrue(workshop.isFavourite());
        // Favouriting stores the flag locally and sends the programme id to the backend's
        // favourites endpoint.
        assertEquals("4", mBackend.posted("favourites").get(0).get("program_id"));
        ShadowAlarmManager.ScheduledAlarm alarm = reminder();
        // The alarm fires the lead time before the start. For example, a 10:00 start with five
        // minutes gives 09:55, which is 300000 ms earlier.
        assertEquals(workshop.getStart_date().getTime() - 5 * 60 * 1000, alarm.triggerAtTime);

        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // Firing the receiver with the saved intent posts a notification whose id equals the
        // programme id, 4. Tapping it opens MainActivity.
        new AlarmReceiver().onReceive(RuntimeEnvironment.getApplication(), fired);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(4);
        assertEquals("Workshop", shadowOf(notification).getContentTitle());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // No idle follows this second click, so both unfavouriting and the cancelling of the
        // reminder take effect within the click itself.
        row("Workshop").findViewById(R.id.list_item_presentation_favouriteLayout).performClick();
        assertFalse(ProgramDAO.getInstance().findById(4).isFavourite());
        assertNull("the reminder is cancelled", reminder());
    }

    @Test
    public void noReminderIsSetWhenTheLeadTimeIsNever() throws Exception {
        // Nothing in this test sets a lead time. Favouriting program 5 marks it but schedules no
        // AlarmReceiver alarm.
        PresentationDetailActivity detail = detail(5);
        detail.findViewById(R.id.presentation_detail_favouriteBtn).performClick();
        assertTrue(ProgramDAO.getInstance().findById(5).isFavourite());
        assertNull(reminder());
    }

    @Test
    public void aProgrammeThatHasStartedIsFavouritedOnlyAfterAConfirmation() throws Exception {
        PresentationDetailActivity detail = detail(5);
        // The stored start is moved a minute into the past after the screen is built. The click
        // then sees a programme that has started and only asks for confirmation.
        ProgramDAO.getInstance().findById(5).realmSet$start_date(new Date(System.currentTimeMillis() - 60000));
        detail.findViewById(R.id.presentation_detail_favouriteBtn).performClick();
        assertFalse(ProgramDAO.getInstance().findById(5).isFavourite());

        // Pressing the dialog's positive button completes the favouriting.
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertTrue(ProgramDAO.getInstance().findById(5).isFavourite());
    }

    @Test
    public void theFavouritesListByDayKeepsTheLeadTimeChosenInItsSettings() throws Exception {
        // Program 4 is favourited through its detail button.
        detail(4).findViewById(R.id.presentation_detail_favouriteBtn).performClick();
        // Favourited before it began.
        ProgramDAO.getInstance().findById(1).setFavourite(true);
        TestSupport.openDrawerEntry(mMain, "favourites");
        List<String> texts = TestSupport.texts(content());
        assertTrue(texts.contains("Workshop"));
        // "Closing" was never favourited, so it does not appear.
        assertFalse(texts.contains("Closing"));

        // The day of the first visible favourite is pinned over the list.
        List<Pair<String, List<Program>>> days = ProgramDAO.getInstance().getFavouritesProgramsByDay();
        ListView list = (ListView) content().findViewById(R.id.favourites_listView);
        // The pinned header is a private field of the list, read by reflection.
        View pinned = ReflectionHelpers.getField(list, "mHeaderView");
        assertEquals(Arrays.asList(days.get(0).first), TestSupport.texts(pinned));
        // The pinned header spans the full width of the list.
        assertEquals(list.getWidth(), pinned.getWidth());
        // One row high, so that the second favourite can be scrolled to the top.
        list.getLayoutParams().height = list.getChildAt(0).getHeight();
        // After the resize, selecting position 1 scrolls the list, and the pinned header changes
        // to the third pair's day label.
        list.setSelection(1);
        TestSupport.idle();
        assertEquals(Arrays.asList(days.get(2).first), TestSupport.texts(pinned));

        shadowOf(mMain).clickMenuItem(R.id.action_favourites_settings);
        Intent settingsIntent = shadowOf(mMain).getNextStartedActivity();
        // The settings screen is built from the intent the menu item started, and the
        // fifteen-minute option is chosen on it.
        FavouritesSettingsActivity settings = Robolectric.buildActivity(FavouritesSettingsActivity.class, settingsIntent).setup().get();
        settings.findViewById(R.id.favourites_settings_fifteenMinutesRb).performClick();
        ((FavouritesFragment) mMain.getSupportFragmentManager().findFragmentById(R.id.main_content_frameLayout)).onResume();

        // Fifteen minutes is stored in milliseconds: 15 × 60 × 1000 = 900000.
        assertEquals(15 * 60 * 1000, hu.caltelix.mostforum.bl.PrefManager.getInstance().getFavouritesAlertTime());

        // With no day stored any more, the list empties and the empty state shows.
        DayDAO.getInstance().truncate();
        // fragment() looks up the current favourites fragment again, and resuming it rereads the
        // now-empty day table.
        fragment().onResume();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, content().findViewById(R.id.favourites_noFavouritesLl).getVisibility());
    }

    @Test
    public void aRatingIsStoredAndSentAndARefusedOneIsSentLater() throws Exception {
        // "Opening" has ended, so its like layout opens the rating dialog.
        row("Opening").findViewById(R.id.list_item_presentation_likeLayout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);
        dialog.findViewById(R.id.postiveButton).performClick();
        TestSupport.idle();
        // A rating of 4 is stored on program 1 and posted with the programme id, the rate and user
        // id "1".
        assertEquals(4, ProgramDAO.getInstance().findById(1).getRating());
        Map<String, String> rated = mBackend.posted("rate").get(0);
        assertEquals("1", rated.get("program_id"));
        assertEquals("4", rated.get("rate"));
        assertEquals("1", rated.get("user_id"));

        JsonArray programs = mBackend.data.getAsJsonArray("programs");
        // The keynote is removed from the backend's programmes, so the rating of program 2 is
        // refused. The toast shows rating_error and the rating stays unsynced.
        JsonElement keynote = programs.remove(1);
        row("Keynote").findViewById(R.id.list_item_presentation_likeLayout).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(2);
        dialog.findViewById(R.id.postiveButton).performClick();
        TestSupport.idle();
        assertEquals(mMain.getString(R.string.rating_error), ShadowToast.getTextOfLatestToast());
        assertFalse(ProgramDAO.getInstance().findById(2).isRatingSynced());

        // Putting the keynote back and running FavAndLikeSyncService resends the pending rating as
        // the second rate post, after which it counts as synced.
        programs.add(keynote);
        mMain.startService(new Intent(mMain, FavAndLikeSyncService.class));
        TestSupport.runStartedServices();
        assertEquals("2", mBackend.posted("rate").get(1).get("program_id"));
        assertEquals("2", mBackend.posted("rate").get(1).get("rate"));
        assertTrue(ProgramDAO.getInstance().findById(2).isRatingSynced());
    }

    @Test
    public void anOwnQuestionIsSent() throws Exception {
        PresentationDetailActivity detail = detail(1);
        // The own-question dialog posts the typed text and shows the thanks toast. It closes only
        // after the post has been handled.
        detail.findViewById(R.id.presentation_detail_ownquestionBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTextDialogUserInput)).setText("Will the slides be shared?");
        dialog.findViewById(R.id.postiveButton).performClick();
        TestSupport.idle();

        assertEquals("Will the slides be shared?", mBackend.posted("question").get(0).get("question"));
        assertEquals(detail.getString(R.string.presentation_own_question_thanks), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aPollAnswerIsCountedAndTheQuestionMarkedAnswered() throws Exception {
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class,
                new Intent(mMain, AnswerActivity.class).putExtra("id", 1)).setup().get();
        RadioGroup answers = (RadioGroup) answer.findViewById(R.id.presentation_question_radioGroup);
        // Question 1 has two answer buttons. Picking the second sends answer_id "2".
        assertEquals(2, answers.getChildCount());
        answers.getChildAt(1).performClick();
        answer.findViewById(R.id.program_question_answer_bt).performClick();
        TestSupport.idle();

        assertEquals("2", mBackend.posted("vote").get(0).get("answer_id"));
        // Voting marks the question answered locally and finishes the screen.
        assertTrue(QuestionDAO.getInstance().findById(1).getIs_answered());
        assertTrue(answer.isFinishing());
    }

    @Test
    public void aDownloadWithAPasswordStartsOnlyWithTheRightOne() throws Exception {
        PresentationDetailActivity detail = detail(1);
        ListView downloads = (ListView) detail.findViewById(R.id.presentation_detail_downloadListView);
        DownloadManager downloadManager = (DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE);

        downloads.performItemClick(null, 0, 0);
        // The first download needs no password, so a click enqueues it at once, at the backend URL
        // plus its path.
        assertEquals(mBackend.getUrl() + "/img/agenda.pdf", shadowOf(shadowOf(downloadManager).getRequest(0)).getUri().toString());
        // Its completion is told by its id, also by a detail screen opened after it started.
        PresentationDetailActivity later = detail(1);
        shadowOf(shadowOf(downloadManager).getRequest(0)).setStatus(DownloadManager.STATUS_FAILED);
        // The broadcast names download id 0, the id of the first request.
        later.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        TestSupport.idle();
        assertEquals(detail.getString(R.string.download_unsuccesfull), ShadowToast.getTextOfLatestToast());

        downloads.performItemClick(null, 1, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.d_editTextDialogUserInput)).setText("guess");
        dialog.findViewById(R.id.d_postiveButton).performClick();
        // The second download asks for a password. A wrong one gives download_error, and the
        // request count stays at one.
        assertEquals(detail.getString(R.string.download_error), ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(downloadManager).getRequestCount());

        downloads.performItemClick(null, 1, 1);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.d_editTextDialogUserInput)).setText("forum");
        dialog.findViewById(R.id.d_postiveButton).performClick();
        // With the right password the second request is enqueued for the slides path.
        assertEquals(mBackend.getUrl() + "/img/slides.pdf", shadowOf(shadowOf(downloadManager).getRequest(1)).getUri().toString());
    }
}
