package com.brivivel.android.app.gcm;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

/**
 * Stateless, so one shared instance is reused; forwards a Profile to GcmIntentService's chat
 * check.
 */
final class ProfileChatFunc implements Func1 {
    private static final ProfileChatFunc INSTANCE = new ProfileChatFunc();

    private ProfileChatFunc() {
    }

    public static Func1 getInstance() {
        return ProfileChatFunc.INSTANCE;
    }

    @Override
    public Object call(Object profile) {
        return GcmIntentService.isMessagingDisabled((Profile) profile);
    }
}
