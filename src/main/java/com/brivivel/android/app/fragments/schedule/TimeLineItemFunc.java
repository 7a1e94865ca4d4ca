/*
 * Rx mapping bound to one TimeLineAdapter: each emitted Integer is used as a position for
 * adapter.getItem, so the result reflects the adapter's contents at that moment; a null emission
 * fails on unboxing.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;

import rx.functions.Func1;

final class TimeLineItemFunc implements Func1 {
    private final TimeLineAdapter adapter;

    private TimeLineItemFunc(TimeLineAdapter adapter) {
        this.adapter = adapter;
    }

    public static Func1 create(TimeLineAdapter adapter) {
        return new TimeLineItemFunc(adapter);
    }

    @Override
    public Object call(Object o) {
        return adapter.getItem((Integer) o);
    }
}
