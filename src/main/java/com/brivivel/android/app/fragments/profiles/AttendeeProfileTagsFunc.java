/*
 * Stateless mapper that casts each value to List and returns the fragment's static toViewsOnly
 * result. One shared instance serves every caller because it holds no state.
 */
package com.brivivel.android.app.fragments.profiles;

import java.util.List;

final class AttendeeProfileTagsFunc implements rx.functions.Func1 {
    private static final AttendeeProfileTagsFunc INSTANCE = new AttendeeProfileTagsFunc();

    private AttendeeProfileTagsFunc() {}

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg) {
        return AttendeeProfileFragment.toViewsOnly((List) arg);
    }
}
