package com.brivivel.android.app.fragments.guide;


import rx.Notification;
import rx.functions.Action1;

/**
 * Action1 that forwards each Notification value to the news query fragment.
 */
final class NewsQueryResultAction implements Action1 {
    private final NewsQueryFragment fragment;

    private NewsQueryResultAction(NewsQueryFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(NewsQueryFragment fragment) {
        return new NewsQueryResultAction(fragment);
    }

    @Override
    public void call(Object arg0) {
        // The upstream must emit Notification instances, or the cast throws.
        fragment.onContentLoaded((Notification) arg0);
    }
}
