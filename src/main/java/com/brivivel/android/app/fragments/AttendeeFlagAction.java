/*
 * Adapts an RxJava one-argument callback to the fragment. Each emitted value is cast to Attendee
 * and passed to PostDetailsFragment.toggleLike.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Action1;

final class AttendeeFlagAction implements Action1 {
    private final PostDetailsFragment fragment;
    private final Boolean flag;

    private AttendeeFlagAction(PostDetailsFragment fragment, Boolean flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    public static Action1 create(PostDetailsFragment fragment, Boolean flag) {
        return new AttendeeFlagAction(fragment, flag);
    }

    @Override
    public void call(Object value) {
        // The Boolean goes first and is fixed at creation. A non-Attendee value fails the cast
        // with ClassCastException.
        this.fragment.toggleLike(this.flag, (Attendee)value);
    }
}
