package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless mapping of an Attendee through a static timeline method during creation.
 */
final /* synthetic */ class TimeLineAttendeeFunc implements rx.c.f_2 {
    private static final TimeLineAttendeeFunc INSTANCE;

    static {
        INSTANCE = new TimeLineAttendeeFunc();
    }

    private TimeLineAttendeeFunc() {
    }

    public static rx.c.f_2 get() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // A null Attendee is passed through to the static method.
        return TimeLineFragment._lambda$onCreate$2((Attendee) obj);
    }
}
