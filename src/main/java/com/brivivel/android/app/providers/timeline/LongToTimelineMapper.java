/*
 * RxJava Func1 that maps each Long, such as a timer tick, to TimeLineAgregator.keepValue(value,
 * timestamp), with the value fixed at create.
 */
package com.brivivel.android.app.providers.timeline;

import rx.functions.Func1;

final class LongToTimelineMapper implements Func1<Long, Object> {
    private final Object value;

    private LongToTimelineMapper(Object value) {
        this.value = value;
    }

    public static Func1 create(Object value) {
        return new LongToTimelineMapper(value);
    }

    @Override
    public Object call(Long timestamp) {
        return TimeLineAgregator.keepValue(value, timestamp);
    }
}
