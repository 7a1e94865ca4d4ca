/*
 * Adapts FlowUtils.showLoginError to an RxJava error callback. It keeps the activity on which the
 * login error is shown, and casts the emitted object to Throwable.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.activities.base.BaseAppActivity;

import rx.functions.Action1;

/**
 * Shows a login flow error through FlowUtils.showLoginError.
 */
final class LoginErrorAction implements Action1 {
    private final BaseAppActivity activity;

    private LoginErrorAction(BaseAppActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BaseAppActivity activity) {
        return new LoginErrorAction(activity);
    }

    @Override
    public void call(Object throwable) {
        FlowUtils.showLoginError(activity, (Throwable) throwable);
    }
}
