/*
 * A single shared, stateless RxJava Func1 that casts its raw argument to an android Pair and
 * forwards it to BookmarkByEventFragment.secondOfPair; any other argument type throws
 * ClassCastException.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.util.Pair;

import rx.functions.Func1;

final class BookmarkPairFunc implements Func1 {

    private static final BookmarkPairFunc instance = new BookmarkPairFunc();

    private BookmarkPairFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(final Object p) {
        return BookmarkByEventFragment.secondOfPair((Pair) p);
    }
}
