/*
 * Error callback that forwards each Throwable to the captured fragment's onDetailsError. Unlike
 * the static logging actions here, it needs a fragment instance to do so.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class DetailsErrorAction implements Action1 {
    private final PostDetailsFragment fragment;

    private DetailsErrorAction(PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(PostDetailsFragment fragment) {
        return new DetailsErrorAction(fragment);
    }

    @Override
    public void call(Object value) {
        this.fragment.onDetailsError((Throwable)value);
    }
}
