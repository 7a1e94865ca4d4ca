package com.brivivel.android.app.widget.decorators;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import rx.functions.Func1;

/**
 * Dividers of two kinds in a list of sections: the header divider below section headers (rows of
 * the given header view type) and above the next header, the item divider between plain items.
 */
public class TwoWayDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mHeaderDivider;
    private final Drawable mItemDivider;
    private final boolean mShowLastDivider;
    private final Func1<Integer, Boolean> mIsHeaderViewType;

    public TwoWayDividerDecoration(Drawable headerDivider, Drawable itemDivider, int headerViewType) {
        this(headerDivider, itemDivider, true, headerViewType);
    }

    /**
     * @param showLastDivider whether a divider is drawn below the last row too
     */
    public TwoWayDividerDecoration(Drawable headerDivider, Drawable itemDivider, boolean showLastDivider,
                                   int headerViewType) {
        // Turns the single view type into the predicate form. The lambda captures headerViewType.
        this(headerDivider, itemDivider, showLastDivider, viewType -> viewType == headerViewType);
    }

    /**
     * @param isHeaderViewType true for the view types of header rows
     */
    public TwoWayDividerDecoration(Drawable headerDivider, Drawable itemDivider,
                                   Func1<Integer, Boolean> isHeaderViewType) {
        this(headerDivider, itemDivider, true, isHeaderViewType);
    }

    private TwoWayDividerDecoration(Drawable headerDivider, Drawable itemDivider, boolean showLastDivider,
                                    Func1<Integer, Boolean> isHeaderViewType) {
        mHeaderDivider = headerDivider;
        mItemDivider = itemDivider;
        mShowLastDivider = showLastDivider;
        mIsHeaderViewType = isHeaderViewType;
    }

    /**
     * The divider drawn below the row at the position, or null for none.
     */
    private Drawable dividerBelow(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || position == RecyclerView.NO_POSITION) {
            return null;
        }
        int count = adapter.getItemCount();
        // The last row takes the header divider only when showLastDivider is set. Positions past
        // the end, as with an empty adapter, get none.
        if (position >= count - 1) {
            return mShowLastDivider && position == count - 1 ? mHeaderDivider : null;
        }
        // A header is bounded on both sides: below it, and below the row just above the next
        // header. E.g. types H, I, I, H give rows 0 and 2 the header divider and row 1 the item
        // divider.
        boolean header = mIsHeaderViewType.call(adapter.getItemViewType(position));
        boolean nextHeader = mIsHeaderViewType.call(adapter.getItemViewType(position + 1));
        return header || nextHeader ? mHeaderDivider : mItemDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Drawable divider = dividerBelow(parent, parent.getChildAdapterPosition(view));
        // The height of whichever divider was chosen. The two kinds may differ.
        outRect.set(0, 0, 0, divider != null ? divider.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Drawable divider = dividerBelow(parent, parent.getChildAdapterPosition(child));
            if (divider == null) {
                continue;
            }
            // Adding the translation keeps the divider with its row during item animations.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin
                    + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}
