/*
 * Function bound to a TimeLineAdapter that maps each Integer it receives to the adapter's getItem
 * result, turning a stream of Integer values into adapter items.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;


final /* synthetic */ class TimeLineGetItemFunc implements rx.functions.Func1 {
    private final TimeLineAdapter adapter;

    private TimeLineGetItemFunc(TimeLineAdapter adapter) {
        this.adapter = adapter;
    }

    public static rx.functions.Func1 create(TimeLineAdapter adapter) {
        return new TimeLineGetItemFunc(adapter);
    }

    @Override
    public Object call(Object obj) {
        // Input that is not an Integer throws ClassCastException.
        return this.adapter.getItem((Integer) obj);
    }
}
