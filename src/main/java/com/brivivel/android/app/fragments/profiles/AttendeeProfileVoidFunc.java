package com.brivivel.android.app.fragments.profiles;

/**
 * Maps a Void signal through the fragment's create-time method. The signal carries no data.
 */
final class AttendeeProfileVoidFunc implements rx.c.f_2 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileVoidFunc(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.f_2 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileVoidFunc(fragment);
    }

    @Override
    public Object call(Object arg) {
        // The argument is always null or absent.
        return fragment._lambda$onCreate$3((Void) arg);
    }
}
