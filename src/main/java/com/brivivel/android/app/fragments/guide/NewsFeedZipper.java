/*
 * Combines a feed and a text value into one result by calling NewsQueryFragment.filterEntries; it
 * holds no state, so getInstance hands out one shared instance.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.rss.RssFeed;

final class NewsFeedZipper implements rx.functions.Func2 {
    private static final NewsFeedZipper instance = new NewsFeedZipper();

    private NewsFeedZipper() {
    }

    public static rx.functions.Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object feed, Object text) {
        return NewsQueryFragment.filterEntries((RssFeed) feed, (String) text);
    }
}
