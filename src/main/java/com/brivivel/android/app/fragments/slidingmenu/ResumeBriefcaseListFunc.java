/*
 * Func1 holding one BriefcaseHelper. Each incoming value is cast to a List and passed with that
 * helper to NotificationCenterFragment.readMarks, and that call's result is returned unchanged.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.persistance.BriefcaseHelper;

import java.util.List;

import rx.functions.Func1;

final class ResumeBriefcaseListFunc implements Func1 {
    private final BriefcaseHelper helper;

    private ResumeBriefcaseListFunc(BriefcaseHelper helper) {
        this.helper = helper;
    }

    public static Func1 create(BriefcaseHelper helper) {
        return new ResumeBriefcaseListFunc(helper);
    }

    @Override
    public Object call(Object o) {
        return NotificationCenterFragment.readMarks(helper, (List) o);
    }
}
