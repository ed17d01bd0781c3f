/*
 * Shows the event program as a list filtered by day and by section or room. loadPrograms builds
 * the section and room lists, each headed by an "all" entry with id -2, and loads the days sorted
 * by date. It fills the list for the first day, sets up the spinner and day pager, and scrolls to
 * the program running now. Choosing a spinner item or swiping to another day queries ProgramDAO
 * again using the shared mActDay, mActSection and mActRoom, and replaces the list adapter. A text
 * view is shown whenever the result is empty. ProgramManager calls back to reload everything while
 * the fragment is visible.
 */
package hu.caltelix.mostforum.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.adapter.DayPagerAdapter;
import hu.caltelix.mostforum.adapter.ProgramAdapter;
import hu.caltelix.mostforum.adapter.RoomSpinnerAdapter;
import hu.caltelix.mostforum.adapter.SectionSpinnerAdapter;
import hu.caltelix.mostforum.bl.ProgramManager;
import hu.caltelix.mostforum.dao.DayDAO;
import hu.caltelix.mostforum.dao.MenuDAO;
import hu.caltelix.mostforum.dao.ProgramDAO;
import hu.caltelix.mostforum.dao.RoomDAO;
import hu.caltelix.mostforum.dao.SectionDAO;
import hu.caltelix.mostforum.listener.OnUpdatePresentationsListener;
import hu.caltelix.mostforum.model.Day;
import hu.caltelix.mostforum.model.Menu;
import hu.caltelix.mostforum.model.Program;
import hu.caltelix.mostforum.model.Room;
import hu.caltelix.mostforum.model.Section;
import hu.caltelix.mostforum.util.ProgramListView;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class PresentationsFragment extends Fragment implements OnUpdatePresentationsListener {

    /**
     * Fixed index of this screen in the drawer list.
     */
    public static final int DRAWER_LIST_POSITION = 2;

    private static final String TAG = PresentationsFragment.class.getName();

    private ImageView mDayRightArrowIv;

    private ImageView mDayLeftArrowIv;

    private MenuItem mNowMenuItem;

    private ProgramListView mProgramListView;

    private Spinner mProgramTypeSpinner;

    private ProgramAdapter mProgramAdapter;

    private RelativeLayout mProgramTypeRl;

    private RelativeLayout mProgramDayRl;

    private ViewPager mDayPager;

    private DayPagerAdapter mDayPagerAdapter;

    private TextView mNoPresentationTv;

    /**
     * The host activity, cast in onAttach; the cast throws if the fragment is attached to any
     * other activity type.
     */
    private MainActivity mActivity;

    /**
     * Current list contents: groups of programs, each a pair of a label and its programs, rebuilt
     * on every filter or day change.
     */
    private List<Pair<String, List<Program>>> mProgramList;

    private List<Day> mDayList;

    private List<Room> mRoomList;

    private List<Section> mSectionList;

    private Day mActDay;

    private Room mActRoom;

    private Section mActSection;

    /**
     * Flattened program index, counting programs only and not group labels, of the program running
     * now; 0 when none is running.
     */
    private int mNowProgramPosition;

    /**
     * Selects the section spinner and section queries instead of the room ones.
     */
    private boolean mShowBySection;

    /**
     * Room given in the "room_id" argument, or -1 when there is none.
     */
    private int mLocationRoomId = -1;

    private boolean mIsNowMenuItemVisible = false;

    @Override
    public void onAttach(Context context) {
        mActivity = (MainActivity) context;
        // The screen title is the upper-cased name of the menu entry of type "programs".
        Menu menu = MenuDAO.getInstance().findByType("programs");
        mActivity.setTitle(menu.getName().toUpperCase());

        // Needed so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {

            if (bundle.containsKey("room_id")) {
                mLocationRoomId = bundle.getInt("room_id", -1);
            }

            mShowBySection = bundle.getBoolean("show_by_section", false);
        }
        // Set to true after the arguments are read, so the value from "show_by_section" is
        // replaced and the section branches below are the ones taken.
        mShowBySection = true;
        View view = inflater.inflate(R.layout.fragment_presentations, container, false);
        mProgramListView = (ProgramListView) view.findViewById(R.id.presentations_listView);
        mProgramTypeSpinner = (Spinner) view.findViewById(R.id.presentations_typeSpinner);
        mDayPager = (ViewPager) view.findViewById(R.id.presentations_dayPager);
        mDayLeftArrowIv = (ImageView) view.findViewById(R.id.presentations_dayLeftArrowIv);
        mDayRightArrowIv = (ImageView) view.findViewById(R.id.presentations_dayRightArrowIv);
        mNoPresentationTv = (TextView) view.findViewById(R.id.presentations_noPresentationTv);
        mProgramTypeRl = (RelativeLayout) view.findViewById(R.id.presentations_typeSpinner_Layout);
        mProgramDayRl = (RelativeLayout) view.findViewById(R.id.presentations_dayPager_Layout);

        mProgramListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mActivity, PresentationDetailActivity.class);
                // Passes the clicked program's id; request code 1 is matched again in
                // onActivityResult.
                intent.putExtra("program", mProgramAdapter.getItem(position).getId());
                startActivityForResult(intent, 1);
            }
        });

