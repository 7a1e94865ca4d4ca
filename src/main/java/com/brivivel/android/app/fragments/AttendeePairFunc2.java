/*
 * Func1 that keeps a Pair fixed at creation. For each attendee passed in, it returns
 * AttendeeFragment.isAttendeeVisible of that pair and the attendee, and a non-Attendee input fails
 * the cast.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

final /* synthetic */ class AttendeePairFunc2 implements Func1 {
    private final Pair pair;

    private AttendeePairFunc2(final Pair pair) {
        this.pair = pair;
    }

    public static Func1 create(final Pair pair) {
        return new AttendeePairFunc2(pair);
    }

    @Override
    public Object call(final Object o) {
        return AttendeeFragment.isAttendeeVisible(this.pair, (Attendee)o);
    }
}
