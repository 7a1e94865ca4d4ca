/*
 * Comparator built from a key selector: compare passes the selector and both operands to
 * Utils.compareByKey, so the ordering depends on the keys that the selector yields.
 */
package com.brivivel.android.app.utils;

import java.util.Comparator;

import rx.functions.Func1;

final class CompareByComparator implements Comparator {
    private final Func1 keySelector;

    private CompareByComparator(Func1 keySelector) {
        this.keySelector = keySelector;
    }

    @Override
    public int compare(Object a, Object b) {
        return Utils.compareByKey(keySelector, a, b);
    }

    public static Comparator create(Func1 keySelector) {
        return new CompareByComparator(keySelector);
    }
}
