/*
 * Action1 that hands each emitted List to the bound fragment's showBookmarkEvents; it returns
 * nothing and keeps no state besides the fragment reference.
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.List;

import rx.functions.Action1;

final class BookmarkByEventSectionsConsumer implements Action1 {
    private final BookmarkByEventFragment fragment;

    private BookmarkByEventSectionsConsumer(BookmarkByEventFragment bookmarkByEventFragment) {
        this.fragment = bookmarkByEventFragment;
    }

    public static Action1 create(BookmarkByEventFragment bookmarkByEventFragment) {
        return new BookmarkByEventSectionsConsumer(bookmarkByEventFragment);
    }

    @Override
    public void call(Object obj) {
        // Non-List values throw ClassCastException at this cast.
        this.fragment.showBookmarkEvents((List) obj);
    }
}
