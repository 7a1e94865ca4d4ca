/*
 * Two-argument function that casts its first value to List and its second to Map, then returns the
 * fragment's static replaceBadges result. Argument order matters: swapped inputs fail the casts.
 */
package com.brivivel.android.app.fragments.profiles;

import java.util.List;
import java.util.Map;

final class AttendeeProfileListMapFunc implements rx.functions.Func2 {
    private static final AttendeeProfileListMapFunc INSTANCE = new AttendeeProfileListMapFunc();

    private AttendeeProfileListMapFunc() {}

    public static rx.functions.Func2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg0, Object arg1) {
        return AttendeeProfileFragment.replaceBadges((List) arg0, (Map) arg1);
    }
}
