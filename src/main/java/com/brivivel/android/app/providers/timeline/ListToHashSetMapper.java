/*
 * RxJava Func1 that copies a list into a new HashSet, dropping duplicates and order; a null list
 * makes the HashSet constructor throw NullPointerException.
 */
package com.brivivel.android.app.providers.timeline;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Func1;

final class ListToHashSetMapper implements Func1<List, Set> {
    private final static ListToHashSetMapper INSTANCE = new ListToHashSetMapper();

    private ListToHashSetMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Set call(List hiddens) {
        return new HashSet<>(hiddens);
    }
}
