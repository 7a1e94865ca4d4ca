/*
 * A single shared Func1 with no state. It casts its input to a List and returns
 * TimeLineAgregator.hiddenAdsTargetIds of it, so any input other than a List fails the cast.
 */
package com.brivivel.android.app.providers.timeline;

import java.util.List;

/**
 * Turns the briefcase list into the ids of hidden ads targets; one shared instance.
 */
final class BriefcaseAdsMapper implements rx.functions.Func1 {
    private static final BriefcaseAdsMapper INSTANCE = new BriefcaseAdsMapper();

    private BriefcaseAdsMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object briefcases) {
        return TimeLineAgregator.hiddenAdsTargetIds((List) briefcases);
    }
}
