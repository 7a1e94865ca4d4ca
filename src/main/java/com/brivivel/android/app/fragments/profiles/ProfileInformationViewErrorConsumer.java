package com.brivivel.android.app.fragments.profiles;

/**
 * Stateless shared error sink. The static handler receives only the Throwable, without the
 * fragment that failed.
 */
final class ProfileInformationViewErrorConsumer implements rx.c.b_2 {
    private static final ProfileInformationViewErrorConsumer INSTANCE = new ProfileInformationViewErrorConsumer();

    private ProfileInformationViewErrorConsumer() {}

    public static rx.c.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object arg) {
        // A non-Throwable argument fails the cast.
        ProfileInformationFragment._lambda$onViewCreated$9((Throwable) arg);
    }
}
