/*
 * Routes an Rx error to the news query fragment: the Throwable it receives is cast and passed to
 * the fragment's onLoadFailed, using the fragment captured at creation.
 */
package com.brivivel.android.app.fragments.guide;

final class NewsErrorConsumer implements rx.functions.Action1 {
    private final NewsQueryFragment fragment;

    private NewsErrorConsumer(NewsQueryFragment newsQueryFragment) {
        this.fragment = newsQueryFragment;
    }

    public static rx.functions.Action1 create(NewsQueryFragment newsQueryFragment) {
        return new NewsErrorConsumer(newsQueryFragment);
    }

    @Override
    public void call(Object error) {
        this.fragment.onLoadFailed((Throwable) error);
    }
}
