/*
 * Callback that casts each emitted value to android.util.Pair and passes it to the fragment's
 * updateSections. Only the raw Pair type is checked here, not the types of its elements.
 */
package com.brivivel.android.app.fragments.profiles;

import android.util.Pair;

final class AttendeeProfilePairConsumer implements rx.functions.Action1 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfilePairConsumer(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfilePairConsumer(fragment);
    }

    @Override
    public void call(Object arg) {
        fragment.updateSections((Pair) arg);
    }
}
