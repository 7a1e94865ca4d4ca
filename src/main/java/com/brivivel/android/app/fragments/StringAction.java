/*
 * Forwards each emitted String to the captured fragment's refreshOnLike. A value of another type
 * fails the cast with ClassCastException.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class StringAction implements Action1 {
    private final PostDetailsFragment fragment;

    private StringAction(PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(PostDetailsFragment fragment) {
        return new StringAction(fragment);
    }

    @Override
    public void call(Object value) {
        this.fragment.refreshOnLike((String)value);
    }
}
