/*
 * Rx callback that gives each emitted chat List to stopRefreshing on the captured ChatFragment.
 * The refresh step therefore receives the loaded list rather than just a completion signal.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

import rx.functions.Action1;

final class ChatListRefreshAction implements Action1<List> {
    private final ChatFragment fragment;

    private ChatListRefreshAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<List> create(ChatFragment fragment) {
        return new ChatListRefreshAction(fragment);
    }

    @Override
    public void call(List abstractChatList) {
        fragment.stopRefreshing(abstractChatList);
    }
}
