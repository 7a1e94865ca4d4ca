/*
 * Holds a service and a chat id, and forwards each received value to that service's unreadMessages
 * together with the fixed chat id. Although the parameter is named message, the code casts it to a
 * List, so a single object fails the cast.
 */
package com.brivivel.android.app.gcm;

import java.util.List;

import rx.functions.Func1;

final class ChatSyncFunc implements Func1 {

    private final GcmIntentService service;
    private final String chatId;

    private ChatSyncFunc(GcmIntentService service, String chatId) {
        this.service = service;
        this.chatId = chatId;
    }

    public static Func1 create(GcmIntentService service, String chatId) {
        return new ChatSyncFunc(service, chatId);
    }

    @Override
    public Object call(Object message) {
        return this.service.unreadMessages(this.chatId, (List) message);
    }
}
