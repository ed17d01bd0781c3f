/*
 * Holds the logo and name views of one exhibitor row and forwards taps on either of them, together
 * with the row's adapter position, to the listener given at construction, which must not be null.
 */
package hu.caltelix.mostforum.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hu.caltelix.mostforum.R;

public class ExhibitorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView logo;
    public TextView exhibitorName;
    private OnItemClickListener mItemClickListener;

    public ExhibitorViewHolder(View itemView, OnItemClickListener itemClickListener) {
        super(itemView);
        mItemClickListener = itemClickListener;
        logo = (ImageView) itemView.findViewById(R.id.exhibitor_logo);
        exhibitorName = (TextView) itemView.findViewById(R.id.title);
        exhibitorName.setOnClickListener(this);
        logo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while the list is changing; such
        // a tap is not handed on.
        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        mItemClickListener.OnItemClick(v, getAdapterPosition());
    }

    /**
     * Implemented by ExhibitorsFragment, which receives the tapped view and uses the position to
     * index its exhibitor list.
     */
    public static interface OnItemClickListener {
        public void OnItemClick(View view, int position);
    }
}
