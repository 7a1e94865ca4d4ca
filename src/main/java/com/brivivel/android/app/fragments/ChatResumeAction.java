/*
 * Rx callback that passes each emitted Long to updateReadPosition on the captured ChatFragment.
 * The value is boxed, so a null emission reaches the fragment as null.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class ChatResumeAction implements Action1<Long> {
    private final ChatFragment fragment;

    private ChatResumeAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Long> create(ChatFragment fragment) {
        return new ChatResumeAction(fragment);
    }

    @Override
    public void call(Long aLong) {
        fragment.updateReadPosition(aLong);
    }
}
