/*
 * Array adapter that fills one text view per row with an arena topic's name.
 */
package hu.caltelix.mostforum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.model.ProfessionalsArena;

import java.util.List;

/**
 * Lists the arena topics by name.
 */
public class ArenaAdapter extends ArrayAdapter<ProfessionalsArena> {
    /**
     * The row layout given to the constructor, reused in getView for inflation.
     */
    private int mResource;

    public ArenaAdapter(Context context, int resource, List<ProfessionalsArena> arenaList) {
        super(context, resource, arenaList);
        mResource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no recycled row is offered; false keeps it unattached so the list
            // adds it itself.
            convertView = LayoutInflater.from(getContext()).inflate(mResource, parent, false);
        }
        // The layout must contain list_item_arena_nameTv.
        TextView nameTv = (TextView) convertView.findViewById(R.id.list_item_arena_nameTv);
        nameTv.setText(getItem(position).realmGet$name());
        return convertView;
    }
}
