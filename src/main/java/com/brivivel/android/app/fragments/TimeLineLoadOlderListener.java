package com.brivivel.android.app.fragments;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * Type of TimeLineFragment's load-older scroll listener, so the actions of its older-items request
 * can name it.
 */
abstract class TimeLineLoadOlderListener extends RecyclerView.OnScrollListener {

    abstract void finishLoadingOlder();

    /**
     * Errors are only logged; nothing is shown to the user.
     */
    static void logOlderError(Throwable e) {
        timber.log.Timber.e(e, "timeline load more failed");
    }

    /**
     * The aggregator puts the older items into the timeline itself; the list is not used.
     */
    static void ignoreOlderItems(List ignored) {
    }
}
