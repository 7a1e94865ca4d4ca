package com.brivivel.android.app.providers.timeline;

import java.util.List;

/**
 * Builds the recent attendees card from the picked and the recent attendees; one shared instance.
 */
final class ListsZipper implements rx.functions.Func2 {
    /**
     * Holds no state, so one instance serves every caller.
     */
    private static final ListsZipper INSTANCE = new ListsZipper();

    private ListsZipper() {
    }

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object attendees, Object recentAttendees) {
        // The argument order matters: the picked attendees first, then the recent ones.
        return TimeLineAgregator.toRecentAttendeeItem((List) attendees, (List) recentAttendees);
    }
}
