package com.brivivel.android.app.fragments.profiles;

/**
 * Unlike the static error sinks, this one sends errors to an instance method, so the fragment is
 * kept referenced.
 */
final class AttendeeProfileViewErrorConsumer implements rx.c.b_2 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileViewErrorConsumer(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileViewErrorConsumer(fragment);
    }

    @Override
    public void call(Object arg) {
        // A non-Throwable argument throws ClassCastException.
        fragment._lambda$onViewCreated$26((Throwable) arg);
    }
}
