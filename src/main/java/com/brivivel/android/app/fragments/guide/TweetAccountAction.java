package com.brivivel.android.app.fragments.guide;

import com.drasanex.lib.SocialNetworkClient;


import rx.functions.Action1;

/**
 * Action1 that forwards each emitted SocialNetworkClient account to the tweet fragment.
 */
final class TweetAccountAction implements Action1 {
    private final NewTweetFragment fragment;

    private TweetAccountAction(NewTweetFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(NewTweetFragment fragment) {
        return new TweetAccountAction(fragment);
    }

    @Override
    public void call(Object arg0) {
        // The upstream must emit SocialNetworkClient instances, or the cast throws.
        fragment.onAccountReady((SocialNetworkClient) arg0);
    }
}
