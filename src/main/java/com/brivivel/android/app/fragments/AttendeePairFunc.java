/*
 * Stateless Rx mapping that turns a raw Pair into whatever AttendeeFragment.toVisibleAttendees
 * returns. It holds no fields, so one shared instance serves every caller.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

import rx.functions.Func1;

final class AttendeePairFunc implements Func1<Pair, Object> {

    private static final AttendeePairFunc instance = new AttendeePairFunc();

    private AttendeePairFunc() {
    }

    public static Func1<Pair, Object> getInstance() {
        return instance;
    }

    @Override
    public Object call(Pair attendeeHubSettingsPair) {
        return AttendeeFragment.toVisibleAttendees(attendeeHubSettingsPair);
    }
}
