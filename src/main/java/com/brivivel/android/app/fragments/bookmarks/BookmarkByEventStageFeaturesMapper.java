/*
 * Stateless Func1 mapping each AppStageConfig to the fragment's static configFeatures result; with
 * no fields, getInstance hands out one shared instance.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

final class BookmarkByEventStageFeaturesMapper implements Func1 {
    private static final BookmarkByEventStageFeaturesMapper INSTANCE = new BookmarkByEventStageFeaturesMapper();

    private BookmarkByEventStageFeaturesMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        // Wrong input types throw ClassCastException.
        return BookmarkByEventFragment.configFeatures((AppStageConfig) obj);
    }
}
