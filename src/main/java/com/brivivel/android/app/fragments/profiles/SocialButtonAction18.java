/*
 * Action1 that receives a Boolean result and passes it, last, to the fragment's onCheckResult,
 * together with the captured button, config, flag, nested action and two strings. A null emission
 * reaches onCheckResult as a null Boolean, and a value of another type throws ClassCastException
 * before the fragment is called. The nested Action0 and both strings are only forwarded, so this
 * class does not decide what the result means.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.widget.ProfileSocialButton;

import rx.functions.Action0;
import rx.functions.Action1;

final class SocialButtonAction18 implements Action1 {
    private final ProfileContactsFragment fragment;
    private final ProfileSocialButton button;
    private final SocialButtonConfig config;
    /**
     * The argument order to onCheckResult matches the constructor after the fragment: button,
     * config, flag, action, then the two strings.
     */
    private final boolean flag;
    private final Action0 action;
    private final String firstText;
    private final String secondText;

    private SocialButtonAction18(ProfileContactsFragment profileContactsFragment, ProfileSocialButton profileSocialButton,
            SocialButtonConfig socialButtonConfig, boolean flag, Action0 action, String firstText, String secondText) {
        this.fragment = profileContactsFragment;
        this.button = profileSocialButton;
        this.config = socialButtonConfig;
        this.flag = flag;
        this.action = action;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static Action1 create(ProfileContactsFragment profileContactsFragment, ProfileSocialButton profileSocialButton,
            SocialButtonConfig socialButtonConfig, boolean flag, Action0 action, String firstText, String secondText) {
        return new SocialButtonAction18(profileContactsFragment, profileSocialButton, socialButtonConfig, flag, action, firstText, secondText);
    }

    @Override
    public void call(Object value) {
        this.fragment.onCheckResult(this.button, this.config, this.flag, this.action, this.firstText, this.secondText, (Boolean) value);
    }
}
