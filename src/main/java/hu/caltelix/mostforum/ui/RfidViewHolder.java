package hu.caltelix.mostforum.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hu.caltelix.mostforum.R;

/**
 * Only the image and the title forward clicks. A tap elsewhere on the row does nothing.
 */
public class RfidViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    private OnItemClickListener mItemClickListener;

    public ImageView image;
    public TextView title;

    public RfidViewHolder(View itemView,OnItemClickListener listener) {
        super(itemView);

        mItemClickListener = listener;

        image = (ImageView) itemView.findViewById(R.id.image);
        title = (TextView) itemView.findViewById(R.id.title);

        title.setOnClickListener(this);
        image.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener must be non-null. The position is read at click time, so it follows later
        // inserts and removals. A tap while the list is changing has no position and is not handed
        // on.
        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        mItemClickListener.OnItemClick(v,getAdapterPosition());
    }

    public interface OnItemClickListener {
        void OnItemClick(View v, int position);
    }
}
