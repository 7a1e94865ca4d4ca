/*
 * Stateless shared Func2 that combines two Identifiable values by returning
 * ItemStreamer.merge(first, next); both arguments must be Identifiable or the casts throw
 * ClassCastException.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.data.Identifiable;

final class IdentifiableMergeFunc implements rx.functions.Func2 {

    private static final IdentifiableMergeFunc INSTANCE = new IdentifiableMergeFunc();

    private IdentifiableMergeFunc() {}

    public static rx.functions.Func2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object first, Object next) {
        return ItemStreamer.merge((Identifiable) first, (Identifiable) next);
    }
}
