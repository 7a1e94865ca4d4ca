/*
 * Rx callback that hands each emitted raw List to showAttendees on the AttendeeFragment it was
 * created for. The list is unchecked, so its element types depend on the upstream source.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

import rx.functions.Action1;

final class AttendeeListAction implements Action1<List> {

    private final AttendeeFragment fragment;

    private AttendeeListAction(AttendeeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<List> create(AttendeeFragment fragment) {
        return new AttendeeListAction(fragment);
    }

    @Override
    public void call(List attendees) {
        fragment.showAttendees(attendees);
    }
}
