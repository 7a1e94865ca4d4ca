/*
 * Dialog button listener that captures a fragment, two flags, a nested Action0, two strings, a
 * ProfileSocialButton and a SocialButtonConfig. On each press it forwards them, plus the dialog
 * and the pressed button index, to the fragment's onDialogChoice.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.DialogInterface;

import com.brivivel.android.app.widget.ProfileSocialButton;

import rx.functions.Action0;

final class DialogClick15 implements android.content.DialogInterface.OnClickListener {
    private final ProfileContactsFragment fragment;
    private final boolean flag;
    private final Action0 action;
    private final String firstText;
    private final ProfileSocialButton button;
    /**
     * The config comes after the button here, while ClickAction16 and SocialButtonClick17 take it
     * before the list. Values must be wired by name, not by matching position across these
     * classes.
     */
    private final SocialButtonConfig config;
    private final String secondText;
    private final boolean secondFlag;

    private DialogClick15(ProfileContactsFragment profileContactsFragment, boolean flag, Action0 action, String firstText, ProfileSocialButton profileSocialButton,
            SocialButtonConfig socialButtonConfig, String secondText, boolean secondFlag) {
        this.fragment = profileContactsFragment;
        this.flag = flag;
        this.action = action;
        this.firstText = firstText;
        this.button = profileSocialButton;
        this.config = socialButtonConfig;
        this.secondText = secondText;
        this.secondFlag = secondFlag;
    }

    public static android.content.DialogInterface.OnClickListener create(ProfileContactsFragment profileContactsFragment, boolean flag, Action0 action,
            String firstText, ProfileSocialButton profileSocialButton, SocialButtonConfig socialButtonConfig, String secondText, boolean secondFlag) {
        return new DialogClick15(profileContactsFragment, flag, action, firstText, profileSocialButton, socialButtonConfig, secondText, secondFlag);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The index is passed unchanged, so onDialogChoice is where one button is told apart from
        // another; the dialog and index come after all the captured values.
        this.fragment.onDialogChoice(this.flag, this.action, this.firstText, this.button, this.config, this.secondText, this.secondFlag, dialogInterface, i);
    }
}
