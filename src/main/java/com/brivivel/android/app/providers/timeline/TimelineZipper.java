package com.brivivel.android.app.providers.timeline;

import java.util.List;
import java.util.Set;

/**
 * Marks the timeline items whose content the user hid; one shared instance.
 */
final class TimelineZipper implements rx.functions.Func2 {
    private static final TimelineZipper INSTANCE = new TimelineZipper();

    private TimelineZipper() {
    }

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    /**
     * This is stateless, so one instance serves every zip. The first argument must be the items
     * list and the second the hidden set.
     */
    @Override
    public Object call(Object items, Object hidden) {
        return TimeLineAgregator.applyContentHidden((List) items, (Set) hidden);
    }
}
