/*
 * Turns each emitted Attendee into its badge lookup by passing it to
 * AttendeeProfileFragment.badgeFor together with the map captured when create was called.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

import java.util.Map;

import rx.functions.Func1;

final class AttendeeMapFunc implements Func1 {
    private final Map map;

    private AttendeeMapFunc(Map map) {
        this.map = map;
    }

    public static Func1 create(Map map) {
        return new AttendeeMapFunc(map);
    }

    @Override
    public Object call(Object obj) {
        // The cast throws ClassCastException if the stream emits anything other than an Attendee.
        return AttendeeProfileFragment.badgeFor(this.map, (Attendee) obj);
    }
}
