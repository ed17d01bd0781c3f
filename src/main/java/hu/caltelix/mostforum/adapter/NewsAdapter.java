/*
 * Feeds a RecyclerView with a caller-supplied header view followed by one row per News item, so
 * adapter positions are shifted by one against the list. getItemViewType marks position 0 as the
 * header. onCreateViewHolder either wraps the given header view or inflates a news row, and
 * onBindViewHolder fills rows from newsList at position minus one. Tapping a row opens
 * NewsDetailsActivity with the news id, and setNewsList swaps the data and triggers a full rebind.
 */
package hu.caltelix.mostforum.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.model.News;
import hu.caltelix.mostforum.ui.NewsDetailsActivity;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    private Context context;
    private List<News> newsList;
    /**
     * Header view shown at position 0; the same instance is wrapped each time a header holder is
     * created.
     */
    private View mMainView;

    private static final int TYPE_MAIN_VIEW = 1;
    private static final int TYPE_ITEM_VIEW = 2;

    public NewsAdapter(Context context, List<News> newsList, View mainView) {
        this.context = context;
        this.newsList = newsList;
        mMainView = mainView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_MAIN_VIEW) {
            return new ViewHolder(mMainView, true);
        }
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_news, viewGroup, false);
        return new ViewHolder(itemView, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position 0 is the header, which its owner fills, so it is left untouched here.
        if (position != 0) {
            // Rows are kept out of recycling: the border is only set for home-page items and never
            // cleared, so a reused row could carry it to another item.
            holder.setIsRecyclable(false);
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();
            // Header offset: position 1 shows the first element, so with three items positions
            // 1..3 map to indices 0..2.
            News news = newsList.get(position - 1);
            holder.title.setText(news.getTitle());
            holder.lead.setText(news.getLead());
            if (news.isHomePage()) {
                holder.parent.setBackgroundResource(R.drawable.news_border);
            }
            ImageLoader.getInstance().displayImage(news.getImage(), holder.image, options);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list still yields a count of 1 and shows only
        // the header.
        return newsList.size() + 1;
    }

    public void setNewsList(List<News> newsList) {
        this.newsList = newsList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType (int position)
    {
        if (position == 0) {
            return TYPE_MAIN_VIEW;
        } else {
            return TYPE_ITEM_VIEW;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title, lead;
        ImageView image;
        RelativeLayout parent;

        public ViewHolder(View itemView, boolean isMainView) {
            super(itemView);
            // The header holder skips these lookups, so its fields stay null and it gets no click
            // listener.
            if (!isMainView) {
                parent = (RelativeLayout) itemView.findViewById(R.id.parent);
                title = (TextView) itemView.findViewById(R.id.title);
                lead = (TextView) itemView.findViewById(R.id.lead);
                image = (ImageView) itemView.findViewById(R.id.image);
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            // Shift back by one for the header. Only item rows get this listener, so the position
            // here is at least 1, or NO_POSITION while the list is being refreshed.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            News news = newsList.get(getAdapterPosition() - 1);
            Intent intent = new Intent(context, NewsDetailsActivity.class);
            intent.putExtra("news_id", news.getId());
            context.startActivity(intent);
        }
    }
}
