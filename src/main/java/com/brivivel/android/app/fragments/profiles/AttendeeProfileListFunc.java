/*
 * Stateless mapper that casts each emitted value to List and returns the fragment's static
 * listLoaded result. It keeps no fields, so the one shared instance is reused.
 */
package com.brivivel.android.app.fragments.profiles;

import java.util.List;

final class AttendeeProfileListFunc implements rx.functions.Func1 {
    private static final AttendeeProfileListFunc INSTANCE = new AttendeeProfileListFunc();

    private AttendeeProfileListFunc() {}

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg) {
        return AttendeeProfileFragment.listLoaded((List) arg);
    }
}
