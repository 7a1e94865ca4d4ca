/*
 * Func1 that feeds each emitted AppStageConfig, with the HoustonProvider bound at creation, to the
 * fragment's static configOrPull and emits whatever that returns.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.providers.HoustonProvider;

import rx.functions.Func1;

final class BookmarkByEventStageConfigMapper implements Func1 {
    private final HoustonProvider houstonProvider;

    private BookmarkByEventStageConfigMapper(HoustonProvider houstonProvider) {
        this.houstonProvider = houstonProvider;
    }

    public static Func1 create(HoustonProvider houstonProvider) {
        return new BookmarkByEventStageConfigMapper(houstonProvider);
    }

    @Override
    public Object call(Object obj) {
        // The provider goes in as the first argument; a value that is not an AppStageConfig throws
        // ClassCastException here.
        return BookmarkByEventFragment.configOrPull(this.houstonProvider, (AppStageConfig) obj);
    }
}
