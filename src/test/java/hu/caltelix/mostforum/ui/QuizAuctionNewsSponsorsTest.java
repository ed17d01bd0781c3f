/*
 * Robolectric tests for the quiz, auction, news and sponsor screens, each run after the @Before
 * login. A test opens a drawer entry, acts on rows of its RecyclerView, builds any activity the
 * tap started from the recorded intent, and checks both the screens and the form fields the fake
 * backend recorded. The quiz and news tests also show that a row tapped after a reload, but before
 * the next layout, starts nothing.
 */
package hu.caltelix.mostforum.ui;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;


import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.TestSupport;
import hu.caltelix.mostforum.dao.QuizDAO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizAuctionNewsSponsorsTest extends AppTest {
    @Before
    public void logIn() throws Exception {
        TestSupport.logIn("anna@example.com", "anna123");
    }

    /**
     * With id 0, content() is itself the list, as on the news and sponsor screens; any other id is
     * looked up inside it. The casts fail with ClassCastException if the view is not a
     * RecyclerView.
     */
    private RecyclerView list(int id) {
        return id == 0 ? (RecyclerView) content() : (RecyclerView) content().findViewById(id);
    }

    /**
     * Types a price into the first auction row's bid field and presses its button, then idles so
     * that the request, or the refusal dialog, has completed.
     */
    private void bid(String price) throws Exception {
        View painting = TestSupport.row(list(R.id.recyclerView), 0);
        ((EditText) painting.findViewById(R.id.list_item_auction_bidEt)).setText(price);
        painting.findViewById(R.id.list_item_auction_bidBt).performClick();
        TestSupport.idle();
    }

    @Test
    public void aQuizAnswerIsSentAndTheQuizShownAnswered() throws Exception {
        TestSupport.openDrawerEntry(mMain, "quiz");
        assertEquals(Arrays.asList("Which hall hosts the opening?", "Not answered yet", "How many days is the forum?", "Not answered yet"),
                TestSupport.texts(content()));

        // A row tapped while the list is reloaded, before its next layout, opens nothing.
        View first = TestSupport.row(list(R.id.quiz_list), 0);
        // The old row is held across the reload, so it is stale when it is clicked.
        fragment().onResume();
        // Clearing the recorded starts means a null below shows that the stale click started
        // nothing.
        shadowOf(mMain).clearNextStartedActivities();
        first.performClick();
        assertNull(shadowOf(mMain).getNextStartedActivity());

        TestSupport.row(list(R.id.quiz_list), 0).performClick();
        Activity answer = Robolectric.buildActivity(QuizAnswerActivity.class, shadowOf(mMain).getNextStartedActivity()).setup().get();
        RadioGroup answers = (RadioGroup) answer.findViewById(R.id.presentation_question_radioGroup);
        assertEquals("Hall A", ((TextView) answers.getChildAt(0)).getText().toString());
        // Selects the first answer option and submits it.
        answers.getChildAt(0).performClick();
        answer.findViewById(R.id.program_question_answer_bt).performClick();
        TestSupport.idle();

        Map<String, String> vote = mBackend.posted("quizvote").get(0);
        // Quiz 1 is answered with option 1 by eventuser 1, the id that the login stored.
        assertEquals("1", vote.get("quiz_id"));
        assertEquals("1", vote.get("answer"));
        assertEquals("1", vote.get("eventuser_id"));
        // The answer is also kept in the local QuizDAO, which the list reads when it is shown
        // again.
        assertEquals(1, QuizDAO.getInstance().findById(1).getAnswer_id());
        assertTrue(answer.isFinishing());
        // Resuming the content fragment by hand makes it reload, so the first quiz's status text
        // at index 1 now reads Answered.
        mMain.getSupportFragmentManager().findFragmentById(R.id.main_content_frameLayout).onResume();
        assertEquals("Answered", TestSupport.texts(content()).get(1));
    }

    @Test
    public void aBidIsSentAndTheNextRefreshShowsTheNewPrice() throws Exception {
        TestSupport.openDrawerEntry(mMain, "licit");
        // Robolectric only records started services, so the auction refresh service is run
        // explicitly, and its result is applied by the idle that follows.
        TestSupport.runStartedServices();
        TestSupport.idle();
        // The countdown is shown as two-digit hours, minutes and seconds.
        assertTrue(((TextView) content().findViewById(R.id.timerTv)).getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));

        bid("1500");
        assertEquals("1500", mBackend.posted("bid").get(0).get("price"));
        assertEquals("1", mBackend.posted("bid").get(0).get("eventuser_id"));
        // A second refresh run fetches the new price, which the row shows together with its step.
        TestSupport.runStartedServices();
        TestSupport.idle();
        assertTrue(TestSupport.texts(content()).contains("Price: 1500 (step 500)"));

        // Leaving the auction stops its countdown.
        TextView timer = (TextView) content().findViewById(R.id.timerTv);
        // The timer view is kept from the auction screen, so after moving to news its text must
        // stay unchanged through an idle.
        TestSupport.openDrawerEntry(mMain, "news");
        String left = timer.getText().toString();
        TestSupport.idle();
        assertEquals(left, timer.getText().toString());
    }

    @Test
    public void aBidBelowThePriceAndStepIsRefusedAndTheUserTold() throws Exception {
        TestSupport.openDrawerEntry(mMain, "licit");
        bid("1200");
        // The low bid is refused on the device, so no bid request reaches the backend.
        assertTrue(mBackend.posted("bid").isEmpty());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The refusal shows in a dialog that names the lowest acceptable bid.
        assertEquals("the bid must be at least 1500", ((TextView) dialog.findViewById(R.id.errorTextView)).getText().toString());
    }

    @Test
    public void theNewsListUnderItsHeaderOpensAnItem() throws Exception {
        TestSupport.openDrawerEntry(mMain, "news");
        List<String> texts = TestSupport.texts(content());
        // Text 0 is the header's description and text 1 the first news title, so the header comes
        // before the items.
        assertEquals("Three days of talks on the future of the trade.", texts.get(0));
        assertEquals("Doors open at 8", texts.get(1));

        View reception = TestSupport.row(list(0), 2);
        // notifyDataSetChanged leaves the held row view stale, so clicking it opens nothing.
        list(0).getAdapter().notifyDataSetChanged();
        shadowOf(mMain).clearNextStartedActivities();
        reception.performClick();
        assertNull(shadowOf(mMain).getNextStartedActivity());

        TestSupport.row(list(0), 2).performClick();
        Activity details = Robolectric.buildActivity(NewsDetailsActivity.class, shadowOf(mMain).getNextStartedActivity()).setup().get();
        // The details screen shows the title, then the body, then the place text.
        assertEquals(Arrays.asList("Evening reception", "Join us at 20:00.", "In Hall A."),
                TestSupport.texts(details.findViewById(android.R.id.content)));
    }

    @Test
    public void sponsorsAreGroupedByTheirTypes() throws Exception {
        TestSupport.openDrawerEntry(mMain, "sponsors");
        RecyclerView list = list(0);
        // Only the two type headers contribute text, so the sponsor rows add none.
        assertEquals(Arrays.asList("Gold", "Silver"), TestSupport.texts(content()));
        assertEquals(5, list.getAdapter().getItemCount());
        // View type 0 marks a header and 1 a sponsor: one sponsor under the first header and two
        // under the second, five rows in all.
        assertEquals(Arrays.asList(0, 1, 0, 1, 1), Arrays.asList(list.getAdapter().getItemViewType(0), list.getAdapter().getItemViewType(1),
                list.getAdapter().getItemViewType(2), list.getAdapter().getItemViewType(3), list.getAdapter().getItemViewType(4)));
    }
}
