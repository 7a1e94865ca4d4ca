package com.brivivel.android.app.fragments.guide;

/**
 * Action that starts the fragment's login step when the stream invokes it.
 */
final class TwitterLoginAction implements rx.c.a_2 {
    private final TwitterQueryFragment fragment;

    private TwitterLoginAction(TwitterQueryFragment twitterQueryFragment) {
        this.fragment = twitterQueryFragment;
    }

    public static rx.c.a_2 create(TwitterQueryFragment twitterQueryFragment) {
        return new TwitterLoginAction(twitterQueryFragment);
    }

    @Override
    public void a() {
        this.fragment._lambda$login$18();
    }
}
