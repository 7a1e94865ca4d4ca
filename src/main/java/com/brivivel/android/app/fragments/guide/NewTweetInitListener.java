package com.brivivel.android.app.fragments.guide;

import com.drasanex.lib.k;

import java.lang.invoke.LambdaForm$Hidden;

import rx.h.a_2;

/**
 * Bridges the social network manager's init callback to a static handler bound to the captured
 * a_2.
 */
final class NewTweetInitListener implements k {
    private final a_2 subject;

    private NewTweetInitListener(a_2 subject) {
        this.subject = subject;
    }

    public static k create(a_2 subject) {
        return new NewTweetInitListener(subject);
    }

    @Override
    @LambdaForm$Hidden
    public void onSocialNetworkManagerInitialized() {
        // Runs once per initialization callback that the manager delivers.
        NewTweetFragment._lambda$onCreate$0(subject);
    }
}
