/*
 * Callback that casts each emitted value to ChatFragment and passes it to the captured fragment's
 * showChat. Values of any other type throw ClassCastException.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.fragments.ChatFragment;

final class ProfileInformationChatConsumer implements rx.functions.Action1 {
    private final ProfileInformationFragment fragment;

    private ProfileInformationChatConsumer(ProfileInformationFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ProfileInformationFragment fragment) {
        return new ProfileInformationChatConsumer(fragment);
    }

    @Override
    public void call(Object arg) {
        fragment.showChat((ChatFragment) arg);
    }
}
