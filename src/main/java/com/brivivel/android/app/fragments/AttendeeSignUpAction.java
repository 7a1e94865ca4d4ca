/*
 * Action1 that casts each emitted value to BaseAppFragment and asks the captured attendee fragment
 * to switch to it; an emission of any other type fails with a ClassCastException.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;

import rx.functions.Action1;

final /* synthetic */ class AttendeeSignUpAction implements Action1 {
    private final AttendeeFragment fragment;

    private AttendeeSignUpAction(final AttendeeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final AttendeeFragment attendeeFragment) {
        return new AttendeeSignUpAction(attendeeFragment);
    }

    @Override
    public void call(final Object o) {
        this.fragment.switchToFragment((BaseAppFragment)o);
    }
}
