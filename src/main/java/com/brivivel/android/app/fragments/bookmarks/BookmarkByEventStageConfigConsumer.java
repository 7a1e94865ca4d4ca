/*
 * Stateless Action1 that passes each emitted AppStageConfig to the fragment's static
 * logConfigEmitted; having no fields, it is kept as one shared instance.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Action1;

final class BookmarkByEventStageConfigConsumer implements Action1 {
    private static final BookmarkByEventStageConfigConsumer INSTANCE = new BookmarkByEventStageConfigConsumer();

    private BookmarkByEventStageConfigConsumer() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        // Other types fail here with ClassCastException.
        BookmarkByEventFragment.logConfigEmitted((AppStageConfig) obj);
    }
}
