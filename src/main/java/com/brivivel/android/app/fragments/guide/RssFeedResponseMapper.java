package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.rss.RssFeedResponse;

/**
 * Stateless mapper shared as a single instance; turns a feed response into the fragment's result.
 */
final class RssFeedResponseMapper implements rx.c.f_2 {
    private static final RssFeedResponseMapper instance = new RssFeedResponseMapper();

    private RssFeedResponseMapper() {
    }

    public static rx.c.f_2 create() {
        return instance;
    }

    @Override
    public Object call(Object response) {
        // A value that is not a RssFeedResponse fails here with ClassCastException.
        return NewsQueryFragment._lambda$null$0((RssFeedResponse) response);
    }
}
