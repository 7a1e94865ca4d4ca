/*
 * Action1 that binds a fragment and a SocialButtonConfig. For each emitted value it casts the
 * value to Integer and calls startRoutine with the config and that number. A null value passes the
 * cast as null, while a value of another type throws.
 */
package com.brivivel.android.app.fragments.profiles;

import rx.functions.Action1;

final class ConnectActionAction22 implements Action1 {
    private final ProfileContactsFragment fragment;
    private final SocialButtonConfig config;

    private ConnectActionAction22(ProfileContactsFragment profileContactsFragment, SocialButtonConfig socialButtonConfig) {
        this.fragment = profileContactsFragment;
        this.config = socialButtonConfig;
    }

    public static Action1 create(ProfileContactsFragment profileContactsFragment, SocialButtonConfig socialButtonConfig) {
        return new ConnectActionAction22(profileContactsFragment, socialButtonConfig);
    }

    @Override
    public void call(Object value) {
        this.fragment.startRoutine(this.config, (Integer) value);
    }
}
