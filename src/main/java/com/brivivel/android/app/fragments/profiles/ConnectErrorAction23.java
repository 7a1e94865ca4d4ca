/*
 * Error-handling Action1 that casts the received value to Throwable and calls the fragment's
 * onAddFriendError with the captured text, the config and that error. The text comes before the
 * config, matching the constructor order. A value that is not a Throwable throws
 * ClassCastException before the fragment is reached.
 */
package com.brivivel.android.app.fragments.profiles;

import rx.functions.Action1;

final class ConnectErrorAction23 implements Action1 {
    private final ProfileContactsFragment fragment;
    private final String text;
    private final SocialButtonConfig config;

    private ConnectErrorAction23(ProfileContactsFragment profileContactsFragment, String text, SocialButtonConfig socialButtonConfig) {
        this.fragment = profileContactsFragment;
        this.text = text;
        this.config = socialButtonConfig;
    }

    public static Action1 create(ProfileContactsFragment profileContactsFragment, String text, SocialButtonConfig socialButtonConfig) {
        return new ConnectErrorAction23(profileContactsFragment, text, socialButtonConfig);
    }

    @Override
    public void call(Object error) {
        this.fragment.onAddFriendError(this.text, this.config, (Throwable) error);
    }
}
