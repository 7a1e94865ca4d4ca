/*
 * Maps each Attendee to the value returned by AttendeeProfileFragment.idOf.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

final class AttendeeSelectorFunc implements Func1 {
    /**
     * The function holds no state, so one shared instance serves every caller of getInstance.
     */
    private static final AttendeeSelectorFunc INSTANCE = new AttendeeSelectorFunc();

    private AttendeeSelectorFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        return AttendeeProfileFragment.idOf((Attendee) obj);
    }
}
