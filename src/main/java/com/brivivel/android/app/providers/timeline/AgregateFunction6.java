/*
 * RxJava Func6 that passes six combined values, such as those from a zip or combineLatest, to
 * combineTimeline on the TimeLineAgregator given to create, and returns that result.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.recent.RecentAttendeeItem;

import java.util.List;

import rx.functions.Func6;

final class AgregateFunction6 implements Func6<List, RecentAttendeeItem, List, Attendee, List, List, Object> {
    private final TimeLineAgregator agregator;

    private AgregateFunction6(TimeLineAgregator agregator) {
        this.agregator = agregator;
    }

    public static Func6 create(TimeLineAgregator agregator) {
        return new AgregateFunction6(agregator);
    }

    @Override
    public Object call(List items, RecentAttendeeItem attendeeItem, List secondList, Attendee attendee, List thirdList,
            List fourthList) {
        // Each argument goes to the same position, so reordering the sources in the caller changes
        // which list lands in which parameter.
        return agregator.combineTimeline(items, attendeeItem, secondList, attendee, thirdList, fourthList);
    }
}
