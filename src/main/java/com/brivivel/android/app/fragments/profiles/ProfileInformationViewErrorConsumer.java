/*
 * Error callback that casts its value to Throwable and passes it to ProfileInformationFragment's
 * static logMessageClickError. It holds no state, so one shared instance is reused.
 */
package com.brivivel.android.app.fragments.profiles;

final class ProfileInformationViewErrorConsumer implements rx.functions.Action1 {
    private static final ProfileInformationViewErrorConsumer INSTANCE = new ProfileInformationViewErrorConsumer();

    private ProfileInformationViewErrorConsumer() {}

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object arg) {
        ProfileInformationFragment.logMessageClickError((Throwable) arg);
    }
}
