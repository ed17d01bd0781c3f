/*
 * Shows a speaker's details, looked up in ExpertDAO by the int extra "speaker" (default -1),
 * together with the programs that speaker appears in. onCreate sets up the action bar, the image
 * options and the view references. setViews then fills the texts, loads a rounded profile picture
 * and builds the program list from ExpertManager. Tapping a program opens
 * PresentationDetailActivity for a result, and a successful result reloads that program into the
 * adapter. Tapping the picture opens ExpertProfileImageActivity.
 */
package hu.caltelix.mostforum.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.adapter.ProgramAdapter;
import hu.caltelix.mostforum.bl.ExpertManager;
import hu.caltelix.mostforum.bl.PrefManager;
import hu.caltelix.mostforum.dao.ExpertDAO;
import hu.caltelix.mostforum.dao.ProgramDAO;
import hu.caltelix.mostforum.ex.TSymposiumDBException;
import hu.caltelix.mostforum.helper.BitmapHelper;
import hu.caltelix.mostforum.helper.DialogHelper;
import hu.caltelix.mostforum.model.Expert;
import hu.caltelix.mostforum.model.Program;
import hu.caltelix.mostforum.util.ProgramListView;

import java.util.List;

public class ExpertDetailActivity extends AppCompatActivity implements View.OnClickListener{
    private ScrollView mScrollView;
    private TextView mNameTv;
    private TextView mCompanyTv;
    private TextView mPositionTv;
    private TextView mDescriptionTv;
    private ImageView mProfileIv;
    private ImageView mP;
    private ImageView mLinkIv;
    private ProgramListView mProgramListView;
    private DisplayImageOptions mDisplayImageOptions;
    private ProgramAdapter mProgramAdapter;
    private int mLanguage;
    private Expert mExpert;

