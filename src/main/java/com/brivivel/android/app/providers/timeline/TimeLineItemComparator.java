/*
 * RxJava Func2 that compares two TimeLineItems through TimeLineAgregator.compareByTimeDesc, in the
 * two-argument form that sort operators such as toSortedList take; one shared instance is reused.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.TimeLineItem;

import rx.functions.Func2;

final class TimeLineItemComparator implements Func2<TimeLineItem, TimeLineItem, Object> {
    private final static TimeLineItemComparator INSTANCE = new TimeLineItemComparator();

    private TimeLineItemComparator() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(TimeLineItem first, TimeLineItem second) {
        return TimeLineAgregator.compareByTimeDesc(first, second);
    }
}
