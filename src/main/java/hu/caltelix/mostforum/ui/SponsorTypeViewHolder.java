/*
 * Holds a sponsor-type row's category text view. It is found once when the holder is built, so
 * rebinding the row needn't search it again.
 */
package hu.caltelix.mostforum.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import hu.caltelix.mostforum.R;

public class SponsorTypeViewHolder extends RecyclerView.ViewHolder {
    /**
     * Public, so the adapter sets the category text directly.
     */
    public TextView categoryName;

    public SponsorTypeViewHolder(View itemView) {
        super(itemView);
        categoryName = (TextView) itemView.findViewById(R.id.categoryName);
    }
}
