/*
 * Item decoration that paints a separator across the list's padded width after the rows are drawn.
 */
package hu.caltelix.mostforum.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a grey line of the given height in dp below each row of a vertical list.
 */
public class VerticalLineItemDecorator extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final float mHeight;

    public VerticalLineItemDecorator(Context context, int heightDp) {
        // The dp height is converted to pixels once, with the density at construction.
        mHeight = DpConvertHelper.convertDpToPixel(heightDp, context);
        mPaint.setColor(0xFFDDDDDD);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Drawn from each row's bottom edge downward without reserving space, so the line
            // overlaps whatever lies below the row.
            canvas.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                    child.getBottom() + mHeight, mPaint);
        }
    }
}
