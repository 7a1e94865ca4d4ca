/*
 * Stateless Func2 that combines an Attendee and a HubSettings into an android.util.Pair, with the
 * attendee as first. It keeps no state, so one static instance serves every caller; values of
 * other types fail the casts.
 */
package com.brivivel.android.app.fragments.profiles;

import android.util.Pair;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Func2;

final class AttendeeSettingsPairFunc implements Func2 {
    private static final AttendeeSettingsPairFunc INSTANCE = new AttendeeSettingsPairFunc();

    private AttendeeSettingsPairFunc() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object attendee, Object settings) {
        return Pair.create((Attendee) attendee, (HubSettings) settings);
    }
}
