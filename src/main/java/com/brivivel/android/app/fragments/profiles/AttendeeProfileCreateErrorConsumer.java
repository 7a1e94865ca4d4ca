package com.brivivel.android.app.fragments.profiles;

/**
 * Shared stateless sink for create-time errors. The static handler cannot reach the fragment
 * instance.
 */
final class AttendeeProfileCreateErrorConsumer implements rx.c.b_2 {
    private static final AttendeeProfileCreateErrorConsumer INSTANCE = new AttendeeProfileCreateErrorConsumer();

    private AttendeeProfileCreateErrorConsumer() {}

    public static rx.c.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object arg) {
        // A non-Throwable argument fails the cast.
        AttendeeProfileFragment._lambda$onCreate$13((Throwable) arg);
    }
}
