/*
 * Stateless mapper that casts each value to android.util.Pair and returns the fragment's static
 * filterHiddenActivity result. With no fields, one shared instance is enough.
 */
package com.brivivel.android.app.fragments.profiles;

import android.util.Pair;

final class AttendeeProfilePairFunc implements rx.functions.Func1 {
    private static final AttendeeProfilePairFunc INSTANCE = new AttendeeProfilePairFunc();

    private AttendeeProfilePairFunc() {}

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg) {
        return AttendeeProfileFragment.filterHiddenActivity((Pair) arg);
    }
}
