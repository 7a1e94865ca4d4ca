/*
 * Shared two-argument combiner that returns what PhotoDetailsPagerAdapter.markHiddenDetails
 * produces. Its first argument must be TimelineDetails and its second a Set, otherwise a cast
 * fails.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.TimelineDetails;

import java.util.Set;

import rx.functions.Func2;

final class DetailsSetCombineFunc implements Func2 {
    private static final DetailsSetCombineFunc instance
            = new DetailsSetCombineFunc();

    private DetailsSetCombineFunc() {
    }

    public static Func2 create() {
        return instance;
    }

    @Override
    public Object call(Object details, Object hiddenIds) {
        return PhotoDetailsPagerAdapter.markHiddenDetails((TimelineDetails)details, (Set)hiddenIds);
    }
}
