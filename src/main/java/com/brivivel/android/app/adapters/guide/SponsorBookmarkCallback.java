/*
 * Holds the sponsors adapter and the row position captured when the callback is created, and on
 * call asks the adapter to refresh that one row.
 */
package com.brivivel.android.app.adapters.guide;

import rx.functions.Action0;

/**
 * Runs after a sponsor's bookmark was toggled and redraws that row.
 */
final class SponsorBookmarkCallback implements Action0 {
    private final SponsorsAdapter adapter;
    private final int position;

    private SponsorBookmarkCallback(SponsorsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static Action0 create(SponsorsAdapter adapter, int position) {
        return new SponsorBookmarkCallback(adapter, position);
    }

    @Override
    public void call() {
        adapter.refreshItem(position);
    }
}
