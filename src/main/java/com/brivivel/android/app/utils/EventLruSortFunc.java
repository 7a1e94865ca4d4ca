/*
 * Key selector for event tuples: it holds a SharedPreferences and, for each tuple, returns
 * Utils.getEventLruKey for those preferences and that tuple. The lookup runs on every call, not
 * when the function is created.
 */
package com.brivivel.android.app.utils;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.ReactiveDataFacade;

import rx.functions.Func1;

final class EventLruSortFunc implements Func1 {
    private final SharedPreferences preferences;

    private EventLruSortFunc(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Object call(Object tuple) {
        return Utils.getEventLruKey(preferences, (ReactiveDataFacade.EventCardTuple) tuple);
    }

    public static Func1 create(SharedPreferences preferences) {
        return new EventLruSortFunc(preferences);
    }
}
