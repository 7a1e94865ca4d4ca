/*
 * Stateless Func3, reached through get rather than getInstance, that casts its inputs to Attendee,
 * Boolean and HubSettings and returns ProfileContactsFragment.toTriple of them. The flag sits
 * between attendee and settings, so source order matters.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Func3;

final class NetworkFunc4 implements Func3 {
    private static final NetworkFunc4 INSTANCE = new NetworkFunc4();

    private NetworkFunc4() {
    }

    public static Func3 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object attendee, Object flag, Object settings) {
        return ProfileContactsFragment.toTriple((Attendee) attendee, (Boolean) flag, (HubSettings) settings);
    }
}
