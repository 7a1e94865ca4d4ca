/*
 * Rx callback that calls setOpponentClickListener on the captured ChatFragment for each Attendee
 * emitted. Every emission repeats the call with the newest attendee.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Action1;

final class ChatAttendeeAction implements Action1<Attendee> {
    private final ChatFragment fragment;

    private ChatAttendeeAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Attendee> create(ChatFragment fragment) {
        return new ChatAttendeeAction(fragment);
    }

    @Override
    public void call(Attendee attendee) {
        fragment.setOpponentClickListener(attendee);
    }
}
