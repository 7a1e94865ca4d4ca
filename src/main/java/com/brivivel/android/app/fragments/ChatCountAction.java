/*
 * Rx callback that forwards each emitted Integer count to onUpdateRequest on the captured
 * ChatFragment. A null Integer from upstream is passed through unchanged.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class ChatCountAction implements Action1<Integer> {
    private final ChatFragment fragment;

    private ChatCountAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Integer> create(ChatFragment fragment) {
        return new ChatCountAction(fragment);
    }

    @Override
    public void call(Integer count) {
        fragment.onUpdateRequest(count);
    }
}
