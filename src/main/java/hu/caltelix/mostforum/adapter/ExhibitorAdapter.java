/*
 * Shows exhibitors in a RecyclerView as a logo and a name, with an ExhibitorViewHolder for each
 * row. Universal Image Loader fetches each logo from the exhibitor's image URL, caching it in
 * memory and on disk.
 */
package hu.caltelix.mostforum.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.model.Exhibitor;
import hu.caltelix.mostforum.ui.ExhibitorViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExhibitorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Exhibitor> mObjects = new ArrayList<>();

    /**
     * Each holder receives this listener when it is created. setOnItemClickListener must therefore
     * be called before rows are created; holders created earlier keep the listener they got, which
     * may be null.
     */
    private ExhibitorViewHolder.OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(ExhibitorViewHolder.OnItemClickListener clickListener) {
        mItemClickListener = clickListener;
    }

    public ExhibitorAdapter(List<Exhibitor> items) {
        mObjects.addAll(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_exhibitor, parent, false);

        return new ExhibitorViewHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true).build();
        Exhibitor exhibitor = mObjects.get(position);

        // The cast holds because onCreateViewHolder only ever creates ExhibitorViewHolder
        // instances.
        ExhibitorViewHolder exhibitorHolder = (ExhibitorViewHolder) holder;
        // displayImage loads into the logo view asynchronously, and these options let later binds
        // reuse the image from the memory or disk cache.
        ImageLoader.getInstance().displayImage(exhibitor.realmGet$image(), exhibitorHolder.logo, options);
        exhibitorHolder.exhibitorName.setText(mObjects.get(position).getName());
    }


    @Override
    public int getItemCount() {
        return mObjects.size();
    }

}
