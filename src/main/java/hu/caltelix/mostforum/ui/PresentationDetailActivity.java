/*
 * Shows the details of one conference program, found by the integer "program" intent extra, and
 * lets the user favourite or rate it, ask a question, open speakers and questions, and download
 * attached files. onCreate builds the views, loads the Program through ProgramDAO and passes it to
 * setViews. setViews shows the favourite controls before the program's start time and the rating
 * controls after it. onResume rebuilds the question and download lists on each return to the
 * screen. Favourite and rating changes are written in a Realm transaction before the server is
 * told, and returnIntent reports the changed program id back to the caller. Downloads are queued
 * with the system DownloadManager, and a receiver that lives from onCreate to onDestroy shows a
 * toast when one finishes.
 */
package hu.caltelix.mostforum.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.TSymphosiumApplication;
import hu.caltelix.mostforum.adapter.DownloadAdapter;
import hu.caltelix.mostforum.adapter.ExpertsAdapter;
import hu.caltelix.mostforum.adapter.QuestionAdapter;
import hu.caltelix.mostforum.bl.NotificationManager;
import hu.caltelix.mostforum.dao.DayDAO;
import hu.caltelix.mostforum.dao.DownloadDAO;
import hu.caltelix.mostforum.dao.ProgramDAO;
import hu.caltelix.mostforum.dao.QuestionDAO;
import hu.caltelix.mostforum.dao.RoomDAO;
import hu.caltelix.mostforum.dao.SectionDAO;
import hu.caltelix.mostforum.helper.TsymphosiumHelper;
import hu.caltelix.mostforum.model.Day;
import hu.caltelix.mostforum.model.Download;
import hu.caltelix.mostforum.model.Expert;
import hu.caltelix.mostforum.model.Program;
import hu.caltelix.mostforum.model.Question;
import hu.caltelix.mostforum.model.Room;
import hu.caltelix.mostforum.model.Section;
import hu.caltelix.mostforum.rest.RestApiController;
import hu.caltelix.mostforum.rest.resp.BaseResponse;
import hu.caltelix.mostforum.service.SyncServerDataService;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Single-program detail screen; all state lives in the fields below, which are shared by the
 * lifecycle methods, the list builders and the many anonymous click listeners.
 */
public class PresentationDetailActivity extends AppCompatActivity {
    private static final String TAG = PresentationDetailActivity.class.getName();

    /**
     * Both values are passed unchanged as the first two arguments of the rate and question calls
     * to RestApiController; sendFavoriteToServer does not take them.
     */
    private static final int API_APP_ID = 0;
    private static final String API_PASSWORD = "YOUR_API_PASSWORD";

    /**
     * Set to this in onCreate before setViews runs, because the listeners created there use it to
     * inflate dialog layouts and build toasts.
     */
    private Context context;

    private TextView mNameTv, mDescriptionTv, mTimeTv, mDateTv, mSectionTv, mRoomTv, mListTitle;
    private LinearLayout mExpertsLinearLayout, mQuestionsLinearLayout, mFavourite, mRating;
    private Button mFavouritesBTn, mRatingBTn, mOwnQuestionsBTn;
    private ListView mDownloadListView;
    private ListView mQListView;
    private ExpertsAdapter mExpertsAdapter;
    private QuestionAdapter mQuestionAdapter;
    private DownloadAdapter mDownloadAdapter;
    private ScrollView mMainSv;
    private EditText mPasswordEt;
    private EditText mOwnQuestionEt;
    /**
     * Hold the text last read from the password and question dialogs; each is overwritten on the
     * next confirm tap.
     */
    private String mPasswordResult;
    private String mOwnQuestionResult;
    /**
     * Reassigned every time the question dialog opens, so they point at the buttons of the newest
     * dialog only.
     */
    private Button mPositivebutton;
    private Button mNegativeButton;
    /**
     * Stays null when the lookup in onCreate finds nothing; setQuestionlist and setDownloadList
     * then return without touching the views.
     */
    private Program mProgram;
    /**
     * The download row last tapped; download() reads its url, so it must be set before download()
     * is called.
     */
    private Download mDownload;
    private Day mDay;
    /**
     * Reassigned each time a password-protected download is tapped, like the question dialog
     * buttons above.
     */
    private Button mdPositivebutton;
    private Button mdNegativeButton;
    /**
     * Captured once in onCreate, so setViews picks favourite or rating mode by the time the screen
     * was created, not the time of a later tap.
     */
    private Calendar mCurrentCalendar;