//      Request to the fact, that the presentation list should show room presentation,
//      so the filter programtype spinner should be filled with rooms
//      else with presentationblocks
        mProgramTypeSpinner.setOnItemSelectedListener(new OnItemSelectedListenerWrapper(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A section or room with id -2 is the "all" entry, so it loads every program of
                // the current day.
                if (mShowBySection) {
                    mActSection = mSectionList.get(position);
                    if (mActSection.getId() == -2) {
                        mProgramList = ProgramDAO.getInstance().getProgramListByDayId(mActDay.getId());
                    } else {
                        mProgramList = ProgramDAO.getInstance().getProgramListBySectionAndDayId(mActSection.getId(), mActDay.getId());
                    }
                } else {
                    mActRoom = mRoomList.get(position);
                    if (mActRoom.getId() == -2) {
                        mProgramList = ProgramDAO.getInstance().getProgramListByDayId(mActDay.getId());
                    } else {
                        mProgramList = ProgramDAO.getInstance().getProgramListByRoomAndDayId(mActRoom.getId(), mActDay.getId());
                    }
                }
                mProgramAdapter = new ProgramAdapter(mActivity, mProgramList, PresentationsFragment.this);
                mProgramListView.setAdapter(mProgramAdapter);
                System.currentTimeMillis();
                // Shows the empty-list message when the query returned no programs and hides it
                // otherwise.
                if (mProgramAdapter.getCount() == 0) {
                    mNoPresentationTv.setVisibility(View.VISIBLE);
                } else {
                    mNoPresentationTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        }));

        mDayPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The pager already points at the new page here, so the arrows are updated for it.
                updateDayPagerButtons();

                mActDay = mDayList.get(position);
                // A specific section stays selected across days; "all" or no section yet falls
                // through to the whole-day list. mActRoom is read only when sections are off, and
                // loadPrograms has set it by then.
                if (mShowBySection && mActSection != null && mActSection.getId() != -2) {
                    // Keep the selected section filter when switching days
                    mProgramList = ProgramDAO.getInstance().getProgramListBySectionAndDayId(mActSection.getId(), mActDay.getId());
                } else if (mShowBySection || mActRoom.getId() == -2) {
                    mProgramList = ProgramDAO.getInstance().getProgramListByDayId(mActDay.getId());
                } else {
                    mProgramList = ProgramDAO.getInstance().getProgramListByRoomAndDayId(mActRoom.getId(), mActDay.getId());
                }
                mProgramAdapter = new ProgramAdapter(mActivity, mProgramList, PresentationsFragment.this);
                mProgramListView.setAdapter(mProgramAdapter);
                if (mProgramAdapter.getCount() == 0) {
                    mNoPresentationTv.setVisibility(View.VISIBLE);
                } else {
                    mNoPresentationTv.setVisibility(View.GONE);
                }

            }
        });

        mDayRightArrowIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager clamps the index to its page range, so a press past the last or first
                // page does nothing; false jumps there without scrolling.
                mDayPager.setCurrentItem(mDayPager.getCurrentItem() + 1, false);
            }
        });

        mDayLeftArrowIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDayPager.setCurrentItem(mDayPager.getCurrentItem() - 1, false);
            }
        });

        // Registered before the first load so later program updates trigger loadPrograms.
        ProgramManager.setOnUpdatePresentationsListener(this);
        loadPrograms();

        return view;
    }

    public boolean onBackPressed() {
        // Returns true only when the fragment was opened with a room argument; the caller decides
        // what that means.
        if (mLocationRoomId != -1) {
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Only the rows are redrawn with the same list, for example after the detail screen
            // changed a program.
            mProgramAdapter.notifyDataSetChanged();
        }
    }

    private void loadPrograms() {
        // Both lists are rebuilt on every call, so a reload picks up changed rooms and sections.
        mRoomList = new ArrayList<>();
        mSectionList = new ArrayList<>();

        Room nullRoom = new Room();
        nullRoom.setColor("EDEDED");
        nullRoom.setName(getString(R.string.room_all_section_text));
        // Id -2 marks this entry as "all rooms" in the selection and page handlers.
        nullRoom.setId(-2);
        mRoomList.add(nullRoom);
        mRoomList.addAll(RoomDAO.getInstance().findAll());

        Section nullSection = new Section();
        nullSection.setName(getString(R.string.room_all_section2_text));
        nullSection.setColor("EDEDED");
        nullSection.setId(-2);
        mSectionList.add(nullSection);
        // Sections are listed by name in ascending order, after the "all" entry.
        mSectionList.addAll(SectionDAO.getInstance().getRealm().where(Section.class).sort("name", Sort.ASCENDING).findAll());

        mDayList = DayDAO.getInstance().getRealm().where(Day.class).sort("date", Sort.ASCENDING).findAll();
        // The days query must return at least one day, or get(0) throws; every load starts on the
        // earliest date.
        mActDay = mDayList.get(0);
        mActRoom = mRoomList.get(0);

        // The room filter from the arguments applies only when the list is not grouped by section.
        if (mLocationRoomId != -1 && !mShowBySection) {
            mActRoom = RoomDAO.getInstance().findById(mLocationRoomId);
            mProgramList = ProgramDAO.getInstance().getProgramListByRoomAndDayId(mActRoom.getId(), mActDay.getId());
        } else {
            mProgramList = ProgramDAO.getInstance().getProgramListByDayId(mActDay.getId());
        }

        mProgramAdapter = new ProgramAdapter(mActivity, mProgramList, this);
        mProgramListView.setAdapter(mProgramAdapter);
        if (mProgramAdapter.getCount() == 0) {
            mNoPresentationTv.setVisibility(View.VISIBLE);
        } else {
            mNoPresentationTv.setVisibility(View.GONE);
        }

//      Request to the fact, that the presentation list should show room presentation,
//      so the filter programtype spinner should be filled with rooms
//      else with presentationblocks
        if (mShowBySection) {
            // Setting an adapter makes the spinner report position 0. The wrapper ignores that
            // report because its last position also starts at 0, so the whole-day list loaded
            // above stays.
            mProgramTypeSpinner.setAdapter(new SectionSpinnerAdapter(mActivity, mSectionList));
        } else if (mRoomList.size() > 2) {
            mProgramTypeSpinner.setAdapter(new RoomSpinnerAdapter(mActivity, mRoomList));
            // Preselects the argument room without animation; getRoomIndex matches by id.
            mProgramTypeSpinner.setSelection(getRoomIndex(mActRoom), false);
        } else {
            // Set day pager to fill parent width
            setDayPagerToFillParentWidth();
        }
        mDayPagerAdapter = new DayPagerAdapter(mActivity, mDayList);
        mDayPager.setAdapter(mDayPagerAdapter);
        // Must run after the pager adapter is set, because it reads the adapter's page count.
        updateDayPagerButtons();

        isProgramNow();
        // Scrolls the list to the program running now, or to the top.
        mProgramListView.setSelection(mNowProgramPosition);
    }

    /**
     * Linear search by id; returns -1 when no room matches.
     */
    private int getRoomIndex(Room roomToFind) {
        for (int i = 0; i < mRoomList.size(); i++) {
            if (mRoomList.get(i).getId() == roomToFind.getId()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onCreateOptionsMenu(android.view.Menu menuMain, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_presentations, menuMain);
    }

    /**
     * Set the mNowProgramPosition, what is corresponding Program
     * list position matches the time moment is showing
     * the Calendar object derived from System.currentTimeMillis
     */
    private void isProgramNow() {
        // Scans the groups in order and stops at the first program with start < now < end, both
        // strict. For example, with groups of 2 and 3 programs, a match on the second program of
        // the second group gives index 4 and position 3. Times are built from the current
        // mActDay's calendar.
        Calendar now_cal = Calendar.getInstance(TimeZone.getDefault());
        now_cal.setTimeInMillis(System.currentTimeMillis());
        int index = 0;
        mNowProgramPosition = 0;
        sections:
        for (int i = 0; i < mProgramList.size(); i++) {
            for (Program program : mProgramList.get(i).second) {
                index++;
                if (program.getStartTime(mActDay.getDayCalendar()).getTimeInMillis() < now_cal.getTimeInMillis() &&
                        program.getEndTime(mActDay.getDayCalendar()).getTimeInMillis() > now_cal.getTimeInMillis()) {
                    mNowProgramPosition = index - 1;
                    break sections;
                }
            }
        }
    }

    @Override
    public void onUpdatePresentationsListener() {
        // isVisible is false while the fragment is hidden or its view is not attached, so a hidden
        // fragment skips the reload.
        if (!isVisible()) {
            return;
        }
        loadPrograms();
    }

    private void updateDayPagerButtons() {
        // A single day hides both arrows; the last page shows only the left arrow, the first page
        // only the right and a middle page both. INVISIBLE keeps the arrow's space, GONE frees it.
        if (mDayPagerAdapter.getCount() == 1) {
            mDayRightArrowIv.setVisibility(View.GONE);
            mDayLeftArrowIv.setVisibility(View.GONE);
        } else if (mDayPager.getCurrentItem() == mDayPagerAdapter.getCount() - 1) {
            mDayRightArrowIv.setVisibility(View.INVISIBLE);
            mDayLeftArrowIv.setVisibility(View.VISIBLE);
        } else {
            mDayLeftArrowIv.setVisibility(mDayPager.getCurrentItem() == 0 ? View.INVISIBLE : View.VISIBLE);
            mDayRightArrowIv.setVisibility(View.VISIBLE);
        }
    }

    private void setDayPagerToFillParentWidth() {

        // The new params keep the old height and top, left and bottom margins, use the left margin
        // on the right too, and switch to full width with weight 0. The cast requires the parent
        // to be a LinearLayout.
        int height = mProgramDayRl.getLayoutParams().height;

        LinearLayout.LayoutParams oldParams = (LinearLayout.LayoutParams) mProgramDayRl.getLayoutParams();
        int marginLeft = oldParams.leftMargin;
        int marginTop = oldParams.topMargin;
        int marginBottom = oldParams.bottomMargin;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0);

        params.setMargins(marginLeft, marginTop, marginLeft, marginBottom);

        mProgramDayRl.setLayoutParams(params);

        // INVISIBLE hides the type area but keeps its place in the layout.
        mProgramTypeRl.setVisibility(View.INVISIBLE);
    }

    /**
     * Forwards a selection only when the position differs from the previous one, so repeated
     * reports for the same item cause no reload. For example, selecting 3 passes it on, selecting
     * 3 again is ignored, and then selecting 0 passes it on.
     */
    public class OnItemSelectedListenerWrapper implements AdapterView.OnItemSelectedListener {

        /**
         * Starts at 0, so an initial report for position 0 is ignored.
         */
        private int lastPosition = 0;
        private AdapterView.OnItemSelectedListener listener;

        public OnItemSelectedListenerWrapper(AdapterView.OnItemSelectedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (lastPosition == position) {
                Log.d(TAG, "Ignoring onItemSelected for same position: " + position);
            } else {
                Log.d(TAG, "Passing on onItemSelected for different position: " + position);
                listener.onItemSelected(parent, view, position, id);
            }
            // Updated in both branches, so the comparison is always against the previous report.
            lastPosition = position;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            listener.onNothingSelected(parent);
        }
    }
}
