/*
 * Reserves space below each RecyclerView item and paints the divider drawable into it, leaving the
 * last adapter item without one. getItemOffsets and onDraw both ask hasDivider, so the reserved
 * gaps and the painted dividers stay in step.
 */
package com.brivivel.android.app.widget.decorators;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the divider along the bottom of every item except the last one.
 */
public class BottomItemDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;

    public BottomItemDividerDecoration(Drawable divider) {
        mDivider = divider;
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With 3 items, positions 0 and 1 get a divider and position 2 does not; a view with no
        // adapter position, or a list with no adapter, gets none.
        return position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? mDivider.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            // Adding the bottom margin and the rounded translationY keeps the divider under the
            // child while an item animation moves it.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin
                    + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
            mDivider.draw(c);
        }
    }
}
