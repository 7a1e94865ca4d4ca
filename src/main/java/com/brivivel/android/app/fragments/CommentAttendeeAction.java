/*
 * Forwards each emitted Attendee to PostDetailsFragment.replyTo. The String tag captured at
 * creation goes first. A value of any other type fails the cast with ClassCastException.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Action1;

final class CommentAttendeeAction implements Action1 {
    private final PostDetailsFragment fragment;
    private final String tag;

    private CommentAttendeeAction(PostDetailsFragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    public static Action1 create(PostDetailsFragment fragment, String tag) {
        return new CommentAttendeeAction(fragment, tag);
    }

    @Override
    public void call(Object value) {
        this.fragment.replyTo(this.tag, (Attendee)value);
    }
}
