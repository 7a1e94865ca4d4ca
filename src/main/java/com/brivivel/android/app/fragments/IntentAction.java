/*
 * Forwards each emitted Intent to the captured fragment's handleLikeReplyUpdate. A value of
 * another type fails the cast with ClassCastException.
 */
package com.brivivel.android.app.fragments;

import android.content.Intent;

import rx.functions.Action1;

final class IntentAction implements Action1 {
    private final PostDetailsFragment fragment;

    private IntentAction(PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(PostDetailsFragment fragment) {
        return new IntentAction(fragment);
    }

    @Override
    public void call(Object value) {
        this.fragment.handleLikeReplyUpdate((Intent)value);
    }
}
