package com.brivivel.android.app.fragments.guide;

import com.drasanex.lib.OnInitializationCompleteListener;


import rx.subjects.AsyncSubject;

/**
 * Bridges the social network manager's init callback to a static handler bound to the captured
 * AsyncSubject.
 */
final class NewTweetInitListener implements OnInitializationCompleteListener {
    private final AsyncSubject subject;

    private NewTweetInitListener(AsyncSubject subject) {
        this.subject = subject;
    }

    public static OnInitializationCompleteListener create(AsyncSubject subject) {
        return new NewTweetInitListener(subject);
    }

    @Override
    public void onSocialNetworkManagerInitialized() {
        // Runs once per initialization callback that the manager delivers.
        NewTweetFragment.markReady(subject);
    }
}
