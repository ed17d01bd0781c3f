/*
 * Backs a Spinner of Room names, styling the closed spinner and its drop-down rows differently.
 * getView shows the selected room in a custom typeface over a layered background whose bg_color
 * shape gets rounded corners. getDropDownView shows each name on a flat light grey background in
 * the default typeface. Both inflate the same layout and keep a tagged holder for reuse. Items
 * come from the list handed to ArrayAdapter and are read with getItem.
 */
package hu.caltelix.mostforum.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.TSymphosiumApplication;
import hu.caltelix.mostforum.helper.DpConvertHelper;
import hu.caltelix.mostforum.model.Room;

import java.util.List;

public class RoomSpinnerAdapter extends ArrayAdapter<Room> {

    private LayoutInflater mLayoutInflater;

    public RoomSpinnerAdapter(Context context, List<Room> objects) {
        // Resource 0 is never inflated by ArrayAdapter, because both getView and getDropDownView
        // are overridden to inflate spinner_item_room here.
        super(context, 0, objects);

        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomDropDownView(position, convertView, parent);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // Inflated with no parent, so the root's layout params from XML are not applied.
            convertView = mLayoutInflater.inflate(R.layout.spinner_item_room, null);

            holder = new ViewHolder();
            holder.roomTv = (TextView) convertView.findViewById(R.id.spinner_item_roomTv);
            holder.containerLayout = (LinearLayout) convertView.findViewById(R.id.spinner_item_containerLayout);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Room item = getItem(position);

        // The layer list is set again on each bind, before it is read back, so the cast below
        // always sees that drawable. The resource must hold a GradientDrawable layer with id
        // bg_color, or the next casts fail.
        holder.containerLayout.setBackgroundResource(R.drawable.spinner_room_layerlist);
        LayerDrawable layerDrawable = (LayerDrawable) holder.containerLayout.getBackground();
        GradientDrawable shape = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.bg_color);
        // setCornerRadius takes pixels, so the 3 dp radius goes through DpConvertHelper using the
        // application context.
        shape.setCornerRadius(DpConvertHelper.convertDpToPixel(3.0F, TSymphosiumApplication.getContext()));


        holder.roomTv.setText(item.realmGet$name());
        holder.roomTv.setTypeface(Config.TEMATIK_FONT_HAL);

        return convertView;
    }

    public View getCustomDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // Uses the same layout and holder as getCustomView, but leaves the typeface and the
            // layered background untouched.
            convertView = mLayoutInflater.inflate(R.layout.spinner_item_room, null);

            holder = new ViewHolder();
            holder.roomTv = (TextView) convertView.findViewById(R.id.spinner_item_roomTv);
            holder.containerLayout = (LinearLayout) convertView.findViewById(R.id.spinner_item_containerLayout);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Room item = getItem(position);

        holder.roomTv.setText(item.realmGet$name());
        String color = "#EDEDED";
        // A flat colour replaces whatever background the view had, so drop-down rows never show
        // the rounded shape.
        holder.containerLayout.setBackgroundColor(Color.parseColor(color));

        return convertView;
    }

    private static class ViewHolder {
        TextView roomTv;
        LinearLayout containerLayout;
    }
}
