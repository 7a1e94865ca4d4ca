package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.rss.RssFeed;

/**
 * Stateless, so one shared instance serves every zip; combines a feed with a text value.
 */
final class NewsFeedZipper implements rx.c.g_2 {
    private static final NewsFeedZipper instance = new NewsFeedZipper();

    private NewsFeedZipper() {
    }

    public static rx.c.g_2 create() {
        return instance;
    }

    @Override
    public Object a(Object feed, Object text) {
        // Argument order matters: first the feed, then the text.
        return NewsQueryFragment._lambda$onViewCreated$7((RssFeed) feed, (String) text);
    }
}
