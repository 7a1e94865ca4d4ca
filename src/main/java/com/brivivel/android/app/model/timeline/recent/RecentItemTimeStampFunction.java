/*
 * Same adapter as RecentItemMaxTimeStampFunction. The RecentItem constructor uses it to order
 * incoming items by their extracted timestamps.
 */
package com.brivivel.android.app.model.timeline.recent;

import java.util.Date;

import rx.functions.Func1;

final class RecentItemTimeStampFunction<T> implements Func1<T, Date> {

    private final RecentItem<T> item;

    private RecentItemTimeStampFunction(RecentItem<T> item) {
        this.item = item;
    }

    public static <T> Func1<T, Date> create(RecentItem<T> item) {
        return new RecentItemTimeStampFunction<T>(item);
    }

    @Override
    public Date call(T t) {
        return item.extractTimeStamp(t);
    }
}
