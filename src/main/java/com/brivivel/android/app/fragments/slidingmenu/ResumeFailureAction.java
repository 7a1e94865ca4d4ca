/*
 * Shared, stateless error Action1 that casts the received value to Throwable and forwards it to
 * NotificationCenterFragment.logMessagesUpdateError.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

final class ResumeFailureAction implements Action1 {
    private static final ResumeFailureAction INSTANCE = new ResumeFailureAction();

    private ResumeFailureAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        NotificationCenterFragment.logMessagesUpdateError((Throwable) o);
    }
}
