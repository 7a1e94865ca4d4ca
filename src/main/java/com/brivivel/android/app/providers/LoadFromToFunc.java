/*
 * Func1 that fixes a starting id when created and returns ItemStreamer.loadFromToItem for that id
 * and each emitted Identifiable.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.data.Identifiable;

import rx.functions.Func1;

final class LoadFromToFunc implements Func1 {

    private final String fromId;

    private LoadFromToFunc(String fromId) {
        this.fromId = fromId;
    }

    public static Func1 create(String fromId) {
        return new LoadFromToFunc(fromId);
    }

    @Override
    public Object call(Object item) {
        return ItemStreamer.loadFromToItem(fromId, (Identifiable) item);
    }
}
