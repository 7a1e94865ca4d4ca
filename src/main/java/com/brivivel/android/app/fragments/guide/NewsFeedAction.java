/*
 * Shared stateless Action1 that runs the static NewsQueryFragment.extractImageUrls on each
 * RssFeed.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.rss.RssFeed;


import rx.functions.Action1;

final class NewsFeedAction implements Action1 {
    private static final NewsFeedAction instance = new NewsFeedAction();

    private NewsFeedAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object arg0) {
        // Any return value is discarded, so the call matters only for its effect.
        NewsQueryFragment.extractImageUrls((RssFeed) arg0);
    }
}
