package com.brivivel.android.app.fragments.profiles;

/**
 * Forwards each request value to the fragment's view-created handler, holding the fragment
 * referenced.
 */
final class AttendeeProfileRequestConsumer implements rx.c.b_2 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileRequestConsumer(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileRequestConsumer(fragment);
    }

    @Override
    public void call(Object arg) {
        // A value of any other type fails the cast.
        fragment._lambda$onViewCreated$28((rx.a_2) arg);
    }
}
