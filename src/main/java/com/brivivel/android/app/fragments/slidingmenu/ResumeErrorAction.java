/*
 * Shared, stateless error Action1 that casts the received value to Throwable and forwards it to
 * NotificationCenterFragment.logBriefcaseSyncError.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

final class ResumeErrorAction implements Action1 {
    private static final ResumeErrorAction INSTANCE = new ResumeErrorAction();

    private ResumeErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        NotificationCenterFragment.logBriefcaseSyncError((Throwable) o);
    }
}
