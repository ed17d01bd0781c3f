/*
 * Lists the exhibitors returned by ExhibitorDAO.findAll and opens ExhibitorActivity for the tapped
 * one. onCreateView also configures the process-wide ImageLoader, which ExhibitorActivity later
 * uses to fetch the exhibitor picture. Row taps reach OnItemClick through ExhibitorViewHolder, and
 * the position passed in indexes the same list that was handed to the adapter.
 */
package hu.caltelix.mostforum.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.adapter.ExhibitorAdapter;
import hu.caltelix.mostforum.dao.ExhibitorDAO;
import hu.caltelix.mostforum.model.Exhibitor;

import java.io.File;
import java.util.List;

public class ExhibitorsFragment extends Fragment implements ExhibitorViewHolder.OnItemClickListener{
    public static final int DRAWER_LIST_POSITION = 6;

    @BindView(R.id.exhibitorRecyclerView) protected RecyclerView mRecyclerView;
    private LayoutInflater mLayoutInflater;
    private MainActivity mActivity;
    private ExhibitorAdapter mExhibitorAdapter;
    private List<Exhibitor> mExhibitors;
    private DisplayImageOptions mOptions;

    private DisplayImageOptions mDisplayImageOptions;




    public ExhibitorsFragment() {}

    @Override
    public void onAttach (Context context ) {
        // The host activity must be a MainActivity; the reference is kept so that OnItemClick can
        // build its intent from it.
        mActivity = (MainActivity) context;
        mActivity.setTitle(R.string.title_exhibitor);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exhibitor, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.exhibitorRecyclerView);
        ButterKnife.bind(getActivity());

        //Cache directory for the diskCache
        File cacheDir = StorageUtils.getCacheDirectory(getActivity());
        //Config the Universal Image LOader
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getActivity())
                .memoryCache(new LruMemoryCache(26214400)) // memory cache size (25 MB)
                .diskCache(new UnlimitedDiskCache(cacheDir)) // cache directory definition
                .writeDebugLogs()
                .build();
        // ImageLoader is a singleton, so this configuration is shared by the loadImage calls in
        // ExhibitorActivity and ExpertDetailActivity. It uses an LRU memory cache and a disk cache
        // with no size limit in the app's cache directory.
        ImageLoader.getInstance().init(config);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        mExhibitors = ExhibitorDAO.getInstance().findAll();

        ExhibitorAdapter mExhibitorAdapter = new ExhibitorAdapter(mExhibitors);
        mExhibitorAdapter.setOnItemClickListener(this);

        mRecyclerView.setAdapter(mExhibitorAdapter);

        return view;
    }

    @Override
    public void OnItemClick(View view, int position) {
        Intent mIntent = new Intent(mActivity,ExhibitorActivity.class);
        // Each extra is read from mExhibitors at the tapped position. For example, a tap on the
        // third row gives position 2 and sends that exhibitor's id, name, description and image
        // URL; ExhibitorActivity reads the last three.
        mIntent.putExtra("exhibitor_id", mExhibitors.get(position).realmGet$id());
        mIntent.putExtra("name", mExhibitors.get(position).getName());
        mIntent.putExtra("description" , mExhibitors.get(position).getDescription());
        mIntent.putExtra("image", mExhibitors.get(position).getImage());
        startActivity(mIntent);

    }


}
