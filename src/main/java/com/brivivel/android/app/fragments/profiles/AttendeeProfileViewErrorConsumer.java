/*
 * Error callback bound to one fragment. It casts its value to Throwable and calls that fragment's
 * onFabSetupError, so each fragment needs its own instance from create.
 */
package com.brivivel.android.app.fragments.profiles;

final class AttendeeProfileViewErrorConsumer implements rx.functions.Action1 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileViewErrorConsumer(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileViewErrorConsumer(fragment);
    }

    @Override
    public void call(Object arg) {
        fragment.onFabSetupError((Throwable) arg);
    }
}
