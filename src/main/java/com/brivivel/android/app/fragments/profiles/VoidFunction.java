/*
 * RxJava Func1 that casts each emitted value to Void and returns what the bound
 * AttendeeProfileFragment's refreshAttendee gives for it. Since no Void instance can be created
 * normally, the value arriving here is null in practice.
 */
package com.brivivel.android.app.fragments.profiles;

final class VoidFunction implements rx.functions.Func1 {
    private final AttendeeProfileFragment fragment;

    private VoidFunction(AttendeeProfileFragment attendeeProfileFragment) {
        this.fragment = attendeeProfileFragment;
    }

    public static rx.functions.Func1 create(AttendeeProfileFragment profileFragment) {
        return new VoidFunction(profileFragment);
    }

    @Override
    public Object call(Object arg0) {
        return this.fragment.refreshAttendee((Void) arg0);
    }
}
