package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Runs the no-argument action once the logged-in attendee is known; the attendee is not used.
 */
final class LoginedActionAdapter implements Action1 {
    private final Action0 action;

    private LoginedActionAdapter(Action0 action) {
        this.action = action;
    }

    /**
     * The Action0 is wrapped so it can sit where an Action1 of attendees is expected.
     */
    public static Action1 create(Action0 action) {
        return new LoginedActionAdapter(action);
    }

    @Override
    public void call(Object attendee) {
        // The attendee is still cast, so an item that is not an Attendee throws before the action
        // can run.
        FlowUtils.notifyAction(action, (Attendee) attendee);
    }
}
