/*
 * Rx callback that passes each emitted chat List to onMessagesLoaded on the captured ChatFragment.
 * It adds no scheduling and runs on whatever thread upstream delivers on.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

import rx.functions.Action1;

final class ChatListUpdateAction implements Action1<List> {
    private final ChatFragment fragment;

    private ChatListUpdateAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<List> create(ChatFragment fragment) {
        return new ChatListUpdateAction(fragment);
    }

    @Override
    public void call(List abstractChatList) {
        fragment.onMessagesLoaded(abstractChatList);
    }
}
