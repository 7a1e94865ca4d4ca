/*
 * Maps an RssFeedResponse to whatever NewsQueryFragment.extractFeed returns; it is stateless, so
 * getInstance returns one shared instance for every use.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.rss.RssFeedResponse;

final class RssFeedResponseMapper implements rx.functions.Func1 {
    private static final RssFeedResponseMapper instance = new RssFeedResponseMapper();

    private RssFeedResponseMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object response) {
        return NewsQueryFragment.extractFeed((RssFeedResponse) response);
    }
}
