/*
 * Stateless three-argument function that bundles an Attendee, HubSettings and a Set into a Triple,
 * in that order. Each argument is cast first, so a value in the wrong position throws
 * ClassCastException.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Triple;

import java.util.Set;

final class AttendeeSettingsTagsTripleFunc implements rx.functions.Func3 {
    private static final AttendeeSettingsTagsTripleFunc INSTANCE = new AttendeeSettingsTagsTripleFunc();

    private AttendeeSettingsTagsTripleFunc() {}

    public static rx.functions.Func3 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg0, Object arg1, Object arg2) {
        return Triple.create((Attendee) arg0, (HubSettings) arg1, (Set) arg2);
    }
}
