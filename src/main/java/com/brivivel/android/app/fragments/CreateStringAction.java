/*
 * Passes each emitted String to PostDetailsFragment.rememberMyAttendeeId on the fragment captured
 * at creation. A null value passes the cast and reaches that method as null.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class CreateStringAction implements Action1 {
    private final PostDetailsFragment fragment;

    private CreateStringAction(PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(PostDetailsFragment fragment) {
        return new CreateStringAction(fragment);
    }

    @Override
    public void call(Object value) {
        this.fragment.rememberMyAttendeeId((String)value);
    }
}
