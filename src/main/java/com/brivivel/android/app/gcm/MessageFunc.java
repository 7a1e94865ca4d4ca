package com.brivivel.android.app.gcm;

import com.brivivel.android.app.model.chat.Message;

import rx.functions.Func1;

/**
 * Binds a chat id so each Message is mapped with it in GcmIntentService.
 */
final class MessageFunc implements Func1 {
    private final String chatId;

    private MessageFunc(String chatId) {
        this.chatId = chatId;
    }

    public static Func1 create(String chatId) {
        return new MessageFunc(chatId);
    }

    @Override
    public Object call(Object message) {
        return GcmIntentService.isUnread(this.chatId, (Message) message);
    }
}
