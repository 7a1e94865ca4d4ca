package com.brivivel.android.app.fragments.profiles;

/**
 * Stateless, so one shared instance serves every caller. Errors go to a static fragment method,
 * not to any fragment instance.
 */
final class ProfileContactsErrorConsumer implements rx.c.b_2 {
    private static final ProfileContactsErrorConsumer INSTANCE = new ProfileContactsErrorConsumer();

    private ProfileContactsErrorConsumer() {}

    public static rx.c.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object arg) {
        // A non-Throwable argument fails this cast with ClassCastException.
        ProfileContactsFragment._lambda$setupSocialNetwors$10((Throwable) arg);
    }
}
