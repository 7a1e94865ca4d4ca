/*
 * Adapts FlowUtils.handleLoginResult to an RxJava callback. It passes along a stored follow-up
 * action and activity together with each emitted pair, which is cast to android.util.Pair.
 */
package com.brivivel.android.app.utils;

import android.util.Pair;

import com.brivivel.android.app.activities.base.BaseAppActivity;

import rx.functions.Action1;

/**
 * Hands the (attendee, fragment) pair to FlowUtils.handleLoginResult.
 */
final class LoginResultAction implements Action1 {
    /**
     * The follow-up action is handed to FlowUtils with every result and is not run here.
     */
    private final Action1 action;
    private final BaseAppActivity activity;

    private LoginResultAction(Action1 action, BaseAppActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    public static Action1 create(Action1 action, BaseAppActivity activity) {
        return new LoginResultAction(action, activity);
    }

    @Override
    public void call(Object pair) {
        FlowUtils.handleLoginResult(action, activity, (Pair) pair);
    }
}
