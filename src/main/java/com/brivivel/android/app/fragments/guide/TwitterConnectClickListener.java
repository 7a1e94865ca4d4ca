/*
 * Adapts a dialog button click to the twitter query fragment: onClick passes both the
 * DialogInterface and the which button index unchanged to onConnectClicked, so the fragment can
 * tell the buttons apart.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.DialogInterface;

final class TwitterConnectClickListener implements DialogInterface.OnClickListener {
    private final TwitterQueryFragment fragment;

    private TwitterConnectClickListener(TwitterQueryFragment twitterQueryFragment) {
        this.fragment = twitterQueryFragment;
    }

    public static DialogInterface.OnClickListener create(TwitterQueryFragment twitterQueryFragment) {
        return new TwitterConnectClickListener(twitterQueryFragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.onConnectClicked(dialog, which);
    }
}
