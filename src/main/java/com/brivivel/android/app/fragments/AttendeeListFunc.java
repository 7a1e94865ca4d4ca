/*
 * Stateless Func1 that casts each incoming value to List and returns
 * AttendeeFragment.toAttendeeObservable for it; get always returns the same shared instance.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

import rx.functions.Func1;

final /* synthetic */ class AttendeeListFunc implements Func1 {
    private static final AttendeeListFunc INSTANCE;

    static {
        INSTANCE = new AttendeeListFunc();
    }

    private AttendeeListFunc() {
    }

    public static Func1 get() {
        return AttendeeListFunc.INSTANCE;
    }

    @Override
    public Object call(final Object o) {
        return AttendeeFragment.toAttendeeObservable((List)o);
    }
}
