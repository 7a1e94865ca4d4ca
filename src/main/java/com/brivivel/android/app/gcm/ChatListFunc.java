/*
 * Binds a service instance and a chat id at creation, then forwards each incoming List to that
 * service's conversationUpdates together with the fixed chat id. Input that is not a List throws
 * ClassCastException at the cast.
 */
package com.brivivel.android.app.gcm;

import java.util.List;

import rx.functions.Func1;

final class ChatListFunc implements Func1 {

    private final GcmIntentService service;
    private final String chatId;

    private ChatListFunc(GcmIntentService service, String chatId) {
        this.service = service;
        this.chatId = chatId;
    }

    public static Func1 create(GcmIntentService service, String chatId) {
        return new ChatListFunc(service, chatId);
    }

    @Override
    public Object call(Object chatList) {
        return this.service.conversationUpdates(this.chatId, (List) chatList);
    }
}
