/*
 * Func1 that pairs the observable captured at creation with each incoming observable and returns
 * AttendeeFragment.selectAttendees of the two, passing the captured one first.
 */
package com.brivivel.android.app.fragments;

import rx.Observable;
import rx.functions.Func1;

final /* synthetic */ class AttendeeGroupFunc implements Func1 {
    private final Observable observable;

    private AttendeeGroupFunc(final Observable observable) {
        this.observable = observable;
    }

    public static Func1 create(final Observable observable) {
        return new AttendeeGroupFunc(observable);
    }

    @Override
    public Object call(final Object o) {
        return AttendeeFragment.selectAttendees(this.observable, (Observable)o);
    }
}
