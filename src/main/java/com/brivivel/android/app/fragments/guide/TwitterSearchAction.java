package com.brivivel.android.app.fragments.guide;

/**
 * Action run at a point chosen by the stream, delegating to the fragment's search step.
 */
final class TwitterSearchAction implements rx.c.a_2 {
    private final TwitterQueryFragment fragment;

    private TwitterSearchAction(TwitterQueryFragment twitterQueryFragment) {
        this.fragment = twitterQueryFragment;
    }

    public static rx.c.a_2 create(TwitterQueryFragment twitterQueryFragment) {
        return new TwitterSearchAction(twitterQueryFragment);
    }

    @Override
    public void a() {
        this.fragment._lambda$search$12();
    }
}
