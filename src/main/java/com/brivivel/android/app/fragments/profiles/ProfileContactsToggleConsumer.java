/*
 * Stateless callback that casts each value to Boolean and passes it to ProfileContactsFragment's
 * static logAlreadyConnected. One shared instance is reused.
 */
package com.brivivel.android.app.fragments.profiles;

final class ProfileContactsToggleConsumer implements rx.functions.Action1 {
    private static final ProfileContactsToggleConsumer INSTANCE = new ProfileContactsToggleConsumer();

    private ProfileContactsToggleConsumer() {}

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object arg) {
        ProfileContactsFragment.logAlreadyConnected((Boolean) arg);
    }
}
