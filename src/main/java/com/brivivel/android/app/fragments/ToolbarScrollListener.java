/*
 * Slides a toolbar, the time-line fragment's new-items button and its failed-posts layout up and
 * down together as a RecyclerView scrolls. onScrolled turns the accumulated scroll into a hide
 * fraction and moves the views directly only while the user drags. When scrolling stops, show or
 * hide animates them to one end and resets the baseline that the fraction is measured from.
 */
package com.brivivel.android.app.fragments;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

class ToolbarScrollListener extends RecyclerView.OnScrollListener {

    private Toolbar toolbar;
    private int hideDistance;
    private int scrollY;
    private int scrollBase = 0;
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    private float hideProgress = 0;

    final TimeLineFragment fragment;

    ToolbarScrollListener(TimeLineFragment fragment, Toolbar toolbar, int hideDistance) {
        this.fragment = fragment;
        this.toolbar = toolbar;
        this.hideDistance = hideDistance;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        scrollState = newState;

        // once scrolling stops, snap the toolbar to fully shown or fully hidden
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (hideProgress >= 0.5 && scrollY >= hideDistance) {
                hide();
            } else {
                show();
            }
        }
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        scrollY += dy;

        // The fraction is the scroll past scrollBase divided by hideDistance, clamped to the range
        // 0 to 1; with hideDistance 100 and scrollBase 0, a scrollY of 30 gives 0.3.
        hideProgress = Math.max(0f, Math.min(1f, (scrollY - (float)scrollBase) / hideDistance));

        // The baseline moves at either end, so a reversal takes effect at once: hiding at scrollY
        // 150 sets scrollBase to 50, and scrolling back to 120 gives 0.7, so the bar starts to
        // return.
        if (hideProgress == 1) {
            scrollBase = scrollY - hideDistance;
        } else if (hideProgress == 0) {
            scrollBase = scrollY;
        }

        // During a fling only the fraction is tracked; the views stay put until the idle snap.
        if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
            toolbar.setTranslationY(-hideProgress * hideDistance);
            fragment.mNewItemsButton.setTranslationY(-hideProgress * hideDistance);
            fragment.mFailedPostsLayout.setTranslationY(-hideProgress * hideDistance);
        }
    }

    public void show() {
        toolbar.animate().translationY(0);
        fragment.mNewItemsButton.animate().translationY(0);
        fragment.mFailedPostsLayout.animate().translationY(0);

        hideProgress = 0;
        scrollBase = scrollY;
    }

    public void hide() {
        toolbar.animate().translationY(-hideDistance);
        fragment.mNewItemsButton.animate().translationY(-hideDistance);
        fragment.mFailedPostsLayout.animate().translationY(-hideDistance);

        hideProgress = 1;
        scrollBase = scrollY - hideDistance;
    }

}
