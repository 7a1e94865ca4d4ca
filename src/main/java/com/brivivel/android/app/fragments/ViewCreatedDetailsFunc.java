/*
 * Maps each emitted TimelineDetails to the result of the captured fragment's loadOwnerUpdates.
 * Because that is an instance method, this function holds a fragment reference instead of being a
 * shared singleton.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.TimelineDetails;

import rx.functions.Func1;

final class ViewCreatedDetailsFunc implements Func1 {
    private final PostDetailsFragment fragment;

    private ViewCreatedDetailsFunc(PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(PostDetailsFragment fragment) {
        return new ViewCreatedDetailsFunc(fragment);
    }

    @Override
    public Object call(Object value) {
        return this.fragment.loadOwnerUpdates((TimelineDetails)value);
    }
}
