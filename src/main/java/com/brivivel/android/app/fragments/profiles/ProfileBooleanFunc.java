/*
 * Forwards each emitted Boolean to the fragment's onIsMeChanged and returns that method's result,
 * so the output type of the mapping is whatever onIsMeChanged returns.
 */
package com.brivivel.android.app.fragments.profiles;

import rx.functions.Func1;

final class ProfileBooleanFunc implements Func1 {
    private final AttendeeProfileFragment fragment;

    private ProfileBooleanFunc(AttendeeProfileFragment attendeeProfileFragment) {
        this.fragment = attendeeProfileFragment;
    }

    public static Func1 create(AttendeeProfileFragment fragment) {
        return new ProfileBooleanFunc(fragment);
    }

    @Override
    public Object call(Object obj) {
        return this.fragment.onIsMeChanged((Boolean) obj);
    }
}
