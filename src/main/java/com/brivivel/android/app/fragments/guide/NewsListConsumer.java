/*
 * Delivers each List emitted by an Rx stream to the news fragment, which swaps it into the adapter
 * given at creation.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.adapters.guide.NewsAdapter;

import java.util.List;

final class NewsListConsumer implements rx.functions.Action1 {
    private final NewsAdapter adapter;
    private final NewsQueryFragment fragment;

    private NewsListConsumer(NewsQueryFragment newsQueryFragment, NewsAdapter newsAdapter) {
        this.fragment = newsQueryFragment;
        this.adapter = newsAdapter;
    }

    public static rx.functions.Action1 create(NewsQueryFragment newsQueryFragment, NewsAdapter newsAdapter) {
        return new NewsListConsumer(newsQueryFragment, newsAdapter);
    }

    /**
     * The raw List cast runs first, so a value of any other type throws ClassCastException before
     * the fragment is reached.
     */
    @Override
    public void call(Object items) {
        this.fragment.swapEntries(this.adapter, (List) items);
    }
}
