/*
 * Holds the four social buttons of one container and turns each click into a numeric platform id
 * for the listener given at construction: Twitter 1, LinkedIn 2, Google Plus 3 and Facebook 4. The
 * holder's view binder fills the fields and routes clicks to these methods.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.confl01ki5.R;

public class SocialButtonsFragment$ButtonsViewHolder {
        @BindView(R.id.linked_in_button) View linkedinButton;
        @BindView(R.id.facebook_button) View facebookButton;
        @BindView(R.id.twitter_button) View twitterButton;
        @BindView(R.id.google_plus_button) View googlePlusButton;
        /**
         * The listener is fixed at construction; if it is null, every click throws
         * NullPointerException.
         */
        private final SocialButtonsFragment$SocialButtonsListener mListener;

        public SocialButtonsFragment$ButtonsViewHolder(SocialButtonsFragment$SocialButtonsListener listener) {
            mListener = listener;
        }

        @OnClick(R.id.linked_in_button)
        public void onLinkedInClick() {
            mListener.onSocialButtonClicked(2);
        }

        @OnClick(R.id.facebook_button)
        public void onFacebookClick() {
            mListener.onSocialButtonClicked(4);
        }

        @OnClick(R.id.twitter_button)
        public void onTwitterClick() {
            mListener.onSocialButtonClicked(1);
        }

        @OnClick(R.id.google_plus_button)
        public void onGooglePlusClick() {
            mListener.onSocialButtonClicked(3);
        }
    }
