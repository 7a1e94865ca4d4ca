/*
 * Error callback that casts its value to Throwable and passes it to ProfileInformationFragment's
 * static logLoadError. It has no fields, so one shared instance is enough.
 */
package com.brivivel.android.app.fragments.profiles;

final class ProfileInformationLoadErrorConsumer implements rx.functions.Action1 {
    private static final ProfileInformationLoadErrorConsumer INSTANCE = new ProfileInformationLoadErrorConsumer();

    private ProfileInformationLoadErrorConsumer() {}

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object arg) {
        ProfileInformationFragment.logLoadError((Throwable) arg);
    }
}
