/*
 * A ListView that pins a section header over its rows when its adapter is an
 * AbstractProgramAdapter. setAdapter builds the header view once. On each scroll, the adapter
 * fills it for the first visible position and the list sizes it to its own width. dispatchDraw
 * paints it after the rows so that it covers them, and mHeaderVisible carries the scroll result
 * over to drawing.
 */
package hu.caltelix.mostforum.util;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.adapter.AbstractProgramAdapter;

/**
 * With an AbstractProgramAdapter, the header of the first visible row's section stays pinned over
 * the top of the list; the adapter fills it in configurePinnedHeader.
 */
public class ProgramListView extends ListView implements AbsListView.OnScrollListener {

    private View mHeaderView;
    private boolean mHeaderVisible;

    public ProgramListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (adapter instanceof AbstractProgramAdapter && mHeaderView == null) {
            // The header is taken from a presentation row layout and detached from its parent, so
            // this list can measure, lay out and draw it itself; it is built only once, even if
            // the adapter changes.
            ViewGroup row = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.list_item_presentation, this, false);
            mHeaderView = row.findViewById(R.id.list_item_favourites_headerLayout);
            row.removeView(mHeaderView);
        }
        super.setAdapter(adapter);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        ListAdapter adapter = getAdapter();
        // Only a position inside the adapter gets a header, so an empty adapter draws none.
        mHeaderVisible = adapter instanceof AbstractProgramAdapter && firstVisibleItem < adapter.getCount();
        if (mHeaderVisible) {
            ((AbstractProgramAdapter) adapter).configurePinnedHeader(mHeaderView, firstVisibleItem, 255);
            // The adapter may hide the header, and then it is not drawn.
            mHeaderVisible = mHeaderView.getVisibility() == VISIBLE;
            // Exactly the list's width; the height is whatever the content needs.
            mHeaderView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mHeaderView.layout(0, 0, getWidth(), mHeaderView.getMeasuredHeight());
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderVisible) {
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }
}
