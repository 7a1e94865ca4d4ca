/*
 * Wraps an AttendeeProfileFragment as an RxJava Func1 whose result is whatever the fragment's
 * updatesOnMe returns for the emitted value cast to Boolean. A null value passes the cast and
 * reaches updatesOnMe as null.
 */
package com.brivivel.android.app.fragments.profiles;

final class BooleanFunction implements rx.functions.Func1 {
    private final AttendeeProfileFragment fragment;

    private BooleanFunction(AttendeeProfileFragment attendeeProfileFragment) {
        this.fragment = attendeeProfileFragment;
    }

    public static rx.functions.Func1 create(AttendeeProfileFragment profileFragment) {
        return new BooleanFunction(profileFragment);
    }

    @Override
    public Object call(Object arg0) {
        return this.fragment.updatesOnMe((Boolean) arg0);
    }
}
