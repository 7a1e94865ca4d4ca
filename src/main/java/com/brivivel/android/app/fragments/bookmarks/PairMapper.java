package com.brivivel.android.app.fragments.bookmarks;

import android.util.Pair;

/**
 * Stateless mapper converting each Pair through the fragment's static method.
 */
final class PairMapper implements rx.c.f_2 {

    private static final PairMapper instance = new PairMapper();

    private PairMapper() {}

    public static rx.c.f_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object pair) {
        return BookmarkByEventFragment.mapPair((Pair) pair);
    }
}
