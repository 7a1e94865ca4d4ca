/*
 * Stateless shared Func1 that casts each value to a raw android.util.Pair and returns
 * AttendeeProfileFragment.canShowContacts for it.
 */
package com.brivivel.android.app.fragments.profiles;

import android.util.Pair;

import rx.functions.Func1;

final class PairFunc11 implements Func1 {
    private static final PairFunc11 INSTANCE = new PairFunc11();

    private PairFunc11() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return AttendeeProfileFragment.canShowContacts((Pair) value);
    }
}
