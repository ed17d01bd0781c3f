/*
 * Lists Rfid items in a RecyclerView, each row showing an image loaded through Universal Image
 * Loader and a title. The constructor copies the given list, and a null list gives an empty
 * adapter. The click listener is handed to each RfidViewHolder when that holder is created. So
 * setOnItemClickListener must run before rows are created, and holders made earlier keep the
 * listener they got.
 */
package hu.caltelix.mostforum.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.model.Rfid;
import hu.caltelix.mostforum.ui.RfidViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RfidAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Rfid> mObjects = new ArrayList<>();
    private RfidViewHolder.OnItemClickListener mItemClickListener;

    public RfidAdapter(List<Rfid> data) {
        // With null input the list stays empty and getItemCount returns 0.
        if (data != null) {
            mObjects.addAll(data);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_rfid, parent, false);
        // The listener current at this moment is passed in; later changes don't reach this holder.
        RecyclerView.ViewHolder holder = new RfidViewHolder(v, mItemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The options are rebuilt on every bind. They cache in memory and on disk, so a row
        // scrolled back into view can reuse an image that was already loaded.
        DisplayImageOptions option = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).build();

        Rfid item = mObjects.get(position);
        RfidViewHolder rfidViewHolder = (RfidViewHolder) holder;

        ImageLoader.getInstance().displayImage(item.realmGet$image(), rfidViewHolder.image, option);
        rfidViewHolder.title.setText(mObjects.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    public void setOnItemClickListener(RfidViewHolder.OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }


}
