/*
 * Stateless Rx mapping from a Throwable to the value built by the static
 * ChatFragment.messagingDisabledFallback. It keeps no state, so a single shared instance is
 * reused.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Func1;

final class ChatErrorFunc implements Func1<Throwable, Object> {

    private static final ChatErrorFunc instance = new ChatErrorFunc();

    private ChatErrorFunc() {
    }

    public static Func1<Throwable, Object> getInstance() {
        return instance;
    }

    @Override
    public Object call(Throwable throwable) {
        return ChatFragment.messagingDisabledFallback(throwable);
    }
}
