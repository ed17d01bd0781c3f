/*
 * Shows experts in a list sorted by name, with the sort order chosen by the stored language, and
 * opens a detail screen for the tapped row. onAttach sets the host activity's title from the
 * "speakers" menu entry. onCreateView reads the language, which onViewCreated needs in order to
 * build the sort before it loads the list and adapter. When the fragment pauses, the soft keyboard
 * is hidden.
 */
package hu.caltelix.mostforum.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.adapter.ExpertsAdapter;
import hu.caltelix.mostforum.bl.PrefManager;
import hu.caltelix.mostforum.dao.ExpertDAO;
import hu.caltelix.mostforum.dao.MenuDAO;
import hu.caltelix.mostforum.model.Expert;
import hu.caltelix.mostforum.model.Menu;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExpertsFragment extends Fragment implements AdapterView.OnItemClickListener {

    public static final int DRAWER_LIST_POSITION = 3;

    private ListView mExpertsListView;
    private MainActivity mActivity;
    private EditText mSearchEt;
    private Button mDeleteSearch;
    private ExpertsAdapter mExpertAdapter;
    private List<Expert> mExpertList;
    private List<Expert> mExpertSortList = new ArrayList<>();
    private int mLanguage;


    @Override
    public void onAttach(Context context) {

        // The cast requires a MainActivity host; any other host fails here with a
        // ClassCastException.
        mActivity = (MainActivity) context;

        Menu menuItem = MenuDAO.getInstance().findByType("speakers");

        mActivity.setTitle(menuItem.getName().toUpperCase());

        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_experts, container, false);

        mExpertsListView    = (ListView) rootView.findViewById(R.id.speakers_speakersListView);

        // This is read here because onViewCreated runs after onCreateView and depends on mLanguage
        // to choose the sort keys.
        mLanguage = PrefManager.getInstance().getLanguage();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A LinkedHashMap keeps insertion order, so the first key put is the primary sort key.
        // Language 1 sorts by lastname and then firstname; any other value sorts by firstname and
        // then lastname.
        Map<String, Object> sortMap = new LinkedHashMap<>();

        if (mLanguage == 1) {
            sortMap.put("lastname", Sort.ASCENDING);
            sortMap.put("firstname", Sort.ASCENDING);
        } else {
            sortMap.put("firstname", Sort.ASCENDING);
            sortMap.put("lastname", Sort.ASCENDING);
        }

        mExpertList = ExpertDAO.getInstance().filter(sortMap);
        mExpertAdapter = new ExpertsAdapter(mActivity, mExpertList,true);
        mExpertsListView.setAdapter(mExpertAdapter);
        mExpertsListView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent(mActivity, ExpertDetailActivity.class);

        // The id comes from the adapter's item at the tapped position, so it matches the rows the
        // list shows.
        intent.putExtra("speaker", mExpertAdapter.getItem(position).getId());

        startActivity(intent);
    }

    @Override
    public void onPause() {

        //hide keyboard when fragment paused
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token comes from this fragment's view, and flag 0 asks for a plain hide with no
        // extra conditions.
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

        super.onPause();
    }
}
