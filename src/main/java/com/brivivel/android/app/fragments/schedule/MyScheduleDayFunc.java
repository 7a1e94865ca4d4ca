/*
 * Shared stateless Rx mapping that casts each emission to Day and returns
 * MyScheduleFragment.daySessions for it; one INSTANCE serves every caller since nothing is stored.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.items.Day;

import rx.functions.Func1;

final class MyScheduleDayFunc implements Func1 {
    private static final MyScheduleDayFunc INSTANCE = new MyScheduleDayFunc();

    private MyScheduleDayFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return MyScheduleFragment.daySessions((Day) o);
    }
}
