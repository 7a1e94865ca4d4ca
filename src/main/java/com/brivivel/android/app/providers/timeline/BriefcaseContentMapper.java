package com.brivivel.android.app.providers.timeline;

import java.util.List;

/**
 * Turns the briefcase list into the ids of hidden content; one shared instance.
 */
final class BriefcaseContentMapper implements rx.functions.Func1 {
    /**
     * Holds no state, so one instance serves every caller.
     */
    private static final BriefcaseContentMapper INSTANCE = new BriefcaseContentMapper();

    private BriefcaseContentMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object briefcases) {
        // The argument must be a List. Its element type is not checked here.
        return TimeLineAgregator.hiddenContentIds((List) briefcases);
    }
}
