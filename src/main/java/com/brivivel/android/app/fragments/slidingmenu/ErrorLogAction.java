/*
 * Shared, stateless Action1 that casts each received value to Throwable and passes it to
 * NotificationCenterFragment.logUnreadCountError.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

final class ErrorLogAction implements Action1 {
    private static final ErrorLogAction INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        NotificationCenterFragment.logUnreadCountError((Throwable) o);
    }
}
