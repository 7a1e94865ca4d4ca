/*
 * Rx error callback that hands each Throwable to logAttendeeNotFound on the captured ChatFragment.
 * It adds no handling of its own beyond that call.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class ChatErrorAction implements Action1<Throwable> {
    private final ChatFragment fragment;

    private ChatErrorAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Throwable> create(ChatFragment fragment) {
        return new ChatErrorAction(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        fragment.logAttendeeNotFound(throwable);
    }
}
