/*
 * Backs the navigation drawer list: each row shows a DrawerItem's text and icon, and one row can
 * be marked as selected. setItems replaces the contents of the adapter's own copy of the items and
 * refreshes the list. setSelectedPosition only stores the index without notifying, so getView
 * applies it on the next redraw.
 */
package hu.caltelix.mostforum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.pojo.DrawerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom adapter for Drawer items
 */
public class DrawerAdapter extends BaseAdapter {

    private List<DrawerItem> mDrawerItemList;

    private LayoutInflater mLayoutInflater;

    /**
     * Defaults to 0, so the first row shows as selected until setSelectedPosition is called.
     */
    private int mSelectedPosition;

    public DrawerAdapter(Context context, List<DrawerItem> objects) {
        mLayoutInflater = LayoutInflater.from(context);

        mDrawerItemList = new ArrayList<>(objects);
    }

    public void setItems(List<DrawerItem> drawerItems) {
        mDrawerItemList.clear();
        mDrawerItemList.addAll(drawerItems);

        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDrawerItemList.size();
    }

    @Override
    public DrawerItem getItem(int position) {
        return mDrawerItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setSelectedPosition(int selectedPosition) {
        // The argument counts one higher than the rows here. Passing 3 highlights the row at index
        // 2, and passing 0 gives -1, which matches no row.
        mSelectedPosition = selectedPosition - 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.list_item_drawer, null);

            holder = new ViewHolder();
            holder.textTv = (TextView) convertView.findViewById(R.id.list_item_drawer_textTv);
            // The typeface is set only when a row is inflated, because recycled rows keep it.
            holder.textTv.setTypeface(Config.TEMATIK_FONT_NORM);
            holder.iconIv = (ImageView) convertView.findViewById(R.id.list_item_drawer_iconIv);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DrawerItem item = getItem(position);
        holder.textTv.setText(item.text);

        holder.iconIv.setImageDrawable(item.icon);

        // Set to true or false on every bind, so a recycled row never keeps an old highlight. The
        // selected state on both text and icon lets state-based drawables and colors change their
        // look.
        holder.textTv.setSelected(position == mSelectedPosition);

        holder.iconIv.setSelected(position == mSelectedPosition);

        return convertView;
    }

    private static class ViewHolder {
        public TextView textTv;
        public ImageView iconIv;
    }

}
