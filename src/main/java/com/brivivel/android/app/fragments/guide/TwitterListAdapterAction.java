/*
 * Action1 that binds a fragment and a TwitterAdapter. Each emitted List is passed with that
 * adapter to showTweets, so every emission goes to the same adapter.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.adapters.guide.TwitterAdapter;

import rx.functions.Action1;

import java.util.List;

final class TwitterListAdapterAction implements Action1 {
    private final TwitterQueryFragment fragment;
    private final TwitterAdapter adapter;

    private TwitterListAdapterAction(TwitterQueryFragment fragment, TwitterAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    public static Action1 create(TwitterQueryFragment fragment, TwitterAdapter adapter) {
        return new TwitterListAdapterAction(fragment, adapter);
    }

    @Override
    public void call(Object x) {
        // Because List is a raw type, only the container type is checked here, not its elements.
        fragment.showTweets(adapter, (List) x);
    }
}
