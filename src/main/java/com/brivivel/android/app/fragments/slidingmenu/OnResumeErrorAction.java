/*
 * Shared, stateless error Action1 that casts the received value to Throwable and passes it to
 * NotificationCenterFragment.logNotificationsUpdateError.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

final class OnResumeErrorAction implements Action1 {
    private static final OnResumeErrorAction INSTANCE = new OnResumeErrorAction();

    private OnResumeErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        NotificationCenterFragment.logNotificationsUpdateError((Throwable) o);
    }
}
