/*
 * Stateless Rx callback that sends each emitted List to the static ChatFragment.logNewMessages. No
 * fragment is held, so one shared instance suffices.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

import rx.functions.Action1;

final class ChatListAction implements Action1<List> {

    private static final ChatListAction instance = new ChatListAction();

    private ChatListAction() {
    }

    public static Action1<List> getInstance() {
        return instance;
    }

    @Override
    public void call(List chatList) {
        ChatFragment.logNewMessages(chatList);
    }
}
