/*
 * Fixes a chat id at creation and passes it, with each ChatReadBriefcase received, to
 * GcmIntentService.isReadMarkFor. Input of any other type fails the cast with ClassCastException.
 */
package com.brivivel.android.app.gcm;

import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;

import rx.functions.Func1;

final class ChatReadFunc implements Func1 {
    private final String chatId;

    private ChatReadFunc(String chatId) {
        this.chatId = chatId;
    }

    public static Func1 create(String chatId) {
        return new ChatReadFunc(chatId);
    }

    @Override
    public Object call(Object chatRead) {
        return GcmIntentService.isReadMarkFor(this.chatId, (ChatReadBriefcase) chatRead);
    }
}
