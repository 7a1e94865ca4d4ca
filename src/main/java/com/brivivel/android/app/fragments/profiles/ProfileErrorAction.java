/*
 * Error callback for Rx subscriptions that hands each received Throwable to the fragment's
 * finishOnLoadError, so load failures from those subscriptions end in one fragment method.
 */
package com.brivivel.android.app.fragments.profiles;

import rx.functions.Action1;

final class ProfileErrorAction implements Action1 {
    private final AttendeeProfileFragment fragment;

    private ProfileErrorAction(AttendeeProfileFragment attendeeProfileFragment) {
        this.fragment = attendeeProfileFragment;
    }

    public static Action1 create(AttendeeProfileFragment fragment) {
        return new ProfileErrorAction(fragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment.finishOnLoadError((Throwable) obj);
    }
}
