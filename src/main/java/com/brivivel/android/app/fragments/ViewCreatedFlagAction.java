/*
 * Forwards each emitted Boolean to the captured fragment's onLikeToggle. A null emission passes
 * the cast unchanged and reaches that method as null.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class ViewCreatedFlagAction implements Action1 {
    private final PostDetailsFragment fragment;

    private ViewCreatedFlagAction(PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(PostDetailsFragment fragment) {
        return new ViewCreatedFlagAction(fragment);
    }

    @Override
    public void call(Object value) {
        this.fragment.onLikeToggle((Boolean)value);
    }
}
