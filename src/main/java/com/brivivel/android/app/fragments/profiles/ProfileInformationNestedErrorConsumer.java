/*
 * Error callback that casts its value to Throwable and passes it to ProfileInformationFragment's
 * static logChatError. Because it is stateless, one shared instance serves every subscription.
 */
package com.brivivel.android.app.fragments.profiles;

final class ProfileInformationNestedErrorConsumer implements rx.functions.Action1 {
    private static final ProfileInformationNestedErrorConsumer INSTANCE = new ProfileInformationNestedErrorConsumer();

    private ProfileInformationNestedErrorConsumer() {}

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object arg) {
        ProfileInformationFragment.logChatError((Throwable) arg);
    }
}
