/*
 * Fragment hosted by MainActivity that shows the professionals arena topics, but only to a
 * logged-in user. Login is judged by the "mobileuser_id" entry in the default SharedPreferences.
 * When that entry is missing, the "nologin" default shows a login prompt whose button replaces the
 * main content with a LoginFragment. Otherwise the topics are loaded sorted by "ord" ascending,
 * and tapping one opens ArenaDetailsActivity with that topic's id and name.
 */
package hu.caltelix.mostforum.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.adapter.ArenaAdapter;
import hu.caltelix.mostforum.dao.ProfessionalsArenaDAO;
import hu.caltelix.mostforum.model.ProfessionalsArena;

import io.realm.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArenaFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    public static final int DRAWER_LIST_POSITION = 7;
    private ListView mListView;
    private TextView mInfotv;

    /**
     * Set in onAttach by casting the context, so hosting this fragment in any other activity
     * throws ClassCastException.
     */
    private MainActivity mActivity;
    /**
     * Filled only in the logged-in branch, and read by onItemClick at the tapped position.
     */
    private List<ProfessionalsArena> mArenaItems;
    private LinearLayout mNologinLayout,mLayout;
    private Button mLoginButton;
    private ScrollView mScrollview;
    private Button mButton;


    public static ArenaFragment newInstance() {
        ArenaFragment fragment = new ArenaFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        mActivity = (MainActivity) context;
        super.onAttach(context);
        // The title is set on the host activity each time the fragment attaches.
        mActivity.setTitle(R.string.title_pfarena);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_professionalsarena, container, false);
        mInfotv = (TextView) v.findViewById(R.id.pfArena_main_info_tv);
        mLoginButton = (Button) v.findViewById(R.id.pfArena_loginBt);
        mLayout=(LinearLayout)v.findViewById(R.id.pfarena_Layout);
        mListView = (ListView) v.findViewById(R.id.pfarena_topic_ListView);
        mNologinLayout = (LinearLayout) v.findViewById(R.id.pfarena_noLogin_Layout);
        mInfotv.setTypeface(Config.TEMATIK_FONT_NORM);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // "nologin" stands in for a missing user id, so one string comparison decides which layout
        // is shown.
        String s = sharedPref.getString("mobileuser_id", "nologin");
        String mPreferenceToken = s;
        sharedPref.contains(mPreferenceToken);

        // Without a logged-in user only the login prompt is shown
        if (mPreferenceToken.equals("nologin")) {
            mLayout.setVisibility(View.GONE);
            mInfotv.setVisibility(View.GONE);
            mListView.setVisibility(View.GONE);
            mNologinLayout.setVisibility(View.VISIBLE);
            mLoginButton.setOnClickListener(this);

        } else {
            // The scroll view is looked up and hidden only when a user is logged in.
            mScrollview = (ScrollView) v.findViewById(R.id.scrollView4);
            mScrollview.setVisibility(View.GONE);
            mNologinLayout.setVisibility(View.GONE);
            mLoginButton.setVisibility(View.GONE);
            mLayout.setVisibility(View.VISIBLE);
            mInfotv.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.VISIBLE);
            Map<String, Object> map = new HashMap<>();
            // Only a sort order on "ord" is given, with no filter condition, so every stored topic
            // is listed.
            map.put("ord", Sort.ASCENDING);
            mArenaItems = ProfessionalsArenaDAO.getInstance().filter(map);
            ArenaAdapter adapter = new ArenaAdapter(mActivity, R.layout.list_item_arena,
                    mArenaItems);
            mListView.setAdapter(adapter);
            mListView.setOnItemClickListener(this);
        }
        return v;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mActivity, ArenaDetailsActivity.class);
        // position indexes mArenaItems directly, which matches the rows because the adapter was
        // built from this same list.
        intent.putExtra("arena_id", mArenaItems.get(position).realmGet$id());
        intent.putExtra("name", mArenaItems.get(position).realmGet$name());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
       // Replaces the main content frame without addToBackStack, so the transaction is not
       // recorded on the fragment back stack.
       LoginFragment loginFragment=new LoginFragment();
       getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_content_frameLayout,loginFragment).commit();

    }
}