    private BroadcastReceiver receiver;
    /**
     * Holds the id returned by the last enqueue in download(); dManager is obtained there as well.
     */
    private long mDownloadId;
    private DownloadManager dManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A boolean resource decides whether the screen is locked to portrait.
        if (this.getResources().getBoolean(R.bool.portrait_only)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_presentation_detail);

        // Sets a general title first; setViews replaces it with the day text when a matching Day
        // is found.
        setTitleText(getString(R.string.title_presentation));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.magenta_text_color)));
        mCurrentCalendar = Calendar.getInstance(TimeZone.getDefault());
        initViews();

        context = this;

        // -1 is used when the caller passes no "program" extra, and setViews runs only when the
        // lookup returns a Program.
        mProgram = ProgramDAO.getInstance().findById(getIntent().getIntExtra("program", -1));
        if (mProgram != null) {
            setViews(mProgram);
        }

        // Reacts to ACTION_DOWNLOAD_COMPLETE broadcasts and looks the download up by the id the
        // broadcast carries rather than by mDownloadId, so it reports on whichever download the
        // broadcast names.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                    // 0 is the fallback when the broadcast carries no download id.
                    long downloadId = intent.getLongExtra(
                            DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor c = ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).query(query);
                    // When no row matches the id, no toast is shown, but the cursor is still
                    // closed below.
                    if (c.moveToFirst()) {
                        int columnIndex = c
                                .getColumnIndex(DownloadManager.COLUMN_STATUS);
                        // Any status other than STATUS_SUCCESSFUL counts as a failure in the
                        // toast.
                        if (DownloadManager.STATUS_SUCCESSFUL == c
                                .getInt(columnIndex)) {

                            String uriString = c
                                    .getString(c
                                            .getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));

                            Toast.makeText(context, context.getResources().getString(R.string.download_succesfull), Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.download_unsuccesfull), Toast.LENGTH_LONG).show();
                        }
                    }
                    c.close();
                }
            }
        };

        // Registered here and unregistered in onDestroy, so the receiver is active for the whole
        // life of this activity, even while it is in the background.
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    protected void onResume() {

        super.onResume();

        // Starts the sync service on every resume, before the lists are rebuilt from the local
        // store.
        startService(new Intent(this, SyncServerDataService.class));

        // Both lists are rebuilt on every resume; setQuestionlist skips rows it has already added,
        // so repeated calls don't duplicate them.
        setQuestionlist();
        setDownloadList();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate; both must be kept together.
        unregisterReceiver(receiver);
    }

    /**
     * Looks up the fixed views and sets their fonts; it must run after setContentView. The rating
     * button and layout are looked up later, in setViews.
     */
    private void initViews() {

        mFavouritesBTn = (Button) findViewById(R.id.presentation_detail_favouriteBtn);

        mNameTv = (TextView) findViewById(R.id.presentation_detail_nameTv);
        mDescriptionTv = (TextView) findViewById(R.id.presentation_detail_descriptionTv);
        mTimeTv = (TextView) findViewById(R.id.presentation_detail_timeTv);
        mDateTv = (TextView) findViewById(R.id.presentation_detail_dateTv);
        mSectionTv = (TextView) findViewById(R.id.presentation_detail_sectionTv);
        mRoomTv = (TextView) findViewById(R.id.presentation_detail_roomTv);
        mListTitle = (TextView) findViewById(R.id.presentation_detail_list_title);

        mExpertsLinearLayout = (LinearLayout) findViewById(R.id.presentation_detail_speakersLinearLayout);
        mQuestionsLinearLayout = (LinearLayout) findViewById(R.id.presentation_detail_questionsLinearLayout);

        mDownloadListView = (ListView) findViewById(R.id.presentation_detail_downloadListView);
        mFavourite = (LinearLayout) findViewById(R.id.presentation_detail_favorite);

        mMainSv = (ScrollView) findViewById(R.id.presentation_detail_mainSv);

        // The float overload of setTextSize takes scaled pixels, so 15 means 15sp.
        mDescriptionTv.setTextSize(15);
        mDescriptionTv.setTextColor(getResources().getColor(R.color.tematik_text_color));

        mNameTv.setTypeface(Config.TEMATIK_FONT_BOLD);
        mTimeTv.setTypeface(Config.TEMATIK_FONT_NORM);
        mDateTv.setTypeface(Config.TEMATIK_FONT_NORM);
        mDescriptionTv.setTypeface(Config.TEMATIK_FONT_NORM);
        mSectionTv.setTypeface(Config.TEMATIK_FONT_BOLD);
        mRoomTv.setTypeface(Config.TEMATIK_FONT_BOLD);
        mFavouritesBTn.setTypeface(Config.TEMATIK_FONT_ULT);
        mListTitle.setTypeface(Config.TEMATIK_FONT_ULT);

        // Only looked up here; setViews decides whether it is shown.
        mOwnQuestionsBTn = (Button) findViewById(R.id.presentation_detail_ownquestionBtn);
    }

    /**
     * Fills the texts, chooses between the favourite and rating controls, adds one view per
     * speaker and wires the question button. It is called once, from onCreate, so the speaker rows
     * are added only once.
     */
    private void setViews(final Program program) {

        mRatingBTn = (Button) findViewById(R.id.presentation_detail_ratingBtn);
        mRating = (LinearLayout) findViewById(R.id.presentation_detail_rating);

        // The loop does not break, so if several days match the program's simple date, the last
        // one wins; with no match, day stays null.
        Day day = null;
        for (Day d : DayDAO.getInstance().findAll()) {
            if (d.getDay().equals(program.getSimple_date())) {
                day = d;
            }
        }

        // The section lookup may return null; that case is covered when the section text is set.
        final Section section = SectionDAO.getInstance().findById(program.realmGet$mobilesection_id());
        final Room room = RoomDAO.getInstance().findById(program.realmGet$room_id());

        mNameTv.setText(program.realmGet$name());
        mTimeTv.setText(program.getTime());
        mDateTv.setText(day.getDateAndDay());
        mDescriptionTv.setText(program.realmGet$description());
        mSectionTv.setText(section != null && !TextUtils.isEmpty(section.getName()) ? section.getName() : "");
        // The section label is hidden when the store holds zero or one section.
        if (SectionDAO.getInstance().count() <= 1) {
            mSectionTv.setVisibility(View.GONE);
        }
        if (day != null) {
            setTitleText(day.getDateAndDay());
        }

        // Compares the program's start time for its day, as returned by getStartTime, with
        // mCurrentCalendar. For example, a 14:00 start seen at 13:30 shows the favourite controls,
        // while at 14:05 it shows the rating path.
        if (program.getStartTime(day.getDayCalendar()).after(mCurrentCalendar)) {

            /* A még el nem kezdődött programot nem lehet értékelni. */
            mRating.setVisibility(View.GONE);
            mRatingBTn.setVisibility(View.GONE);

            // The star and text reflect the stored favourite flag when the screen opens;
            // addToFavourite updates them after each tap.
            if (program.realmGet$isFavourite()) {
                mFavouritesBTn.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.favorites_star_on), null);
                mFavouritesBTn.setText(R.string.favourite_added_text);
            } else {
                mFavouritesBTn.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.favorites_grey_empty_star), null);
                mFavouritesBTn.setText(R.string.favourite_text);
            }

            // Copied into a final local so that the anonymous listener below can capture it.
            final Day finalDay = day;
            mFavouritesBTn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addToFavourite(program, finalDay);
                }
            });
        } else {
            // Once the program has started, it can no longer be added to favourites from here.
            mFavourite.setVisibility(View.GONE);
            mFavouritesBTn.setVisibility(View.GONE);

            // A stored rating above 0 means the program was already rated, so the rating controls
            // stay hidden.
            if (program.realmGet$rating() > 0) {
                mRating.setVisibility(View.GONE);
                mRatingBTn.setVisibility(View.GONE);
            } else {
                // Builds the speakers line for the rating dialog once, as "Name (Company), " for
                // each expert, leaving out the brackets when the company is empty.
                final List<Expert> experts = ProgramDAO.getInstance().getProgramSpeakers(program);

                final StringBuilder speakersStringBuilder = new StringBuilder();

                if (experts != null && !experts.isEmpty()) {
                    for (Expert it : experts) {
                        speakersStringBuilder.append(it.getName());
                        if (!it.realmGet$company().isEmpty()) {
                            speakersStringBuilder.append(" (" + it.realmGet$company() + ")");
                        }
                        speakersStringBuilder.append(", ");
                    }
                }

                mRating.setVisibility(View.VISIBLE);
                mRatingBTn.setVisibility(View.VISIBLE);

                LayoutInflater inflater = LayoutInflater.from(context);
                mRatingBTn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        final RatingDialog ratingDialog = new RatingDialog(context);

                        ratingDialog.setTitle(program.realmGet$name());

                        // Drops the trailing ", ". For experts A with company X and B with none,
                        // the builder holds "A (X), B, " (10 chars), and substring(0, 8) gives "A
                        // (X), B". With no experts, the speakers text is not set.
                        if (speakersStringBuilder.length() > 2) {
                            ratingDialog.setSpeakersText(speakersStringBuilder.substring(0, speakersStringBuilder.length() - 2));
                        }

                        ratingDialog.setOkButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The rating is stored locally first, inside a Realm transaction,
                                // on the record found by id. If no record matches, the transaction
                                // commits with no change. The local value is kept even if the
                                // server request later fails.
                                int ratingNumber = ratingDialog.getRatingNumber();

                                ProgramDAO.getInstance().getRealm().beginTransaction();
                                RealmQuery<Program> query = ProgramDAO.getInstance().getRealm().where(Program.class);
                                RealmResults<Program> results = query
                                        .equalTo("id", program.getId())
                                        .findAll();

                                if (!results.isEmpty()) {
                                    results.get(0).setRating(ratingNumber);
                                }

                                ProgramDAO.getInstance().getRealm().commitTransaction();

                                // On a successful response the rating section is hidden and a
                                // thanks toast shown; an unsuccessful response shows an error
                                // toast, and a network failure is only logged.
                                Callback<BaseResponse> ratingCallback = new Callback<BaseResponse>() {
                                    @Override
                                    public void success(BaseResponse baseResponse, Response response) {
                                        if (baseResponse.isSuccess()) {
                                            Toast.makeText(PresentationDetailActivity.this, getResources().getString(R.string.rating_thanks), Toast.LENGTH_LONG).show();
                                            mRating.setVisibility(View.GONE);
                                        }
                                        if (!baseResponse.isSuccess()) {
                                            Toast.makeText(PresentationDetailActivity.this, getResources().getString(R.string.rating_error), Toast.LENGTH_LONG).show();
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        Log.e(TAG, "Can't send rating", error.getCause());
                                    }
                                };

                                // The request is sent asynchronously with the device id and the
                                // chosen number; the result arrives in ratingCallback.
                                RestApiController.getInstance().rate(API_APP_ID, API_PASSWORD, Config.Type.rate, program.getId(), TSymphosiumApplication.getDeviceId_2(), ratingNumber, ratingCallback);

                                // The dialog closes as soon as the request is sent, without
                                // waiting for the callback.
                                if (ratingDialog.isShowing()) {
                                    ratingDialog.dismiss();
                                }
                            }
                        });

                        ratingDialog.show();

                        // Runs when the dialog opens, before the user confirms, so the caller
                        // receives RESULT_OK with this id even if the rating is cancelled.
                        returnIntent(program);

                    }
                });
            }
        }


        // Fetched again here for the speaker rows; this list is used whatever mode was chosen
        // above.
        final List<Expert> speakerList = ProgramDAO.getInstance().getProgramSpeakers(program);

        if (speakerList != null && !speakerList.isEmpty()) {
            findViewById(R.id.presentation_detail_speakerTitleLayout).setVisibility(View.VISIBLE);

            // The adapter only builds views: each row comes from getView with no recycled view and
            // is added straight into mExpertsLinearLayout, so every speaker gets its own child
            // view.
            mExpertsAdapter = new ExpertsAdapter(this, speakerList, false);
            int itemCount = mExpertsAdapter.getCount();
            mMainSv.scrollTo(0, 0);

            Log.d(TAG, "count expertadapter" + itemCount);

            for (int i = 0; i < itemCount; i++) {
                View item = mExpertsAdapter.getView(i, null, mExpertsLinearLayout);
                // The listener keeps the list and index, and a tap opens ExpertDetailActivity with
                // that speaker's id.
                item.setOnClickListener(new ExpertAdapterOnClickListener(speakerList, i));
                item.setTag(i);

                mExpertsLinearLayout.addView(item);
            }
        } else {
            findViewById(R.id.presentation_detail_speakerTitleLayout).setVisibility(View.GONE);
        }


        // questions_enable is a string flag, and only "1" turns the question button on.
        if (program.realmGet$questions_enable().equals("1")) {

            mOwnQuestionsBTn.setVisibility(View.VISIBLE);
            mOwnQuestionsBTn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    LayoutInflater li = LayoutInflater.from(context);

                    // A new dialog and layout are inflated on every tap, and the shared fields are
                    // pointed at the new dialog's views.
                    View promptsView = li.inflate(R.layout.view_dialog_ownquestion, null);

                    final Dialog alertDialog = new Dialog(context);

                    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    alertDialog.setContentView(promptsView);

                    mOwnQuestionEt = (EditText) promptsView
                            .findViewById(R.id.editTextDialogUserInput);
                    mPositivebutton = (Button) promptsView
                            .findViewById(R.id.postiveButton);
                    mNegativeButton = (Button) promptsView
                            .findViewById(R.id.negativeButton);

                    mPositivebutton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The text is sent exactly as typed, including an empty string; there
                            // is no local check.
                            mOwnQuestionResult = mOwnQuestionEt.getText().toString();

                            Callback<BaseResponse> cb = new Callback<BaseResponse>() {
                                @Override
                                public void success(BaseResponse baseResponse, Response response) {

                                    if (baseResponse.isSuccess()) {
                                        Toast.makeText(PresentationDetailActivity.this, getResources().getText(R.string.presentation_own_question_thanks), Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(PresentationDetailActivity.this, getResources().getText(R.string.presentation_own_question_errors), Toast.LENGTH_LONG).show();
                                    }
                                    // The dialog stays open while the request runs and closes only
                                    // when the server answers or the call fails.
                                    alertDialog.dismiss();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    Toast.makeText(PresentationDetailActivity.this, getResources().getText(R.string.presentation_own_question_errors), Toast.LENGTH_LONG).show();
                                    alertDialog.dismiss();
                                }
                            };

                            // The question is sent with the program id and device id; the reply is
                            // handled in cb.
                            RestApiController.getInstance().question(API_APP_ID, API_PASSWORD, Config.Type.question, mOwnQuestionResult, program.getId(), TSymphosiumApplication.getDeviceId_2(), cb);
                        }
                    });

                    mNegativeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });

                    alertDialog.show();
                }
            });
        } else {
            mOwnQuestionsBTn.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one row per stored question of the current program. Rows are tagged with their index,
     * and a row is added only if no child with that tag exists yet. For example, a first resume
     * with 3 questions adds tags 0 to 2, and a later resume with 4 adds only tag 3, leaving the
     * old rows as they are.
     */
    public void setQuestionlist() {
        if (mProgram == null) {
            return;
        }

        // The filter for QuestionDAO.filter pairs the program_id key, prefixed with
        // QuestionDAO.EQ, with the program id, and the id key with Sort.ASCENDING.
        Map<String, Object> findProgram = new HashMap<>();
        findProgram.put(QuestionDAO.EQ + "program_id", mProgram.realmGet$id());
        findProgram.put("id", Sort.ASCENDING);

        final List<Question> questionList = QuestionDAO.getInstance().filter(findProgram);

        Date startDate = mProgram.realmGet$start_date();
        Date currentDate = new Date();

        currentDate.after(startDate);
        currentDate.before(mProgram.realmGet$end_date());

        if (questionList != null && !questionList.isEmpty()) {
            // Title, label and row container are made visible together when there is at least one
            // question.
            findViewById(R.id.presentation_detail_questionsTitleLayout).setVisibility(View.VISIBLE);
            findViewById(R.id.presentation_detail_questionTv).setVisibility(View.VISIBLE);
            findViewById(R.id.presentation_detail_questionsLinearLayout).setVisibility(View.VISIBLE);

            mQuestionAdapter = new QuestionAdapter(this, R.layout.list_item_question, questionList);
            int itemCount = mQuestionAdapter.getCount();
            mMainSv.scrollTo(0, 0);

            for (int i = 0; i < itemCount; i++) {
                View item = mQuestionAdapter.getView(i, null, mQuestionsLinearLayout);
                item.setOnClickListener(new QuestionAdapterOnClickListener(questionList, i));
                item.setTag(i);
                // findViewWithTag compares with equals, so the boxed index matches the tag set on
                // an earlier call.
                if (mQuestionsLinearLayout.findViewWithTag(i) == null) {
                    mQuestionsLinearLayout.addView(item);
                }
            }
        } else {
            findViewById(R.id.presentation_detail_questionsLinearLayout).setVisibility(View.GONE);
            findViewById(R.id.presentation_detail_questionTv).setVisibility(View.GONE);
        }
    }

    /**
     * Fills the download ListView with files whose mainparent_id is the current program's id. A
     * new adapter and click listener replace the old ones on every call, so repeated resumes don't
     * stack rows.
     */
    public void setDownloadList() {
        if (mProgram == null) {
            return;
        }

        Map<String, Object> findDownloads = new HashMap<>();
        findDownloads.put(DownloadDAO.EQ + "mainparent_id", mProgram.realmGet$id());
        findDownloads.put("id", Sort.ASCENDING);
        final List<Download> downloadList = DownloadDAO.getInstance().filter(findDownloads);

        if (downloadList != null && !downloadList.isEmpty()) {
            findViewById(R.id.presentation_detail_downloadsTitleLayout).setVisibility(View.VISIBLE);
            findViewById(R.id.presentation_detail_downloadTv).setVisibility(View.VISIBLE);
            mDownloadListView.setVisibility(View.VISIBLE);

            mDownloadAdapter = new DownloadAdapter(this, R.layout.list_item_download, downloadList);
            mDownloadListView.setAdapter(mDownloadAdapter);
            // Called after setAdapter with the same adapter and list view.
            TsymphosiumHelper.setListViewHeightBasedOnChildren(mDownloadAdapter, mDownloadListView);
            mMainSv.scrollTo(0, 0);

            mDownloadListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Stored in a field because download() and the password check read the tapped
                    // item from there.
                    PresentationDetailActivity.this.mDownload = downloadList.get(position);

                    // A non-empty password opens a prompt first; items without one are downloaded
                    // at once.
                    if (!TextUtils.isEmpty(PresentationDetailActivity.this.mDownload.getPassword())) {

                        LayoutInflater li = LayoutInflater.from(context);

                        View promptsView = li.inflate(
                                R.layout.view_dialog_download, null);

                        final Dialog alertDownloadDialog = new Dialog(context);

                        alertDownloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        alertDownloadDialog.setContentView(promptsView);

                        mPasswordEt = (EditText) promptsView
                                .findViewById(R.id.d_editTextDialogUserInput);
                        mdPositivebutton = (Button) promptsView
                                .findViewById(R.id.d_postiveButton);
                        mdNegativeButton = (Button) promptsView
                                .findViewById(R.id.d_negativeButton);

                        mdPositivebutton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                mPasswordResult = mPasswordEt.getText().toString();
                                // The typed text must equal the stored password exactly, case
                                // included. A wrong entry shows an error toast and closes the
                                // dialog, so the user has to tap the item again.
                                if (mPasswordResult.equals(mDownload.realmGet$password())) {

                                    download();
                                    alertDownloadDialog.dismiss();

                                } else {

                                    Toast.makeText(context, context.getResources().getString(R.string.download_error), Toast.LENGTH_LONG).show();
                                    alertDownloadDialog.dismiss();
                                }
                            }
                        });

                        mdNegativeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDownloadDialog.dismiss();
                            }
                        });

                        alertDownloadDialog.show();
                    } else {
                        download();
                    }
                }
            });
        } else {
            findViewById(R.id.presentation_detail_downloadListView).setVisibility(View.GONE);

            findViewById(R.id.presentation_detail_downloadTv).setVisibility(View.GONE);
        }
    }

    /**
     * Queues mDownload's url with the system DownloadManager; completion is reported by the
     * receiver registered in onCreate.
     */
    public void download() {

        dManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mDownload.realmGet$url()));

        // Media scanning and the completion notification are requested only on API level 11 and
        // above; the notification stays visible after the download finishes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }

        // enqueue returns the id that the completion broadcast later carries.
        mDownloadId = dManager.enqueue(request);
    }

    /**
     * Toggles the program's favourite flag. Adding writes the flag, tells the server, schedules a
     * notification, updates the button and sets the result. Removing does the same steps except
     * that no server request is made.
     */
    private void addToFavourite(final Program program, final Day day) {
        if (!program.realmGet$isFavourite()) {
            // Takes a fresh "now" here rather than mCurrentCalendar. A program that started while
            // the screen was open, for example at 14:00 with a tap at 14:02, asks for confirmation
            // before it is added.
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            calendar.setTimeInMillis(System.currentTimeMillis());

            final Calendar startTime = program.getStartTime(day.getDayCalendar());

            if (startTime.before(calendar)) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.favourites_alert_dialog_title)
                        .setMessage(R.string.favourites_alert_dialog_message)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            // The confirmed path repeats the direct path below: a Realm write by
                            // id, then the server call, notification, button update and result.
                            public void onClick(DialogInterface dialog, int which) {
                                //Set to favourite
                                ProgramDAO.getInstance().getRealm().beginTransaction();

                                RealmQuery<Program> query = ProgramDAO.getInstance().getRealm().where(Program.class);
                                RealmResults<Program> results = query
                                        .equalTo("id", program.getId())
                                        .findAll();

                                if (!results.isEmpty()) {
                                    results.get(0).setFavourite(true);
                                }

                                ProgramDAO.getInstance().getRealm().commitTransaction();

                                // Sent only after the local commit, so the stored flag is set
                                // whether or not the request succeeds.
                                RestApiController.getInstance().sendFavoriteToServer(Config.Type.favourites, program.getId());

                                NotificationManager notificationManager = NotificationManager.getInstance(PresentationDetailActivity.this);
                                // The day is passed along because the notification is set for the
                                // program on that day.
                                notificationManager.setNotificationForFavourite(program, day);


                                mFavouritesBTn.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.favorites_star_on), null);
                                mFavouritesBTn.setText(R.string.favourite_added_text);

                                returnIntent(program);
                            }
                        })

                        .setNegativeButton(R.string.btn_cancel, null)
                        .show();
            } else {
                //Set to favourite
                ProgramDAO.getInstance().getRealm().beginTransaction();

                // Queries by id to update the record held in the store, then commits; a missing
                // record leaves the store unchanged.
                RealmQuery<Program> query = ProgramDAO.getInstance().getRealm().where(Program.class);
                RealmResults<Program> results = query
                        .equalTo("id", program.getId())
                        .findAll();

                if (!results.isEmpty()) {
                    results.get(0).setFavourite(true);
                }

                ProgramDAO.getInstance().getRealm().commitTransaction();

                RestApiController.getInstance().sendFavoriteToServer(Config.Type.favourites, program.getId());

                NotificationManager notificationManager = NotificationManager.getInstance(this);
                notificationManager.setNotificationForFavourite(program, day);

                mFavouritesBTn.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.favorites_star_on), null);
                mFavouritesBTn.setText(R.string.favourite_added_text);

                returnIntent(program);
            }
        } else {
            // Remove from favourite
            ProgramDAO.getInstance().getRealm().beginTransaction();

            // The flag is cleared the same way, by id inside a transaction, before the scheduled
            // notification is removed.
            RealmQuery<Program> query = ProgramDAO.getInstance().getRealm().where(Program.class);
            RealmResults<Program> results = query
                    .equalTo("id", program.getId())
                    .findAll();

            if (!results.isEmpty()) {
                results.get(0).setFavourite(false);
            }

            ProgramDAO.getInstance().getRealm().commitTransaction();

            NotificationManager notificationManager = NotificationManager.getInstance(this);
            notificationManager.removeNotificationForFavourite(program);

            mFavouritesBTn.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.favorites_grey_empty_star), null);
            mFavouritesBTn.setText(R.string.favourite_text);

            returnIntent(program);
        }
    }

    /**
     * Only sets the result and does not finish; the caller receives it when the screen closes.
     * Repeated calls overwrite it with the same id.
     */
    private void returnIntent(Program program) {
        /* Visszaadja a hívónak a módosított program azonosítóját. */
        Intent returnIntent = new Intent();
        returnIntent.putExtra("program", program.getId());
        setResult(RESULT_OK, returnIntent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the screen; the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces the action bar title with a centred custom TextView using the app font; nothing
     * happens when there is no support action bar.
     */
    private void setTitleText(String text) {
        if (getSupportActionBar() != null) {

            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.view_center_text_title, null);

            textView.setTypeface(Config.TEMATIK_FONT_ULT);
            textView.setText(text);

            android.support.v7.app.ActionBar.LayoutParams customActionBarParams = new android.support.v7.app.ActionBar.LayoutParams(android.support.v7.app.ActionBar.LayoutParams.WRAP_CONTENT, android.support.v7.app.ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);

            getSupportActionBar().setCustomView(textView, customActionBarParams);

            getSupportActionBar().setDisplayShowTitleEnabled(false);

            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setDisplayUseLogoEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // The transparent icon keeps the home/up affordance enabled while showing no logo.
            getSupportActionBar().setIcon(android.R.color.transparent);
        }
    }

    /**
     * Opens ExpertDetailActivity for the speaker at index i of the list captured when the row was
     * built.
     */
    private class ExpertAdapterOnClickListener implements View.OnClickListener {

        private final List<Expert> speakerList;
        private final int i;

        public ExpertAdapterOnClickListener(List<Expert> speakerList, int i) {
            this.speakerList = speakerList;
            this.i = i;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(PresentationDetailActivity.this, ExpertDetailActivity.class);
            intent.putExtra("speaker", speakerList.get(i).getId());
            startActivity(intent);
        }
    }

    /**
     * Opens AnswerActivity with the id of the question at index i, passed as the "id" extra. Rows
     * kept from an earlier setQuestionlist call still point at the list from that call.
     */
    private class QuestionAdapterOnClickListener implements View.OnClickListener {

        private final List<Question> questionList;
        private final int i;

        public QuestionAdapterOnClickListener(List<Question> questionList, int i) {

            this.questionList = questionList;
            this.i = i;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(PresentationDetailActivity.this, AnswerActivity.class);
            intent.putExtra("id", questionList.get(i).getId());
            startActivity(intent);
        }
    }
}
