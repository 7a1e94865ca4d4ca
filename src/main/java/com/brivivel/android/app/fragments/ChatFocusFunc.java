/*
 * Rx mapping that passes each Boolean to getBadgeUpdates on the captured ChatFragment. It returns
 * that result typed as Object, so downstream code must cast it.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Func1;

final class ChatFocusFunc implements Func1<Boolean, Object> {
    private final ChatFragment fragment;

    private ChatFocusFunc(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1<Boolean, Object> create(ChatFragment fragment) {
        return new ChatFocusFunc(fragment);
    }

    @Override
    public Object call(Boolean aVoid) {
        return fragment.getBadgeUpdates(aVoid);
    }
}
