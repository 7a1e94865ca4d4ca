/*
 * Adapter exposing a RecentItem's extractTimeStamp as a Func1 so Utils.compareBy can build a
 * comparator. RecentItem.getTimeStamp uses it to find the newest kept item.
 */
package com.brivivel.android.app.model.timeline.recent;

import java.util.Date;

import rx.functions.Func1;

final class RecentItemMaxTimeStampFunction<T> implements Func1<T, Date> {

    private final RecentItem<T> item;

    private RecentItemMaxTimeStampFunction(RecentItem<T> item) {
        this.item = item;
    }

    public static <T> Func1<T, Date> create(RecentItem<T> item) {
        return new RecentItemMaxTimeStampFunction<T>(item);
    }

    @Override
    public Date call(T t) {
        return item.extractTimeStamp(t);
    }
}
