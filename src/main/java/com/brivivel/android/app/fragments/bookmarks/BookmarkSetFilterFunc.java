/*
 * RxJava Func1 that captures one event id when created and, for each incoming set of string ids,
 * returns BookmarkByEventFragment.pairWithIds applied to that id and the set.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.util.Pair;

import java.util.Set;

import rx.functions.Func1;

final class BookmarkSetFilterFunc implements Func1<Set<String>, Pair<String, Set<String>>> {

    private final String eventId;

    private BookmarkSetFilterFunc(final String eventId) {
        this.eventId = eventId;
    }

    public static Func1<Set<String>, Pair<String, Set<String>>> create(final String eventId) {
        return new BookmarkSetFilterFunc(eventId);
    }

    @Override
    public Pair<String, Set<String>> call(final Set<String> stringSet) {
        return BookmarkByEventFragment.pairWithIds(eventId, stringSet);
    }
}
