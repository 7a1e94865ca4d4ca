/*
 * Shared stateless Rx function that casts each emission to ScheduleBriefcase and returns
 * MyScheduleFragment.isNotHidden for it; ScheduleBriefcaseSecondFunc maps the same type to
 * MyScheduleFragment.itemId.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;

import rx.functions.Func1;

final class ScheduleBriefcaseFirstFunc implements Func1 {
    private static final ScheduleBriefcaseFirstFunc INSTANCE = new ScheduleBriefcaseFirstFunc();

    private ScheduleBriefcaseFirstFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return MyScheduleFragment.isNotHidden((ScheduleBriefcase) o);
    }
}
