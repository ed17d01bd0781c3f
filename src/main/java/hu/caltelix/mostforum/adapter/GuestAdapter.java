/*
 * Shows guests in a RecyclerView with their name, their email and an icon for whether they have
 * entered. The adapter keeps the list it is given rather than a copy. setGuestList swaps in
 * another list and redraws every row.
 */
package hu.caltelix.mostforum.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.model.Guest;

import java.util.List;

public class GuestAdapter extends RecyclerView.Adapter<GuestAdapter.ViewHolder> {
    private Context context;
    /**
     * Not copied: getItemCount and onBindViewHolder read the caller's list directly, so changes
     * made to it elsewhere reach the screen only after a notify call.
     */
    private List<Guest> guests;

    public GuestAdapter(Context context, List<Guest> guests) {
        this.context = context;
        this.guests = guests;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_guest, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Guest guest = guests.get(position);
        holder.name.setText(guest.getName());
        holder.email.setText(guest.getEmail());
        // Both branches set the drawable and the MULTIPLY color filter, so a reused holder always
        // reflects the current guest. The green or red holo color is resolved through
        // ContextCompat.getColor using the stored context.
        if (guest.isEntered()) {
            holder.entered.setBackgroundResource(R.drawable.ic_check_green);
            holder.entered.setColorFilter(ContextCompat.getColor(context, android.R.color.holo_green_light), PorterDuff.Mode.MULTIPLY);
        } else {
            holder.entered.setBackgroundResource(R.drawable.ic_close_red);
            holder.entered.setColorFilter(ContextCompat.getColor(context, android.R.color.holo_red_light), PorterDuff.Mode.MULTIPLY);
        }
    }

    @Override
    public int getItemCount() {
        return guests.size();
    }

    public void setGuestList(List<Guest> guests) {
        this.guests = guests;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView email;
        AppCompatImageView entered;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            email = (TextView) itemView.findViewById(R.id.email);
            entered = (AppCompatImageView) itemView.findViewById(R.id.entered);
        }
    }
}
