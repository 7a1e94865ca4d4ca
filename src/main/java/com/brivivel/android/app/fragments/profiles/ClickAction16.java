/*
 * Deferred Action0 that captures everything showConnectDialog needs: the host view, a
 * SocialButtonConfig, a raw List, two flags, a nested Action0, two strings and a
 * ProfileSocialButton. When called, it passes them unchanged to the fragment, so the dialog is
 * built from the values captured at creation rather than from state read at run time.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import com.brivivel.android.app.widget.ProfileSocialButton;

import java.util.List;

import rx.functions.Action0;

final class ClickAction16 implements Action0 {
    private final ProfileContactsFragment fragment;
    private final View view;
    private final SocialButtonConfig config;
    private final List items;
    /**
     * The two booleans and the two strings sit in separate positions of showConnectDialog.
     * Swapping flag with secondFlag, or firstText with secondText, still compiles but silently
     * changes the call.
     */
    private final boolean flag;
    /**
     * The nested action is only forwarded; this class never invokes it.
     */
    private final Action0 action;
    private final String firstText;
    private final ProfileSocialButton button;
    private final String secondText;
    private final boolean secondFlag;

    private ClickAction16(ProfileContactsFragment profileContactsFragment, View view, SocialButtonConfig socialButtonConfig, List items,
            boolean flag, Action0 action, String firstText, ProfileSocialButton profileSocialButton, String secondText, boolean secondFlag) {
        this.fragment = profileContactsFragment;
        this.view = view;
        this.config = socialButtonConfig;
        this.items = items;
        this.flag = flag;
        this.action = action;
        this.firstText = firstText;
        this.button = profileSocialButton;
        this.secondText = secondText;
        this.secondFlag = secondFlag;
    }

    public static Action0 create(ProfileContactsFragment profileContactsFragment, View view, SocialButtonConfig socialButtonConfig,
            List items, boolean flag, Action0 action, String firstText, ProfileSocialButton profileSocialButton, String secondText, boolean secondFlag) {
        return new ClickAction16(profileContactsFragment, view, socialButtonConfig, items, flag, action, firstText, profileSocialButton, secondText, secondFlag);
    }

    @Override
    public void call() {
        this.fragment.showConnectDialog(this.view, this.config, this.items, this.flag, this.action, this.firstText, this.button, this.secondText, this.secondFlag);
    }
}
