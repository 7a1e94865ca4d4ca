/*
 * Implements ItemStreamer.CursorObservableFunc by passing each String argument to the fragment's
 * fetchActivity and returning its result. This lets ItemStreamer request activity from the
 * fragment, keyed by a String it supplies.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.ItemStreamer;

final class ProfileCursorFunc implements ItemStreamer.CursorObservableFunc {
    private final AttendeeProfileFragment fragment;

    private ProfileCursorFunc(AttendeeProfileFragment attendeeProfileFragment) {
        this.fragment = attendeeProfileFragment;
    }

    public static ItemStreamer.CursorObservableFunc create(AttendeeProfileFragment fragment) {
        return new ProfileCursorFunc(fragment);
    }

    @Override
    public Object call(Object obj) {
        return this.fragment.fetchActivity((String) obj);
    }
}
