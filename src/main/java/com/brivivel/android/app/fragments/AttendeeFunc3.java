/*
 * Stateless Rx Func1 that casts its input to Attendee and returns
 * AttendeeFragment.isNamedAndNotBanned for it; get always returns the single instance created when
 * the class loads.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

final /* synthetic */ class AttendeeFunc3 implements Func1 {
    private static final AttendeeFunc3 INSTANCE;

    static {
        INSTANCE = new AttendeeFunc3();
    }

    private AttendeeFunc3() {
    }

    public static Func1 get() {
        return AttendeeFunc3.INSTANCE;
    }

    @Override
    public Object call(final Object o) {
        return AttendeeFragment.isNamedAndNotBanned((Attendee)o);
    }
}
