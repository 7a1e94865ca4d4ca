/*
 * Stateless shared Func1 that casts each value to a raw List and returns
 * AttendeeProfileFragment.tagsToIdSet applied to it.
 */
package com.brivivel.android.app.fragments.profiles;

import java.util.List;

import rx.functions.Func1;

final class ListFunc9 implements Func1 {
    private static final ListFunc9 INSTANCE = new ListFunc9();

    private ListFunc9() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return AttendeeProfileFragment.tagsToIdSet((List) value);
    }
}
