/*
 * Callback that casts each emitted value to BaseSocialContentAdapter.UpdateRequest and passes it
 * to the fragment's onUpdateRequested. Any other type fails the cast with ClassCastException
 * before the fragment is reached.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;

final class AttendeeProfileUpdateConsumer implements rx.functions.Action1 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileUpdateConsumer(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileUpdateConsumer(fragment);
    }

    @Override
    public void call(Object arg) {
        fragment.onUpdateRequested((BaseSocialContentAdapter.UpdateRequest) arg);
    }
}
