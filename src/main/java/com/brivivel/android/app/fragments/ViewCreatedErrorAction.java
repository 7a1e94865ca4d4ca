/*
 * Shared, stateless error callback. It passes each Throwable to the static
 * PostDetailsFragment.logProfileError.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class ViewCreatedErrorAction implements Action1 {
    private static final ViewCreatedErrorAction instance
            = new ViewCreatedErrorAction();

    private ViewCreatedErrorAction() {
    }

    public static Action1 create() {
        return instance;
    }

    @Override
    public void call(Object value) {
        PostDetailsFragment.logProfileError((Throwable)value);
    }
}
