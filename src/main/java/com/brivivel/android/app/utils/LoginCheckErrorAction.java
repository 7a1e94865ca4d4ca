/*
 * Adapts FlowUtils.showLoginCheckError to an RxJava error callback, carrying the activity along so
 * the error can be shown on it.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.activities.base.BaseAppActivity;

import rx.functions.Action1;

/**
 * Shows a login state check error through FlowUtils.showLoginCheckError.
 */
final class LoginCheckErrorAction implements Action1 {
    /**
     * Held for as long as the action lives, so the subscription that uses it determines how long
     * the activity stays referenced.
     */
    private final BaseAppActivity activity;

    private LoginCheckErrorAction(BaseAppActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BaseAppActivity activity) {
        return new LoginCheckErrorAction(activity);
    }

    @Override
    public void call(Object throwable) {
        FlowUtils.showLoginCheckError(activity, (Throwable) throwable);
    }
}
