/*
 * Sets the spacing for the rows of the profile list. Every row except the empty-state view gets
 * the fragment's item margin added below it. The empty-state view is instead pushed down by a
 * quarter of the list's free height, but only while its placeholder text is visible.
 */
package com.brivivel.android.app.fragments.profiles;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class AttendeeProfileFragment$2 extends RecyclerView.ItemDecoration {

    final AttendeeProfileFragment fragment;
    final View emptyView;
    final View headerView;
    final View placeholderText;

    AttendeeProfileFragment$2(AttendeeProfileFragment fragment, View emptyView, View placeholderText, View headerView) {
        this.fragment = fragment;
        this.emptyView = emptyView;
        this.placeholderText = placeholderText;
        this.headerView = headerView;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerview, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerview, state);
        // The header row also takes this branch, so it gets the bottom margin as well.
        if (view != emptyView) {
            rect.bottom = rect.bottom + fragment.mItemsMargin;
        } else {
            // push a visible placeholder down into the space left below the header
            int padding = 0;
            if (placeholderText.getVisibility() == View.VISIBLE) {
                int headerHeight = headerView.getHeight();
                int emptyHeight = emptyView.getHeight();
                // Example: a list 1000 px tall, a 400 px header and a 200 px empty view leave 400
                // px free, so 100 px is added above the empty view; integer division drops the
                // remainder, so 7 px free gives 1 px.
                int freeSpace = fragment.mRecyclerView.getHeight() - headerHeight - emptyHeight;
                padding = freeSpace / 4;
            }
            rect.top = padding + rect.top;
        }
    }
}
