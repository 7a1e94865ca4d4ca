/*
 * Defers a tweet fetch: a query string and a Long id are fixed at creation, and each call passes
 * both to the twitter query fragment's fetchTweets and returns its result.
 */
package com.brivivel.android.app.fragments.guide;

final class TwitterSearchSupplier implements rx.functions.Func0 {
    private final TwitterQueryFragment fragment;
    private final String query;
    /**
     * Held as a boxed Long, so a null id can be stored and is passed on to fetchTweets as is.
     */
    private final Long id;

    private TwitterSearchSupplier(TwitterQueryFragment twitterQueryFragment, String str, Long l) {
        this.fragment = twitterQueryFragment;
        this.query = str;
        this.id = l;
    }

    public static rx.functions.Func0 create(TwitterQueryFragment twitterQueryFragment, String str, Long l) {
        return new TwitterSearchSupplier(twitterQueryFragment, str, l);
    }

    @Override
    public Object call() {
        return this.fragment.fetchTweets(this.query, this.id);
    }
}
