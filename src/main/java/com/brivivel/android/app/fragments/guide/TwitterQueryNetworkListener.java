/*
 * Waits for the social network manager to finish initializing and then calls the twitter query
 * fragment's removeLoginListener; unlike TweetNetworkInitListener, it holds no subscriber and
 * emits nothing itself.
 */
package com.brivivel.android.app.fragments.guide;

final class TwitterQueryNetworkListener implements com.drasanex.lib.OnInitializationCompleteListener {
    private final TwitterQueryFragment fragment;

    private TwitterQueryNetworkListener(TwitterQueryFragment twitterQueryFragment) {
        this.fragment = twitterQueryFragment;
    }

    public static com.drasanex.lib.OnInitializationCompleteListener create(TwitterQueryFragment twitterQueryFragment) {
        return new TwitterQueryNetworkListener(twitterQueryFragment);
    }

    @Override
    public void onSocialNetworkManagerInitialized() {
        this.fragment.removeLoginListener();
    }
}
