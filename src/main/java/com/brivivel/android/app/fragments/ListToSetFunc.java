/*
 * Shared function that copies each emitted List into a new HashSet, dropping duplicates and order.
 * For example, [a, b, a] becomes {a, b}. A null list throws NullPointerException.
 */
package com.brivivel.android.app.fragments;

import java.util.HashSet;
import java.util.List;

import rx.functions.Func1;

final class ListToSetFunc implements Func1 {
    private static final ListToSetFunc instance
            = new ListToSetFunc();

    private ListToSetFunc() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    public Object call(Object value) {
        return new HashSet((List)value);
    }
}
