/*
 * Bridges the social network manager's initialization callback into Rx: it keeps the tweet
 * fragment and a Subscriber, and when initialization completes it calls emitConnected with that
 * stored subscriber.
 */
package com.brivivel.android.app.fragments.guide;

final class TweetNetworkInitListener implements com.drasanex.lib.OnInitializationCompleteListener {
    private final TweetDetailsFragment fragment;
    private final rx.Subscriber subscriber;

    private TweetNetworkInitListener(TweetDetailsFragment tweetDetailsFragment, rx.Subscriber subscriber) {
        this.fragment = tweetDetailsFragment;
        this.subscriber = subscriber;
    }

    public static com.drasanex.lib.OnInitializationCompleteListener create(TweetDetailsFragment tweetDetailsFragment, rx.Subscriber subscriber) {
        return new TweetNetworkInitListener(tweetDetailsFragment, subscriber);
    }

    /**
     * The subscriber is the one captured at creation, so each listener instance serves exactly one
     * subscription.
     */
    @Override
    public void onSocialNetworkManagerInitialized() {
        this.fragment.emitConnected(this.subscriber);
    }
}
