/*
 * Shared stateless Rx mapping that casts each emission to List and returns
 * MyScheduleFragment.savedSessionIds of it; the single INSTANCE is reused as it holds no state.
 */
package com.brivivel.android.app.fragments.schedule;

import java.util.List;

import rx.functions.Func1;

final class MyScheduleDaysFunc implements Func1 {
    private static final MyScheduleDaysFunc INSTANCE = new MyScheduleDaysFunc();

    private MyScheduleDaysFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return MyScheduleFragment.savedSessionIds((List) o);
    }
}
