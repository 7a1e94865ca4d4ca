/*
 * Stateless Rx mapping from a Profile to the result of ChatFragment.isMessagingDisabled, typed as
 * Object. The single shared instance holds no fields, so it can be reused across subscriptions.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

final class ChatProfileFunc implements Func1<Profile, Object> {

    private static final ChatProfileFunc instance = new ChatProfileFunc();

    private ChatProfileFunc() {
    }

    public static Func1<Profile, Object> getInstance() {
        return instance;
    }

    @Override
    public Object call(Profile profile) {
        return ChatFragment.isMessagingDisabled(profile);
    }
}
