/*
 * Action1 for error callbacks that casts each value to Throwable and passes it, together with the
 * captured SocialButtonConfig, to the static ProfileContactsFragment.logFriendCheckError; it holds
 * no fragment reference.
 */
package com.brivivel.android.app.fragments.profiles;

import rx.functions.Action1;

final class ConnectionErrorAction implements Action1 {
    private final SocialButtonConfig config;

    private ConnectionErrorAction(SocialButtonConfig socialButtonConfig) {
        this.config = socialButtonConfig;
    }

    public static Action1 create(SocialButtonConfig socialButtonConfig) {
        return new ConnectionErrorAction(socialButtonConfig);
    }

    @Override
    public void call(Object error) {
        ProfileContactsFragment.logFriendCheckError(this.config, (Throwable) error);
    }
}
