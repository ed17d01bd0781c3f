/*
 * Lists downloads by name in a ListView, in the bold font. Rows are recycled through convertView,
 * and each row keeps its view holder in its tag, so findViewById runs only once per inflated row.
 */
package hu.caltelix.mostforum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.model.Download;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom Adapter for downloads
 */
public class DownloadAdapter extends ArrayAdapter<Download> {

    private int mResource;
    private Context mContext;

    private List<Download> mDownloadList;

    public DownloadAdapter(Context context, int resource, List<Download> objects) {
        super(context, resource, objects);

        mContext = context;

        mResource = resource;

        // getCount, getItem and getView all read this copy rather than the list handed to the
        // superclass.
        mDownloadList = new ArrayList<>(objects);
    }

    @Override
    public int getCount() {
        return mDownloadList.size();
    }

    @Override
    public Download getItem(int i) {
        return mDownloadList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A null convertView means there is no recycled row, so a new one is inflated and its
        // holder stored as the tag. Otherwise the tag already holds the holder set here earlier.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_download, null);

            holder = new ViewHolder();
            holder.downloadName = (TextView) convertView.findViewById(R.id.list_item_download);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.downloadName.setText(mDownloadList.get(position).realmGet$name());
        holder.downloadName.setTypeface(Config.TEMATIK_FONT_BOLD);

        return convertView;
    }

    private static class ViewHolder {
        public TextView downloadName;
    }
}
