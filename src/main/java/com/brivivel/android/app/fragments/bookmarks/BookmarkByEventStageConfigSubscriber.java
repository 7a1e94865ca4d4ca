/*
 * Stateless Action1 that passes each AppStageConfig to the fragment's static logConfigLoaded;
 * having no fields, it is kept as one shared instance.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Action1;

final class BookmarkByEventStageConfigSubscriber implements Action1 {
    private static final BookmarkByEventStageConfigSubscriber INSTANCE = new BookmarkByEventStageConfigSubscriber();

    private BookmarkByEventStageConfigSubscriber() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        // A value that is not an AppStageConfig throws ClassCastException.
        BookmarkByEventFragment.logConfigLoaded((AppStageConfig) obj);
    }
}
