/*
 * Stateless Func1 that casts its input to Observable and returns AttendeeFragment.sortAttendees of
 * it; get always returns the single shared instance.
 */
package com.brivivel.android.app.fragments;

import rx.Observable;
import rx.functions.Func1;

final /* synthetic */ class AttendeeNullFunc implements Func1 {
    private static final AttendeeNullFunc INSTANCE;

    static {
        INSTANCE = new AttendeeNullFunc();
    }

    private AttendeeNullFunc() {
    }

    public static Func1 get() {
        return AttendeeNullFunc.INSTANCE;
    }

    @Override
    public Object call(final Object o) {
        return AttendeeFragment.sortAttendees((Observable)o);
    }
}
