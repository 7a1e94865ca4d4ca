/*
 * Stateless Func1 held in one static instance. It casts each value to a raw Triple and returns
 * whatever AttendeeProfileFragment.canShowTags gives for it.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.utils.Triple;

import rx.functions.Func1;

final class TripleFunc10 implements Func1 {
    private static final TripleFunc10 INSTANCE = new TripleFunc10();

    private TripleFunc10() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return AttendeeProfileFragment.canShowTags((Triple) value);
    }
}
