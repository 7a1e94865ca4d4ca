/*
 * Runs the twitter query fragment's openNewTweetOrConnect when the Action0 is invoked and takes no
 * input; create binds the fragment so the action can be registered before it fires.
 */
package com.brivivel.android.app.fragments.guide;

final class TwitterLoginAction implements rx.functions.Action0 {
    private final TwitterQueryFragment fragment;

    private TwitterLoginAction(TwitterQueryFragment twitterQueryFragment) {
        this.fragment = twitterQueryFragment;
    }

    public static rx.functions.Action0 create(TwitterQueryFragment twitterQueryFragment) {
        return new TwitterLoginAction(twitterQueryFragment);
    }

    @Override
    public void call() {
        this.fragment.openNewTweetOrConnect();
    }
}
