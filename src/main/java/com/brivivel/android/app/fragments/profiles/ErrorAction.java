/*
 * RxJava Action1 that passes a Throwable from a stream to the bound AttendeeProfileFragment's
 * showLoadError, so the fragment itself decides how a load failure is shown.
 */
package com.brivivel.android.app.fragments.profiles;

final class ErrorAction implements rx.functions.Action1 {
    private final AttendeeProfileFragment fragment;

    private ErrorAction(AttendeeProfileFragment attendeeProfileFragment) {
        this.fragment = attendeeProfileFragment;
    }

    public static rx.functions.Action1 create(AttendeeProfileFragment profileFragment) {
        return new ErrorAction(profileFragment);
    }

    @Override
    public void call(Object arg0) {
        this.fragment.showLoadError((Throwable) arg0);
    }
}
