/*
 * Adapts SwipeRefreshLayout.OnRefreshListener to the bound fragment: each refresh the layout
 * reports is forwarded to the fragment's onRefresh, with no arguments and no state beyond the
 * fragment reference.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.support.v4.widget.SwipeRefreshLayout;

final class FeatureBookmarksRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final FeatureBookmarksFragment fragment;

    private FeatureBookmarksRefreshListener(FeatureBookmarksFragment featureBookmarksFragment) {
        this.fragment = featureBookmarksFragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(FeatureBookmarksFragment featureBookmarksFragment) {
        return new FeatureBookmarksRefreshListener(featureBookmarksFragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.onRefresh();
    }
}
