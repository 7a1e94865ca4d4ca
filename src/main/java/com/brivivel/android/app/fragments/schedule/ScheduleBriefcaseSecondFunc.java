/*
 * Shared stateless Rx mapping that casts each emission to ScheduleBriefcase and returns
 * MyScheduleFragment.itemId; ScheduleBriefcaseFirstFunc applies isNotHidden to the same type.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;

import rx.functions.Func1;

final class ScheduleBriefcaseSecondFunc implements Func1 {
    private static final ScheduleBriefcaseSecondFunc INSTANCE = new ScheduleBriefcaseSecondFunc();

    private ScheduleBriefcaseSecondFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return MyScheduleFragment.itemId((ScheduleBriefcase) o);
    }
}
