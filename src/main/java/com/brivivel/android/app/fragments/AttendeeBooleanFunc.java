/*
 * Adapts the fragment's isScrollerIdle to an Rx Func1: each value is cast to Boolean and passed to
 * the captured fragment, and the fragment's answer is returned as the result.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Func1;

final /* synthetic */ class AttendeeBooleanFunc implements Func1 {
    private final AttendeeFragment fragment;

    private AttendeeBooleanFunc(final AttendeeFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(final AttendeeFragment attendeeFragment) {
        return new AttendeeBooleanFunc(attendeeFragment);
    }

    @Override
    public Object call(final Object o) {
        return this.fragment.isScrollerIdle((Boolean)o);
    }
}
