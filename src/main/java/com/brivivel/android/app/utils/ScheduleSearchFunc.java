/*
 * Rx mapping function that turns an emitted session list into whatever
 * SearchEngine.createScheduleAdapter builds, using the Context and ScheduleFeature fixed when the
 * function is created.
 */
package com.brivivel.android.app.utils;

import android.content.Context;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

import java.util.List;

import rx.functions.Func1;

final class ScheduleSearchFunc implements Func1 {
    private final SearchEngine engine;
    /**
     * The Context stays referenced for as long as this function is, so any subscription that keeps
     * the function alive also keeps the Context alive.
     */
    private final Context context;
    private final ScheduleFeature feature;

    private ScheduleSearchFunc(SearchEngine engine, Context context, ScheduleFeature feature) {
        this.engine = engine;
        this.context = context;
        this.feature = feature;
    }

    @Override
    public Object call(Object sessions) {
        return engine.createScheduleAdapter(context, feature, (List) sessions);
    }

    public static Func1 create(SearchEngine e, Context c, ScheduleFeature f) {
        return new ScheduleSearchFunc(e, c, f);
    }
}
