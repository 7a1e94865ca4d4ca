/*
 * Callback that casts each emitted value to Triple and passes it to the captured
 * ProfileContactsFragment's onAttendeeLoaded. Only the raw Triple type is checked, not its
 * contents.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.utils.Triple;

final class ProfileContactsTripleConsumer implements rx.functions.Action1 {
    private final ProfileContactsFragment fragment;

    private ProfileContactsTripleConsumer(ProfileContactsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ProfileContactsFragment fragment) {
        return new ProfileContactsTripleConsumer(fragment);
    }

    @Override
    public void call(Object arg) {
        fragment.onAttendeeLoaded((Triple) arg);
    }
}
