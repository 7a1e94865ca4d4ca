/*
 * Implements BaseSessionsAdapter's session click callback: each click's Session and int are
 * forwarded to the fragment's onSessionClicked together with the Feature bound at creation.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.guide.schedule.BaseSessionsAdapter;
import com.brivivel.android.app.adapters.guide.schedule.BaseSessionsAdapter$SessionClickListener;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Session;

final class FeatureBookmarksSessionClickListener implements BaseSessionsAdapter$SessionClickListener {
    private final FeatureBookmarksFragment fragment;
    /**
     * Prepended as the first argument on every click, so one listener instance serves a single
     * Feature.
     */
    private final Feature feature;

    private FeatureBookmarksSessionClickListener(FeatureBookmarksFragment featureBookmarksFragment, Feature feature) {
        this.fragment = featureBookmarksFragment;
        this.feature = feature;
    }

    public static BaseSessionsAdapter$SessionClickListener create(FeatureBookmarksFragment featureBookmarksFragment, Feature feature) {
        return new FeatureBookmarksSessionClickListener(featureBookmarksFragment, feature);
    }

    @Override
    public void onSessionClicked(Session session, int i) {
        // The int is passed on unchanged, in the same position after the session.
        this.fragment.onSessionClicked(this.feature, session, i);
    }
}
