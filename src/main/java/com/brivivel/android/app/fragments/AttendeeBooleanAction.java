/*
 * Adapts the attendee fragment's hideScrollerOffscreen to an Rx Action1: each emission is cast to
 * Boolean and handed to the fragment captured at creation, and a non-Boolean emission fails the
 * cast.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final /* synthetic */ class AttendeeBooleanAction implements Action1 {
    private final AttendeeFragment fragment;

    private AttendeeBooleanAction(final AttendeeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final AttendeeFragment attendeeFragment) {
        return new AttendeeBooleanAction(attendeeFragment);
    }

    @Override
    public void call(final Object o) {
        this.fragment.hideScrollerOffscreen((Boolean)o);
    }
}
