/*
 * Stateless combining function that puts an Attendee (first argument) and HubSettings (second
 * argument) into an android.util.Pair, in that order. A value of the wrong type fails its cast
 * before the pair is built.
 */
package com.brivivel.android.app.fragments.profiles;

import android.util.Pair;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;

final class AttendeeSettingsPairFunc2 implements rx.functions.Func2 {
    private static final AttendeeSettingsPairFunc2 INSTANCE = new AttendeeSettingsPairFunc2();

    private AttendeeSettingsPairFunc2() {}

    public static rx.functions.Func2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg0, Object arg1) {
        return Pair.create((Attendee) arg0, (HubSettings) arg1);
    }
}
