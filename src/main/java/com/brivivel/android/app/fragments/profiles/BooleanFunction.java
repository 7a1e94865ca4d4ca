package com.brivivel.android.app.fragments.profiles;

/**
 * Maps a Boolean through the fragment's instance method, so the result can depend on the current
 * state of the fragment.
 */
final class BooleanFunction implements rx.c.f_2 {
    private final AttendeeProfileFragment fragment;

    private BooleanFunction(AttendeeProfileFragment attendeeProfileFragment) {
        this.fragment = attendeeProfileFragment;
    }

    public static rx.c.f_2 create(AttendeeProfileFragment profileFragment) {
        return new BooleanFunction(profileFragment);
    }

    @Override
    public Object call(Object arg0) {
        return this.fragment._lambda$onViewCreated$35((Boolean) arg0);
    }
}
