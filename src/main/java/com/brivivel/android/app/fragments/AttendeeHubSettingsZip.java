/*
 * Stateless two-argument function that pairs an Attendee with a HubSettings, in that order, into
 * an android.util.Pair. One shared instance is built once at class load and handed out by get.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;


final /* synthetic */ class AttendeeHubSettingsZip implements rx.functions.Func2 {
    private static final AttendeeHubSettingsZip INSTANCE;

    static {
        INSTANCE = new AttendeeHubSettingsZip();
    }

    private AttendeeHubSettingsZip() {
    }

    public static rx.functions.Func2 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        // The first argument must be an Attendee and the second a HubSettings, or the cast throws
        // ClassCastException.
        return Pair.create((Attendee) obj, (HubSettings) obj2);
    }
}
