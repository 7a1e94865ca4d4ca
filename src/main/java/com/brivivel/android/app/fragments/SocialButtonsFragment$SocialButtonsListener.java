/*
 * Callback that receives the numeric id of the social platform whose button was clicked.
 */
package com.brivivel.android.app.fragments;

public interface SocialButtonsFragment$SocialButtonsListener {
        void onSocialButtonClicked(int socialButtonPlatformId);
    }
