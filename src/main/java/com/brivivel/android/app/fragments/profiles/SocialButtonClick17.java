/*
 * Click listener that captures the same values as ClickAction16 except the view. On each click it
 * calls the fragment's onLoginClick with them and the clicked view last. Where ClickAction16 fixes
 * its view at creation, this listener takes the view from each click event.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import com.brivivel.android.app.widget.ProfileSocialButton;

import java.util.List;

import rx.functions.Action0;

final class SocialButtonClick17 implements View.OnClickListener {
    private final ProfileContactsFragment fragment;
    private final SocialButtonConfig config;
    /**
     * The raw List is stored by reference, so changes made to the same list after create are seen
     * when the click fires.
     */
    private final List items;
    private final boolean flag;
    private final Action0 action;
    private final String firstText;
    private final ProfileSocialButton button;
    private final String secondText;
    /**
     * onLoginClick receives the captured values as config, items, flag, action, firstText, button,
     * secondText, secondFlag, so both boolean and string pairs must keep these slots.
     */
    private final boolean secondFlag;

    private SocialButtonClick17(ProfileContactsFragment profileContactsFragment, SocialButtonConfig socialButtonConfig, List items, boolean flag,
            Action0 action, String firstText, ProfileSocialButton profileSocialButton, String secondText, boolean secondFlag) {
        this.fragment = profileContactsFragment;
        this.config = socialButtonConfig;
        this.items = items;
        this.flag = flag;
        this.action = action;
        this.firstText = firstText;
        this.button = profileSocialButton;
        this.secondText = secondText;
        this.secondFlag = secondFlag;
    }

    public static View.OnClickListener create(ProfileContactsFragment profileContactsFragment, SocialButtonConfig socialButtonConfig, List items,
            boolean flag, Action0 action, String firstText, ProfileSocialButton profileSocialButton, String secondText, boolean secondFlag) {
        return new SocialButtonClick17(profileContactsFragment, socialButtonConfig, items, flag, action, firstText, profileSocialButton, secondText, secondFlag);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onLoginClick(this.config, this.items, this.flag, this.action, this.firstText, this.button, this.secondText, this.secondFlag, view);
    }
}
