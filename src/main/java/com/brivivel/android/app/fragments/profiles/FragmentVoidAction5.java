/*
 * Func1 bound to one AttendeeProfileFragment. It casts each trigger value to Void, which only null
 * can satisfy, and returns the fragment's fetchAttendee result, so each emission leads to one
 * fetchAttendee call.
 */
package com.brivivel.android.app.fragments.profiles;

import rx.functions.Func1;

final class FragmentVoidAction5 implements Func1 {
    private final AttendeeProfileFragment fragment;

    private FragmentVoidAction5(AttendeeProfileFragment attendeeProfileFragment) {
        this.fragment = attendeeProfileFragment;
    }

    public static Func1 create(AttendeeProfileFragment attendeeProfileFragment) {
        return new FragmentVoidAction5(attendeeProfileFragment);
    }

    @Override
    public Object call(Object value) {
        return this.fragment.fetchAttendee((Void) value);
    }
}
