/*
 * Tests each RSS entry against a query string captured at creation by calling
 * NewsQueryFragment.matchesQuery, and returns that result as the Func1 output.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.rss.RssFeed;

final class RssEntryMatcher implements rx.functions.Func1 {
    private final String text;

    private RssEntryMatcher(String str) {
        this.text = str;
    }

    public static rx.functions.Func1 create(String str) {
        return new RssEntryMatcher(str);
    }

    @Override
    public Object call(Object entry) {
        return NewsQueryFragment.matchesQuery(this.text, (RssFeed.RssEntry) entry);
    }
}
