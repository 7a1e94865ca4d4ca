/*
 * Maps each Void signal, which is always null, to the result of the captured fragment's
 * fetchThread.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Func1;

final class OnCreateFunc implements Func1 {
    private final PostDetailsFragment fragment;

    private OnCreateFunc(PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(PostDetailsFragment fragment) {
        return new OnCreateFunc(fragment);
    }

    @Override
    public Object call(Object value) {
        return this.fragment.fetchThread((Void)value);
    }
}
