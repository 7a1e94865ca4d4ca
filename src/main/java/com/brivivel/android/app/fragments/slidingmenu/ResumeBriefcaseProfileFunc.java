/*
 * Func1 holding one BriefcaseHelper. Each incoming value is cast to Profile and passed with that
 * helper to NotificationCenterFragment.syncBriefcases, and that result is returned. A non-Profile
 * value throws ClassCastException before the helper is used.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.BriefcaseHelper;

import rx.functions.Func1;

final class ResumeBriefcaseProfileFunc implements Func1 {
    private final BriefcaseHelper helper;

    private ResumeBriefcaseProfileFunc(BriefcaseHelper helper) {
        this.helper = helper;
    }

    public static Func1 create(BriefcaseHelper helper) {
        return new ResumeBriefcaseProfileFunc(helper);
    }

    @Override
    public Object call(Object o) {
        return NotificationCenterFragment.syncBriefcases(helper, (Profile) o);
    }
}
