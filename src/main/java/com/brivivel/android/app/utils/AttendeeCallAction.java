package com.brivivel.android.app.utils;

import rx.functions.Action1;

/**
 * Passes the attendee (or null) on to the wrapped action.
 */
final class AttendeeCallAction implements Action1 {
    private final Action1 action;

    private AttendeeCallAction(Action1 action) {
        this.action = action;
    }

    public static Action1 create(Action1 action) {
        return new AttendeeCallAction(action);
    }

    @Override
    public void call(Object attendee) {
        // A null attendee is passed on as well, so the wrapped action must accept null.
        action.call(attendee);
    }
}
