/*
 * Func1 that maps each Integer input to the result of the static
 * ProfileContactsFragment.addFriend, called with the captured config and text. No fragment is
 * captured, so the result depends only on those values and the input.
 */
package com.brivivel.android.app.fragments.profiles;

import rx.functions.Func1;

final class ConnectActionFunc19 implements Func1 {
    private final SocialButtonConfig config;
    private final String text;

    private ConnectActionFunc19(SocialButtonConfig socialButtonConfig, String text) {
        this.config = socialButtonConfig;
        this.text = text;
    }

    public static Func1 create(SocialButtonConfig socialButtonConfig, String text) {
        return new ConnectActionFunc19(socialButtonConfig, text);
    }

    @Override
    public Object call(Object value) {
        return ProfileContactsFragment.addFriend(this.config, this.text, (Integer) value);
    }
}
