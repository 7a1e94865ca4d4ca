/*
 * Mapper that casts its argument to Void and returns the captured fragment's refreshAll result.
 * Void has no instances, so null is the only value that passes the cast.
 */
package com.brivivel.android.app.fragments.profiles;

final class AttendeeProfileVoidFunc implements rx.functions.Func1 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileVoidFunc(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileVoidFunc(fragment);
    }

    @Override
    public Object call(Object arg) {
        return fragment.refreshAll((Void) arg);
    }
}
