/*
 * Stateless shared Func1 that casts each emitted chunk to Streamable and returns
 * ItemStreamer.unwrapStreamable for it.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.data.Streamable;

import rx.functions.Func1;

final class UnwrapStreamableFunc implements Func1 {

    private static final UnwrapStreamableFunc INSTANCE = new UnwrapStreamableFunc();

    private UnwrapStreamableFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object chunk) {
        return ItemStreamer.unwrapStreamable((Streamable) chunk);
    }
}
