/*
 * Action0 that, when invoked, asks the bound fragment to unregister the one
 * RecyclerView.AdapterDataObserver captured at creation.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.support.v7.widget.RecyclerView;

import rx.functions.Action0;

final class BookmarkByEventObserverUnregister implements Action0 {
    private final BookmarkByEventFragment fragment;
    /**
     * The exact instance passed to create is reused on every call; this class builds no observer
     * of its own.
     */
    private final RecyclerView.AdapterDataObserver observer;

    private BookmarkByEventObserverUnregister(BookmarkByEventFragment bookmarkByEventFragment, RecyclerView.AdapterDataObserver adapterDataObserver) {
        this.fragment = bookmarkByEventFragment;
        this.observer = adapterDataObserver;
    }

    public static Action0 create(BookmarkByEventFragment bookmarkByEventFragment, RecyclerView.AdapterDataObserver adapterDataObserver) {
        return new BookmarkByEventObserverUnregister(bookmarkByEventFragment, adapterDataObserver);
    }

    @Override
    public void call() {
        // Takes no arguments, so the stored observer is its only input.
        this.fragment.unregisterObserver(this.observer);
    }
}
