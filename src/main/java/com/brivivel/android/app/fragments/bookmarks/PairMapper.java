/*
 * Stateless shared Func1 that maps each android.util.Pair to BookmarkByEventFragment.firstOfPair;
 * items that are not Pair instances fail the cast.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.util.Pair;

final class PairMapper implements rx.functions.Func1 {

    private static final PairMapper instance = new PairMapper();

    private PairMapper() {}

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object pair) {
        return BookmarkByEventFragment.firstOfPair((Pair) pair);
    }
}
