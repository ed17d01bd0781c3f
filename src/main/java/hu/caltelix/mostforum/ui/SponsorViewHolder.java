/*
 * Holds the logo ImageView of one sponsor row, looked up once from the inflated item view so each
 * bind can reuse it.
 */
package hu.caltelix.mostforum.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import hu.caltelix.mostforum.R;

public class SponsorViewHolder extends RecyclerView.ViewHolder {
    public ImageView sponsorLogo;

    public SponsorViewHolder(View itemView) {
        super(itemView);
        sponsorLogo = (ImageView) itemView.findViewById(R.id.sponsorLogo);
    }
}
