package hu.caltelix.mostforum.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

/**
 * A sectioned list adapter: each row comes from getAmazingView, and the first row of a section
 * shows the section's header.
 */
public abstract class AbstractProgramAdapter extends BaseAdapter implements SectionIndexer {

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = getAmazingView(position, convertView, parent);
        bindSectionHeader(view, position, getPositionForSection(getSectionForPosition(position)) == position);
        return view;
    }

    public abstract View getAmazingView(int position, View convertView, ViewGroup parent);

    protected abstract void bindSectionHeader(View view, int position, boolean displaySectionHeader);

    public abstract void configurePinnedHeader(View header, int position, int alpha);

    protected abstract void onNextPageRequested(int page);
}
