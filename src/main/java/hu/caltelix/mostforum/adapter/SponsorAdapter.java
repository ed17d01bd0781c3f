package hu.caltelix.mostforum.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.comparator.SponsorComparator;
import hu.caltelix.mostforum.model.Sponsor;
import hu.caltelix.mostforum.model.SponsorType;
import hu.caltelix.mostforum.ui.SponsorTypeViewHolder;
import hu.caltelix.mostforum.ui.SponsorViewHolder;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Flattens sponsor types and sponsors into one mixed list for a RecyclerView: each type becomes a
 * header followed by its sponsors, sorted with SponsorComparator. getItemViewType picks CATEGORY
 * or SPONSOR from the runtime class of the entry at a position. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the entry back and fills the header name or the
 * sponsor logo. The list is built once in the constructor, so later changes to the passed lists
 * are not shown.
 */
public class SponsorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Sponsor> mSponsors;
    private List<SponsorType> mSponsorTypes;
    /**
     * Holds SponsorType and Sponsor entries in display order. Positions in the RecyclerView index
     * straight into it.
     */
    private List<RealmObject> mObjects = new ArrayList<>();

    /**
     * CATEGORY and SPONSOR are the view type values returned by getItemViewType.
     */
    public static final int CATEGORY = 0;
    public static final int SPONSOR = 1;

    public SponsorAdapter(List<Sponsor> sponsors, List<SponsorType> sponsorTypes) {

        mSponsors = sponsors;
        mSponsorTypes = sponsorTypes;

        // Each sponsor type is followed by its sponsors; types without sponsors are skipped
        for (SponsorType sponsorType : mSponsorTypes) {
            List<Sponsor> sponsorsOfType = new ArrayList<>();
            for (Sponsor sponsor : mSponsors) {
                // A sponsor whose type id matches none of the given types is never shown.
                if (sponsor.realmGet$sponsor_type_id() == sponsorType.realmGet$id()) {
                    sponsorsOfType.add(sponsor);
                }
            }

            if (sponsorsOfType.size() > 0) {
                mObjects.add(sponsorType);
                // Sorting happens per group, so the comparator only orders sponsors within one
                // header.
                Collections.sort(sponsorsOfType, new SponsorComparator());
                mObjects.addAll(sponsorsOfType);
            }
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        View v;

        switch (viewType) {
            case CATEGORY:
                v = inflater.inflate(R.layout.view_sponsor_category, parent, false);
                holder = new SponsorTypeViewHolder(v);
                return holder;
            case SPONSOR:
                v = inflater.inflate(R.layout.view_sponsor, parent, false);
                holder = new SponsorViewHolder(v);
                return holder;
            default:
                // getItemViewType only yields CATEGORY or SPONSOR, so this branch is not reached
                // through it.
                return null;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DisplayImageOptions option = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).build();

        switch (holder.getItemViewType()) {
            case CATEGORY:
                // The cast holds because the view type was taken from the same entry's class.
                SponsorType item = (SponsorType) mObjects.get(position);
                SponsorTypeViewHolder sponsorTypeViewHolder = (SponsorTypeViewHolder) holder;
                sponsorTypeViewHolder.categoryName.setText(item.realmGet$name());
                break;
            case SPONSOR:
                Sponsor sponsor = (Sponsor) mObjects.get(position);
                SponsorViewHolder sponsorViewHolder = (SponsorViewHolder) holder;
                // Only the logo is bound for a sponsor row, with memory and disk caching.
                ImageLoader.getInstance().displayImage(sponsor.realmGet$image(), sponsorViewHolder.sponsorLogo, option);

                break;
        }
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a Sponsor is treated as a header.
        if (mObjects.get(position) instanceof Sponsor) {
            return SPONSOR;
        } else {
            return CATEGORY;
        }
    }
}
