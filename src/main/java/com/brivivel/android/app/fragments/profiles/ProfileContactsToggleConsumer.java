package com.brivivel.android.app.fragments.profiles;

/**
 * Shared stateless instance. Each Boolean is passed to a static fragment method, so no fragment
 * state is reachable from here.
 */
final class ProfileContactsToggleConsumer implements rx.c.b_2 {
    private static final ProfileContactsToggleConsumer INSTANCE = new ProfileContactsToggleConsumer();

    private ProfileContactsToggleConsumer() {}

    public static rx.c.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object arg) {
        // Null passes the cast unchanged; other types throw ClassCastException.
        ProfileContactsFragment._lambda$setupSocialButton$12((Boolean) arg);
    }
}
