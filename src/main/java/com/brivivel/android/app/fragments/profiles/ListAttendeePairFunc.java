/*
 * Stateless combining function that builds an android.util.Pair with a List first and an Attendee
 * second. The casts reject inputs given in the opposite order.
 */
package com.brivivel.android.app.fragments.profiles;

import android.util.Pair;

import com.brivivel.android.app.model.attendee.Attendee;

import java.util.List;

final class ListAttendeePairFunc implements rx.functions.Func2 {
    private static final ListAttendeePairFunc INSTANCE = new ListAttendeePairFunc();

    private ListAttendeePairFunc() {}

    public static rx.functions.Func2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg0, Object arg1) {
        return Pair.create((List) arg0, (Attendee) arg1);
    }
}
