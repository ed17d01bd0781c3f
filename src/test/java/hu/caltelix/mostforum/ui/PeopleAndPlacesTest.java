/*
 * These tests check the speaker, exhibitor and venue-map screens, with a general login done in
 * @Before. Each detail screen is built from the intent the previous screen started, or from an
 * intent made by hand, and is idled through open(). The tests then check its texts, images, title
 * and the next activity it starts. Some tests first write rows through the DAOs (an Expert, or a
 * ProgramsExpert link) or truncate a DAO. This covers a speaker without a first name, reused
 * program rows and a venue with no stored location.
 */
package hu.caltelix.mostforum.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;


import com.github.chrisbanes.photoview.PhotoView;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.TestSupport;
import hu.caltelix.mostforum.adapter.ExpertsAdapter;
import hu.caltelix.mostforum.dao.ExpertDAO;
import hu.caltelix.mostforum.dao.LocationDAO;
import hu.caltelix.mostforum.dao.ProgramsExpertDAO;
import hu.caltelix.mostforum.model.Expert;
import hu.caltelix.mostforum.model.ProgramsExpert;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PeopleAndPlacesTest extends AppTest {
    @Before
    public void logIn() throws Exception {
        TestSupport.logIn("anna@example.com", "anna123");
    }

    /**
     * The activity class comes from the intent through TestSupport.activityClass, so an intent
     * from any screen opens the same way. The lifecycle runs to resume and then idles before the
     * activity is returned.
     */
    private static Activity open(Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(TestSupport.activityClass(intent), intent).setup().get();
        TestSupport.idle();
        return activity;
    }

    private static String title(Activity activity) {
        // getTitle returns a CharSequence. valueOf turns a missing title into the string "null"
        // instead of throwing.
        return String.valueOf(activity.getTitle());
    }

    @Test
    public void speakersAreListedByLetterAndShowTheirDetailsPhotoAndProgrammes() throws Exception {
        // A speaker without a name is listed by the lastname.
        Expert bartok = new Expert();
        // Id 5 is used for the added speaker.
        bartok.realmSet$id(5);
        bartok.realmSet$name("");
        bartok.realmSet$lastname("Bartok");
        ExpertDAO.getInstance().create(bartok);
        TestSupport.openDrawerEntry(mMain, "speakers");
        List<String> texts = TestSupport.texts(content());
        // The first text on the list is the letter label, then the first name under it.
        assertEquals("A", texts.get(0));
        assertEquals("Anna Kovacs", texts.get(1));
        assertTrue(texts.contains("D"));

        ListView list = (ListView) content().findViewById(R.id.speakers_speakersListView);
        // The letter labels are inside the rows rather than separate adapter items. So section 'B'
        // maps to position 1, right after the single speaker under A.
        assertEquals(1, ((ExpertsAdapter) list.getAdapter()).getPositionForSection('B'));
        list.performItemClick(null, 0, 0);
        // The detail screen is opened from the intent recorded when the first speaker was clicked.
        Activity detail = open(shadowOf(mMain).getNextStartedActivity());
        List<String> details = TestSupport.texts(detail.findViewById(R.id.expert_detail_Sv));
        assertTrue(details.containsAll(java.util.Arrays.asList("Anna Kovacs", "Acme", "CEO", "Leads Acme.", "Opening", "Exhibition")));
        ImageView photo = (ImageView) detail.findViewById(R.id.speaker_detail_profilIv);
        // The speaker's photo has been loaded into the ImageView.
        assertNotNull(photo.getDrawable());

        photo.performClick();
        // Tapping the photo opens a full image screen titled with the speaker's full name.
        Activity image = open(shadowOf(detail).getNextStartedActivity());
        assertEquals("Anna Kovacs", title(image));

        ListView programmes = (ListView) detail.findViewById(R.id.speaker_detail_programlistView);
        // As high as its two rows, and 50 px.
        assertEquals(programmes.getChildAt(1).getBottom() + 50, programmes.getHeight());
        programmes.performItemClick(null, 1, 1);
        // The second programme row opens the programme detail with "program" extra 3.
        assertEquals(3, shadowOf(detail).getNextStartedActivity().getIntExtra("program", -1));

        // A row that hid its day header shows it again when reused as the first row of a day.
        ProgramsExpert link = new ProgramsExpert();
        // Linking speaker 2 to program 1 gives that speaker programmes on more than one day.
        link.setId(100);
        link.realmSet$program_id(1);
        link.setSpeaker_id(2);
        ProgramsExpertDAO.getInstance().create(link);
        Activity bela = open(new Intent(mMain, ExpertDetailActivity.class).putExtra("speaker", 2));
        ListView belaProgrammes = (ListView) bela.findViewById(R.id.speaker_detail_programlistView);
        // Position 1 yields a row whose day header is hidden. That row is then handed back as
        // convertView for position 2, so the adapter has to switch the header back on.
        View row = belaProgrammes.getAdapter().getView(1, null, belaProgrammes);
        row = belaProgrammes.getAdapter().getView(2, row, belaProgrammes);
        assertEquals(View.VISIBLE, row.findViewById(R.id.list_item_favourites_headerTv).getVisibility());
    }

    @Test
    public void aSpeakerWithoutProgrammesShowsNoListAndAnUnknownOneNoPhoto() throws Exception {
        // Speaker 4 has no programme links.
        Activity detail = open(new Intent(mMain, ExpertDetailActivity.class).putExtra("speaker", 4));
        assertTrue(TestSupport.texts(detail.findViewById(R.id.expert_detail_Sv)).contains("David Toth"));
        // With no programmes, the list gets no adapter at all rather than an empty one.
        assertNull(((ListView) detail.findViewById(R.id.speaker_detail_programlistView)).getAdapter());

        Activity unknown = open(new Intent(mMain, ExpertDetailActivity.class).putExtra("speaker", 99));
        // Anything started while opening is cleared first, so a null afterwards proves the photo
        // click for unknown id 99 started nothing.
        shadowOf(unknown).clearNextStartedActivities();
        unknown.findViewById(R.id.speaker_detail_profilIv).performClick();
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }

    @Test
    public void exhibitorsOpenTheirDetailsAndImage() throws Exception {
        TestSupport.openDrawerEntry(mMain, "exhibitors");
        // Exactly the two exhibitor names appear, in this order.
        assertEquals(java.util.Arrays.asList("Acme Ltd", "Globex"), TestSupport.texts(content()));

        RecyclerView list = (RecyclerView) content().findViewById(R.id.exhibitorRecyclerView);
        TestSupport.row(list, 0).findViewById(R.id.title).performClick();
        Activity exhibitor = open(shadowOf(mMain).getNextStartedActivity());
        assertEquals(java.util.Arrays.asList("Acme Ltd", "Tools for every trade."),
                TestSupport.texts(exhibitor.findViewById(R.id.exhibitor_detail_nameTv).getRootView().findViewById(android.R.id.content)));
        ImageView image = (ImageView) exhibitor.findViewById(R.id.exhibitor_detail_profilIv);
        assertNotNull(image.getDrawable());

        image.performClick();
        Activity full = open(shadowOf(exhibitor).getNextStartedActivity());
        assertEquals("Acme Ltd", title(full));
    }

    @Test
    public void anExhibitorWithoutAnImageShowsItsTextOnly() throws Exception {
        Activity exhibitor = open(new Intent(mMain, ExhibitorActivity.class)
                .putExtra("name", "Globex").putExtra("description", "Global exports.").putExtra("image", (String) null));
        assertTrue(TestSupport.texts(exhibitor.findViewById(android.R.id.content)).contains("Global exports."));
        // The ImageView still holds a BitmapDrawable, but that drawable has no bitmap.
        assertNull(((BitmapDrawable) ((ImageView) exhibitor.findViewById(R.id.exhibitor_detail_profilIv)).getDrawable()).getBitmap());
    }

    @Test
    public void theVenueMapShowsTheFirstLocationsImage() throws Exception {
        TestSupport.openDrawerEntry(mMain, "room_map");
        TestSupport.idle();
        // The action bar shows a custom TextView whose title is upper-cased.
        assertEquals("VENUE MAP", String.valueOf(((android.widget.TextView) mMain.getSupportActionBar().getCustomView()).getText()));
        assertNotNull(((PhotoView) content().findViewById(R.id.photo_view)).getDrawable());

        // With no location stored the map opens empty.
        LocationDAO.getInstance().truncate();
        // Switching to another entry and back builds the map screen again after the truncate, so
        // it reads the emptied location table.
        TestSupport.openDrawerEntry(mMain, "speakers");
        TestSupport.openDrawerEntry(mMain, "room_map");
        assertNull(((PhotoView) content().findViewById(R.id.photo_view)).getDrawable());
    }
}
