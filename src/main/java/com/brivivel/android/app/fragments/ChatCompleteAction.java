/*
 * Zero-argument Rx callback that calls stopRefreshingIndicator on the captured ChatFragment each
 * time it is invoked. It receives no data from the stream.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action0;

final class ChatCompleteAction implements Action0 {
    private final ChatFragment fragment;

    private ChatCompleteAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static Action0 create(ChatFragment fragment) {
        return new ChatCompleteAction(fragment);
    }

    @Override
    public void call() {
        fragment.stopRefreshingIndicator();
    }
}
