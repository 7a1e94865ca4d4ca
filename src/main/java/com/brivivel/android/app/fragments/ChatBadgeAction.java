/*
 * Rx callback that passes each emitted Badge to showMessagingDisabledDialog. The fragment is
 * captured at create time, so the callback acts on that one instance for as long as it stays
 * subscribed.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.profile.Badge;

import rx.functions.Action1;

final class ChatBadgeAction implements Action1<Badge> {
    private final ChatFragment fragment;

    private ChatBadgeAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Badge> create(ChatFragment fragment) {
        return new ChatBadgeAction(fragment);
    }

    @Override
    public void call(Badge badge) {
        fragment.showMessagingDisabledDialog(badge);
    }
}