    public ExpertDetailActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getResources().getBoolean(R.bool.portrait_only))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mLanguage = PrefManager.getInstance().getLanguage();
        setContentView(R.layout.activity_expert_detail);
        setTitleText(R.string.title_speaker);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.magenta_text_color)));
        // init image loading staff
        mDisplayImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.no_photo)
                .showImageForEmptyUri(R.drawable.no_photo)
                .showImageOnFail(R.drawable.no_photo)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        // initViews must run before setViews and before the click listener below, since both use
        // the view fields it fills.
        initViews();
        // get the detailed info about the speaker
        mExpert = ExpertDAO.getInstance().findById(getIntent().getIntExtra("speaker", -1));
        // When findById returns null, setViews is skipped and the screen keeps the layout's
        // defaults. A TSymposiumDBException raised while filling the views is shown in an error
        // dialog instead of ending the activity.
        if (mExpert != null) {
            try {
                setViews(mExpert);
            } catch (TSymposiumDBException e) {
                DialogHelper.showErrorDialog(this, e);
            }
        }
        mProfileIv.setOnClickListener(this);
    }

    /**
     * maps visual component properly
     */
    private void initViews() {
        mProfileIv = (ImageView) findViewById(R.id.speaker_detail_profilIv);
        mScrollView = (ScrollView) findViewById(R.id.expert_detail_Sv);
        mNameTv = (TextView) findViewById(R.id.speaker_detail_nameTv);
        mDescriptionTv = (TextView) findViewById(R.id.speaker_detail_descriptionTv);
        mCompanyTv = (TextView) findViewById(R.id.speaker_detail_companyTv);
        mPositionTv = (TextView) findViewById(R.id.speaker_detail_positionTv);
        mProgramListView = (ProgramListView) findViewById(R.id.speaker_detail_programlistView);

    }

    /**
     * visualize the selected speaker
     * @param speaker data bean
     * @throws hu.caltelix.mostforum.ex.TSymposiumDBException
     */
    private void setViews(Expert speaker) throws TSymposiumDBException {

        mNameTv.setText(speaker.getName());
        mCompanyTv.setText(speaker.realmGet$company());
        mPositionTv.setText(speaker.realmGet$position());
        mDescriptionTv.setText(speaker.realmGet$description());
        mNameTv.setTypeface(Config.TEMATIK_FONT_BOLD);
        mCompanyTv.setTypeface(Config.TEMATIK_FONT_NORM);
        mPositionTv.setTypeface(Config.TEMATIK_FONT_NORM);
        mDescriptionTv.setTypeface(Config.TEMATIK_FONT_NORM);
        // The image field must be non-null. An empty string means there is no picture, and the
        // bundled no_photo drawable is rounded directly without going through the loader.
        if (speaker.realmGet$image().isEmpty())
            mProfileIv.setImageBitmap(BitmapHelper.getRoundedCornerBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.no_photo)));
        else
            ImageLoader.getInstance().loadImage(speaker.realmGet$image(), mDisplayImageOptions,
                    new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            mProfileIv.setImageBitmap(BitmapHelper.getCenterChorpedRoundCorneredBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.no_photo)));
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            mProfileIv.setImageBitmap(BitmapHelper.getCenterChorpedRoundCorneredBitmap(loadedImage));
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {

                        }
                    });
        //get the presentation(s) of the speaker
        List<Pair<String, List<Program>>> programs = ExpertManager.getInstance().getExpertPrograms(speaker);
        // The adapter and both listeners are set only when the speaker has at least one program
        // group; otherwise mProgramAdapter stays null. The program tap is the only place here that
        // starts an activity with request code 1, and onActivityResult relies on this when it uses
        // the adapter.
        if (programs != null && !programs.isEmpty()) {
            mProgramAdapter = new ProgramAdapter(this, programs);
            mProgramListView.setAdapter(mProgramAdapter);
            // Deferred by 400 ms instead of run at once because the measurement reads
            // listView.getWidth(), which is zero before the first layout pass. The ScrollView is
            // then put back at the top after the height change.
            mProgramListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setListViewHeightBasedOnChildren(mProgramListView);
                    mScrollView.scrollTo(0,0);
                }
            }, 400);
            mProgramListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(ExpertDetailActivity.this, PresentationDetailActivity.class);
                    // Sends the id of the tapped program, taken from the adapter, with request
                    // code 1 so that onActivityResult can match the result.
                    intent.putExtra("program", mProgramAdapter.getItem(position).getId());
                    startActivityForResult(intent, 1);
                }
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // data must be non-null here. The program is read again from ProgramDAO by the
            // returned id, replaced in the adapter and redrawn, so the row shows the program as it
            // is now stored.
            Program program = ProgramDAO.getInstance().findById(data.getIntExtra("program", -1));
            mProgramAdapter.updateItem(program);
            mProgramAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pressing the up arrow enabled in setTitleText finishes this screen; the item is still
        // passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Same centered title setup as in ExhibitorActivity. When an action bar is present, its title
     * is replaced by a view_center_text_title TextView in the Config font, with an up arrow and a
     * transparent icon.
     */
    private void setTitleText(int titleRes) {
        if (getSupportActionBar() != null) {
            TextView title = (TextView) LayoutInflater.from(this).inflate(R.layout.view_center_text_title, null);
            title.setTypeface(Config.TEMATIK_FONT_ULT);
            title.setText(titleRes);
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER);
            getSupportActionBar().setCustomView(title, params);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setDisplayUseLogoEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setIcon(android.R.color.transparent);
        }
    }

    /**
     * Sets the height of the list view based on its item count
     * @param listView the list view showing the programs
     */
    private void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        // With no adapter, or with zero or one item, the list keeps the height it already has.
        if (listAdapter == null) {
            // pre-condition
            return;
        }
        if (listAdapter.getCount() <= 1) {
            return;
        }
        int totalHeight = 0;
        // Each item is measured at most as wide as the list, with unconstrained height, reusing
        // the previous item view as the convert view.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        View listItem = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            listItem = listAdapter.getView(i, listItem, listView);
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += (listItem.getMeasuredHeight());
        }
        // A fixed 50 is added to the summed item heights. It is in pixels, since it goes straight
        // into the layout params.
        int dpHeight = 50;
        totalHeight += dpHeight;
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between items, hence count minus one. For example, three items
        // measured at 100 each with a divider height of 2 give 300 + 50 + 2 * 2 = 354.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // An explicit height lets the whole list sit at full length inside the ScrollView, so the
        // page scrolls as one piece.
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    @Override
    public void onClick(View v) {
        // Opens the picture full screen, passing the speaker's name and image URL. An unknown
        // speaker has no picture to open.
        if (v.getId() == R.id.speaker_detail_profilIv && mExpert != null) {
            Intent intent = new Intent(ExpertDetailActivity.this, ExpertProfileImageActivity.class);
            intent.putExtra("name", mExpert.getName());
            intent.putExtra("url", mExpert.realmGet$image());
            startActivity(intent);
        }
    }
}
