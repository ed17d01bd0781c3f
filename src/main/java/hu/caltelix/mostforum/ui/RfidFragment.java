/*
 * Lists RFID entries fetched from a REST endpoint and opens RfidActivity for the tapped entry.
 * onAttach takes the screen title from the stored menu entry of type "rfid_data". onCreateView
 * sets up the shared image loader and the list, reads the stored event user id, and requests the
 * entries. The success callback stores the received list and attaches an adapter built on that
 * same list. OnItemClick then reads from that list by adapter position.
 */
package hu.caltelix.mostforum.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.adapter.RfidAdapter;
import hu.caltelix.mostforum.dao.MenuDAO;
import hu.caltelix.mostforum.model.Menu;
import hu.caltelix.mostforum.model.Rfid;
import hu.caltelix.mostforum.rest.RestApiController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fragment receives row taps as RfidViewHolder.OnItemClickListener, and passes itself to each
 * adapter it creates.
 */
public class RfidFragment extends Fragment implements RfidViewHolder.OnItemClickListener {

    @BindView(R.id.list)
    protected RecyclerView mRecyclerView;
    public static final int DRAWER_LIST_POSITION = 6;
    /**
     * Starts empty so the field is never null before the request returns. The success callback
     * replaces it with the list the adapter shows.
     */
    private List<Rfid> rfidList = new ArrayList<Rfid>();
    private MainActivity mActivity;
    private DisplayImageOptions mOptions;
    private LayoutInflater mLayoutInflater;
    private RfidAdapter mExhibitorAdapter;
    private String regId;

    private DisplayImageOptions mDisplayImageOptions;

    @Override
    public void onAttach(Context activity) {
        mActivity = (MainActivity) activity;
        // A menu entry of type "rfid_data" must already be stored. Its name is shown uppercased as
        // the title.
        Menu menu = MenuDAO.getInstance().findByType("rfid_data");
        mActivity.setTitle(menu.getName().toUpperCase());
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rfid, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.list);
        // ButterKnife binds R.id.list into mRecyclerView again through RfidFragment_ViewBinding.
        // This is the same view as the manual lookup above it.
        ButterKnife.bind(this, view);

        // UIL
        File cacheDir = StorageUtils.getCacheDirectory(getActivity());
        // The image loader is a process-wide singleton. Its memory cache is capped at 26214400
        // bytes (25 MiB), and its disk cache in the app cache directory has no size limit.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getActivity())
                .memoryCache(new LruMemoryCache(26214400))
                .diskCache(new UnlimitedDiskCache(cacheDir))
                .writeDebugLogs()
                .build();
        ImageLoader.getInstance().init(config);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // regId is null if "eventuser_id" was never stored, and it is passed on unchanged.
        SharedPreferences prefManager = getContext().getSharedPreferences("symp_prefs", Context.MODE_PRIVATE);
        regId = prefManager.getString("eventuser_id", null);

        RestApiController.getInstance().getRfidDescription(244,
                "YOUR_API_KEY",
                Config.Type.getrfiddesc,regId, new Callback<List<Rfid>>() {

                    @Override
                    public void success(List<Rfid> r, Response response) {
                        // rfidList and the adapter share the same list object, so a position
                        // reported by a row always indexes the entry that row shows. No adapter is
                        // set until this callback runs, so no row can be tapped before then.
                        rfidList = r;
                        RfidAdapter exhibitorAdapter = new RfidAdapter(r);
                        exhibitorAdapter.setOnItemClickListener(RfidFragment.this);
                        mRecyclerView.setAdapter(exhibitorAdapter);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                    }
                });

        return view;
    }

    @Override
    public void OnItemClick(View v, int position) {
        // The position comes from getAdapterPosition; RfidViewHolder hands on no NO_POSITION.
        Intent intent = new Intent(mActivity , RfidActivity.class);
        // The title, description and image of the tapped entry go to RfidActivity under the extras
        // "name", "description" and "image".
        intent.putExtra("name", rfidList.get(position).getTitle());
        intent.putExtra("description", rfidList.get(position).getDescription());
        intent.putExtra("image", rfidList.get(position).getImage());
        startActivity(intent);
    }
}
