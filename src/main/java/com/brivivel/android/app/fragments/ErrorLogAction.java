/*
 * Error callback that forwards each Throwable to the captured adapter's onUnhideError. A value
 * that is not a Throwable fails the cast.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class ErrorLogAction implements Action1 {
    private final PhotoDetailsPagerAdapter binder;

    private ErrorLogAction(PhotoDetailsPagerAdapter binder) {
        this.binder = binder;
    }

    public static Action1 create(PhotoDetailsPagerAdapter binder) {
        return new ErrorLogAction(binder);
    }

    @Override
    public void call(Object value) {
        binder.onUnhideError((Throwable)value);
    }
}
