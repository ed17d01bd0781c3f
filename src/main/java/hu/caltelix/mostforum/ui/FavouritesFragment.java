/*
 * Lists the user's favourite programs grouped by day, and opens a program's detail screen when a
 * row is tapped. The list is rebuilt from ProgramDAO on every resume and again whenever the
 * adapter reports that a program was unfavourited. The fragment passes itself to the adapter as
 * the change listener for that report. When nothing is listed, an empty-state panel is shown with
 * a sample image chosen by language. An options menu item opens the alert settings screen and is
 * hidden while the drawer is open.
 */
package hu.caltelix.mostforum.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.adapter.ProgramAdapter;
import hu.caltelix.mostforum.bl.PrefManager;
import hu.caltelix.mostforum.dao.MenuDAO;
import hu.caltelix.mostforum.dao.ProgramDAO;
import hu.caltelix.mostforum.listener.OnFavouritesListChangeListener;
import hu.caltelix.mostforum.model.Menu;
import hu.caltelix.mostforum.model.Program;
import hu.caltelix.mostforum.util.ProgramListView;

import java.util.List;

public class FavouritesFragment extends Fragment implements OnFavouritesListChangeListener, AdapterView.OnItemClickListener {

    public static final int DRAWER_LIST_POSITION = 4;

    private static final long NEVER_MS = 0;
    /**
     * 10 * 1000 * 60 = 600,000 ms, which is ten minutes.
     */
    private static final long TEN_MS = 10 * 1000 * 60;

    private MainActivity mActivity;
    private ProgramAdapter mFavouritesAdapter;
    private ProgramListView mFavouritesListView;
    private ImageView mFavouritesSampleIv;
    private LinearLayout mNoFavouritesLl;
    private TextView mFavouritesNoItemTv;

    @Override
    public void onAttach(Context context) {
        mActivity = (MainActivity) context;

        Menu menuItem = MenuDAO.getInstance().findByType("favourites");

        mActivity.setTitle(menuItem.getName().toUpperCase());

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never called for
        // this fragment.
        setHasOptionsMenu(true);

        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_favourites, container, false);

        mFavouritesListView = (ProgramListView) rootView.findViewById(R.id.favourites_listView);
        mFavouritesSampleIv = (ImageView) rootView.findViewById(R.id.favourites_sampleIv);
        mNoFavouritesLl = (LinearLayout) rootView.findViewById(R.id.favourites_noFavouritesLl);
        mFavouritesNoItemTv = (TextView) rootView.findViewById(R.id.favourites_no_item_Tv);

        mFavouritesNoItemTv.setTypeface(Config.TEMATIK_FONT_NORM);
        return rootView;


    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on each resume picks up favourites that were changed on the detail or
        // settings screens.
        initView();
    }

    public void initView() {

        List<Pair<String, List<Program>>> programListMultiMap = ProgramDAO.getInstance()
                .getFavouritesProgramsByDay();

        // When the day list is null, the adapter and empty-state layout are left as they were. An
        // empty one shows the empty state.
        if (programListMultiMap != null) {

            // Passing this as the listener routes the adapter's unfavourite events to
            // onFavouriteListChange.
            mFavouritesAdapter = new ProgramAdapter(mActivity, programListMultiMap, this);
            mFavouritesAdapter.setHeaderViewVisiblity(false);
            mFavouritesListView.setAdapter(mFavouritesAdapter);

            if (mFavouritesAdapter.getCount() == 0) {
                mNoFavouritesLl.setVisibility(View.VISIBLE);

                // Language 1 uses one sample image, and any other value uses the _eng variant.
                if (PrefManager.getInstance().getLanguage() == 1) {
                    mFavouritesSampleIv.setImageResource(R.drawable.favourites_sample_img);
                } else {
                    mFavouritesSampleIv.setImageResource(R.drawable.favourites_sample_img_eng);
                }

            } else {
                mNoFavouritesLl.setVisibility(View.GONE);
            }

        }

        // The listener is set even when the day list was null, so taps keep going to whatever
        // adapter is already in place.
        mFavouritesListView.setOnItemClickListener(this);
    }

    @Override
    public void onCreateOptionsMenu(android.view.Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menu_favourites, menu);

        super.onCreateOptionsMenu(menu, inflater);

        // On API 11 and below the settings item is not hidden, so it stays visible even while the
        // drawer is open.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            menu.findItem(R.id.action_favourites_settings).setVisible(!mActivity.isDrawerOpen());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_favourites_settings) {
            startActivity(new Intent(mActivity, FavouritesSettingsActivity.class));
            // Returning true marks the item as handled, so it is not passed on to other menu
            // handlers.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent(mActivity, PresentationDetailActivity.class);
        intent.putExtra("program", mFavouritesAdapter.getItem(position).getId());
        startActivity(intent);
    }

    @Override
    public void onFavouriteListChange(Program program) {
        // The change is first applied to the current adapter. initView then replaces that adapter
        // with a fresh one built from the DAO.
        mFavouritesAdapter.setItemUnfavourited(program);
        mFavouritesAdapter.notifyDataSetChanged();

        initView();

        // This check repeats the one in initView. It still matters when the DAO returned null,
        // because initView then left the visibility as it was.
        if(mFavouritesAdapter.getCount() == 0) {
            mNoFavouritesLl.setVisibility(View.VISIBLE);
        } else {
            mNoFavouritesLl.setVisibility(View.GONE);
        }
    }
}
