package com.brivivel.android.app.fragments.guide;

/**
 * Supplier that asks the fragment for its title each time it is called.
 */
final class TweetTitleSupplier implements rx.c.e_2 {
    private final TweetDetailsFragment fragment;

    private TweetTitleSupplier(TweetDetailsFragment tweetDetailsFragment) {
        this.fragment = tweetDetailsFragment;
    }

    public static rx.c.e_2 create(TweetDetailsFragment tweetDetailsFragment) {
        return new TweetTitleSupplier(tweetDetailsFragment);
    }

    @Override
    public Object call() {
        // Not cached: each call goes to the fragment again.
        return this.fragment._lambda$getTitle$14();
    }
}
