package com.brivivel.android.app.fragments.guide;

import com.drasanex.lib.SocialNetworkClient;


import rx.functions.Func1;

/**
 * Func1 bound to the text captured at creation, applied to each SocialNetworkClient.
 */
final class TweetSendFunc implements Func1 {
    private final String text;

    private TweetSendFunc(String text) {
        this.text = text;
    }

    public static Func1 create(String text) {
        return new TweetSendFunc(text);
    }

    @Override
    public Object call(Object arg0) {
        // Later edits to the source do not change the text that is sent.
        return NewTweetFragment.post(text, (SocialNetworkClient) arg0);
    }
}
