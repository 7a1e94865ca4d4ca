/*
 * Func1 that turns an error into a value: it casts the input to Throwable and returns what the
 * static ProfileContactsFragment.onFriendCheckFailed yields for the captured config and that
 * error.
 */
package com.brivivel.android.app.fragments.profiles;

import rx.functions.Func1;

final class ConnectionErrorFunc implements Func1 {
    private final SocialButtonConfig config;

    private ConnectionErrorFunc(SocialButtonConfig socialButtonConfig) {
        this.config = socialButtonConfig;
    }

    public static Func1 create(SocialButtonConfig socialButtonConfig) {
        return new ConnectionErrorFunc(socialButtonConfig);
    }

    @Override
    public Object call(Object error) {
        return ProfileContactsFragment.onFriendCheckFailed(this.config, (Throwable) error);
    }
}
