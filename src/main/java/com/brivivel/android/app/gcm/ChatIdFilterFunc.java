/*
 * Keeps the list given at creation, and passes it to GcmIntentService.messagesAfter together with
 * each chat id this function receives; any input that is not a String fails the cast.
 */
package com.brivivel.android.app.gcm;

import java.util.List;

import rx.functions.Func1;

final class ChatIdFilterFunc implements Func1 {
    private final List list;

    private ChatIdFilterFunc(List list) {
        this.list = list;
    }

    public static Func1 create(List list) {
        return new ChatIdFilterFunc(list);
    }

    @Override
    public Object call(Object chatId) {
        return GcmIntentService.messagesAfter(this.list, (String) chatId);
    }
}
