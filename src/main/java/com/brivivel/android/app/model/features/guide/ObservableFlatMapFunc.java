/*
 * Stateless singleton Func1 passing an Observable to ScheduleFeature.flattenSessions;
 * getBookmarkableItems gives it to RxUtils.traverse to turn days into sessions.
 */
package com.brivivel.android.app.model.features.guide;

final class ObservableFlatMapFunc implements rx.functions.Func1 {

    private static final ObservableFlatMapFunc INSTANCE = new ObservableFlatMapFunc();

    private ObservableFlatMapFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object object) {
        return ScheduleFeature.flattenSessions((rx.Observable) object);
    }
}
