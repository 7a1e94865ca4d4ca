/*
 * Error callback that casts its value to Throwable and passes it to ProfileContactsFragment's
 * static logLoadError. It has no fields, so one shared instance serves all subscriptions.
 */
package com.brivivel.android.app.fragments.profiles;

final class ProfileContactsErrorConsumer implements rx.functions.Action1 {
    private static final ProfileContactsErrorConsumer INSTANCE = new ProfileContactsErrorConsumer();

    private ProfileContactsErrorConsumer() {}

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object arg) {
        ProfileContactsFragment.logLoadError((Throwable) arg);
    }
}
