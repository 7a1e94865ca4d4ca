/*
 * Shared, stateless error callback. It passes each Throwable to the static
 * PostDetailsFragment.logLikeFailureFromClick.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class ViewCreatedFailAction implements Action1 {
    private static final ViewCreatedFailAction instance
            = new ViewCreatedFailAction();

    private ViewCreatedFailAction() {
    }

    public static Action1 create() {
        return instance;
    }

    @Override
    public void call(Object value) {
        PostDetailsFragment.logLikeFailureFromClick((Throwable)value);
    }
}
