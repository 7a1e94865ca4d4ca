/*
 * Stateless Func1 that copies each emitted List into a new HashSet, dropping duplicates and order;
 * for example, [a, b, a] becomes a set of a and b.
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import rx.functions.Func1;

final class ListToHashSetMapper implements Func1 {
    private static final ListToHashSetMapper INSTANCE = new ListToHashSetMapper();

    private ListToHashSetMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        return new HashSet((Collection) ((List) obj));
    }
}
