package com.brivivel.android.app.fragments.profiles;

/**
 * Shared instance sending tag errors to a static handler with no fragment reference.
 */
final class ProfileTagsErrorConsumer implements rx.c.b_2 {
    private static final ProfileTagsErrorConsumer INSTANCE = new ProfileTagsErrorConsumer();

    private ProfileTagsErrorConsumer() {}

    public static rx.c.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object arg) {
        // A wrong type throws ClassCastException.
        ProfileTagsFragment._lambda$onViewCreated$6((Throwable) arg);
    }
}
