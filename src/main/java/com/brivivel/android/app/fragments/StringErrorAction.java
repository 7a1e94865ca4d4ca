/*
 * Shared, stateless error callback. It passes each Throwable to the static
 * PostDetailsFragment.logLikeFailure.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class StringErrorAction implements Action1 {
    private static final StringErrorAction instance
            = new StringErrorAction();

    private StringErrorAction() {
    }

    public static Action1 create() {
        return instance;
    }

    @Override
    public void call(Object value) {
        PostDetailsFragment.logLikeFailure((Throwable)value);
    }
}
