/*
 * Error callback that casts its value to Throwable and passes it to ProfileTagsFragment's static
 * logTagsError. It is stateless, so one instance is shared.
 */
package com.brivivel.android.app.fragments.profiles;

final class ProfileTagsErrorConsumer implements rx.functions.Action1 {
    private static final ProfileTagsErrorConsumer INSTANCE = new ProfileTagsErrorConsumer();

    private ProfileTagsErrorConsumer() {}

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object arg) {
        ProfileTagsFragment.logTagsError((Throwable) arg);
    }
}
