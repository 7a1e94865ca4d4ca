/*
 * RxJava Func1 that copies a list into a new HashSet, so repeated entries collapse to one and
 * membership checks take constant time on average.
 */
package com.brivivel.android.app.providers.timeline;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Func1;

final class ListToSetMapper implements Func1<List, Set> {
    private final static ListToSetMapper INSTANCE = new ListToSetMapper();

    private ListToSetMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Set call(List strings) {
        return new HashSet<>(strings);
    }
}
