/*
 * Stateless Func3 that joins an Attendee, a HubSettings and a raw Set into a Triple, keeping that
 * argument order, through one shared static instance. Arguments of other types make the casts
 * throw ClassCastException.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Triple;

import java.util.Set;

import rx.functions.Func3;

final class AttendeeSettingsSetTripleFunc implements Func3 {
    private static final AttendeeSettingsSetTripleFunc INSTANCE = new AttendeeSettingsSetTripleFunc();

    private AttendeeSettingsSetTripleFunc() {
    }

    public static Func3 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object attendee, Object settings, Object values) {
        return Triple.create((Attendee) attendee, (HubSettings) settings, (Set) values);
    }
}
