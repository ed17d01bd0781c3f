/*
 * Lists the time slots of one professionals arena topic, given by the "arena_id" and "name" extras
 * that ArenaFragment puts in the intent. onCreate loads the Times rows for that topic, sorted by
 * id ascending, into a TimesAdapter. It also passes itself to the adapter as
 * OnAsyncTaskCompletedListener. When a task reports completion, onAsyncTaskCompleted reruns the
 * same query and swaps the new list into the adapter. The header shows the topic name and a date
 * taken from a string resource.
 */
package hu.caltelix.mostforum.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.adapter.TimesAdapter;
import hu.caltelix.mostforum.dao.TimesDAO;
import hu.caltelix.mostforum.listener.OnAsyncTaskCompletedListener;
import hu.caltelix.mostforum.model.Day;
import hu.caltelix.mostforum.model.Times;

import io.realm.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArenaDetailsActivity extends AppCompatActivity implements OnAsyncTaskCompletedListener<Boolean> {

    private TextView mMainTopicTv, mDate, mMainTopicInfo;
    private ListView mListView;
    private Day mday;
    private List<Times> mTimesItems;
    /**
     * Kept so onAsyncTaskCompleted can rerun the query for the same topic.
     */
    private int mArenaId;
    private TimesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_arena_detail);
        setTitleText(R.string.title_details_pfarena);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.magenta_text_color)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        // getExtras() is read directly, so the activity expects to be started with extras. getInt
        // yields 0 when "arena_id" is absent.
        mArenaId = intent.getExtras().getInt("arena_id");
        String name = intent.getExtras().getString("name");

        Map<String, Object> items = new HashMap<>();
        items.put(TimesDAO.EQ + "pfsarena_topic_id", mArenaId);
        // The same map carries both the filter condition (EQ-prefixed key) and a sort order for
        // the id field.
        items.put("id", Sort.ASCENDING);
        mTimesItems = TimesDAO.getInstance().filter(items);
        // The activity is passed twice, once as the Context and once as the completion listener
        // the adapter reports back to.
        adapter = new TimesAdapter(this, R.layout.list_item_arena_time, mTimesItems, name, this);
        mListView = (ListView) findViewById(R.id.arena_detail_timeList);
        mListView.setAdapter(adapter);

        mMainTopicTv = (TextView) findViewById(R.id.pfarena_details_list_item_topic);
        mMainTopicTv.setText(name);
        mMainTopicTv.setTypeface(Config.TEMATIK_FONT_BOLD);
        mMainTopicInfo = (TextView) findViewById(R.id.pfarena_details_list_item_info);

        mMainTopicInfo.setTypeface(Config.TEMATIK_FONT_BOLD);
        mDate = (TextView) findViewById(R.id.pfarena_list_item_date);
        // The date comes from a fixed string resource, not from the loaded data.
        mDate.setText(R.string.pf_date);
        mDate.setTypeface(Config.TEMATIK_FONT_BOLD);
    }

    /**
     * Same centred custom title setup as in AnswerActivity; it is skipped when there is no support
     * action bar.
     */
    private void setTitleText(int titleresourceID) {
        if (getSupportActionBar() != null) {

            TextView titleView = (TextView) LayoutInflater.from(this).inflate(
                    R.layout.view_center_text_title, null);
            titleView.setTypeface(Config.TEMATIK_FONT_ULT);
            titleView.setText(titleresourceID);
            ActionBar.LayoutParams customTitleViewParams = new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.FILL_PARENT, Gravity.CENTER);
            getSupportActionBar().setCustomView(titleView, customTitleViewParams);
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
     * The Boolean result is ignored. The stored rows are reread with the same filter, given to the
     * adapter, and only then is the ListView told to redraw.
     */
    @Override
    public void onAsyncTaskCompleted(Boolean result) {

        Map<String, Object> items = new HashMap<>();
        items.put(TimesDAO.EQ + "pfsarena_topic_id", mArenaId);
        items.put("id", Sort.ASCENDING);
        List<Times> newTimesItems = TimesDAO.getInstance().filter(items);
        adapter.setObjects(newTimesItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the activity and returns to the arena list.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
