/*
 * Action0 that, on each call, runs the fragment's resetupSocialButton again with the two strings,
 * button, flag, config and nested action captured at creation. The constructor, create and the
 * call all list these values in the same order (firstText, secondText, button, flag, config,
 * action), so the fields map straight across. Any reordering of parameters here must be mirrored
 * in the call to keep each value in its place.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.widget.ProfileSocialButton;

import rx.functions.Action0;

final class ConnectActionAction21 implements Action0 {
    private final ProfileContactsFragment fragment;
    private final String firstText;
    private final String secondText;
    private final ProfileSocialButton button;
    private final boolean flag;
    private final SocialButtonConfig config;
    /**
     * Forwarded to resetupSocialButton rather than run here.
     */
    private final Action0 action;

    private ConnectActionAction21(ProfileContactsFragment profileContactsFragment, String firstText, String secondText, ProfileSocialButton profileSocialButton,
            boolean flag, SocialButtonConfig socialButtonConfig, Action0 action) {
        this.fragment = profileContactsFragment;
        this.firstText = firstText;
        this.secondText = secondText;
        this.button = profileSocialButton;
        this.flag = flag;
        this.config = socialButtonConfig;
        this.action = action;
    }

    public static Action0 create(ProfileContactsFragment profileContactsFragment, String firstText, String secondText,
            ProfileSocialButton profileSocialButton, boolean flag, SocialButtonConfig socialButtonConfig, Action0 action) {
        return new ConnectActionAction21(profileContactsFragment, firstText, secondText, profileSocialButton, flag, socialButtonConfig, action);
    }

    @Override
    public void call() {
        this.fragment.resetupSocialButton(this.firstText, this.secondText, this.button, this.flag, this.config, this.action);
    }
}
