/*
 * Shared, stateless Func1 that casts its input to Profile and returns
 * NotificationCenterFragment.hasProfile for that profile.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

final class ResumeProfileFunc implements Func1 {
    private static final ResumeProfileFunc INSTANCE = new ResumeProfileFunc();

    private ResumeProfileFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return NotificationCenterFragment.hasProfile((Profile) o);
    }
}
