/*
 * Holds one chat message as an RxJava zero-argument function, so ChatAdapter.avatarUrl for that
 * message is computed only when the function is called.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.chat.Message;


import rx.functions.Func0;

final class ChatMessageCallable implements Func0 {

    private final Message message;

    private ChatMessageCallable(Message message) {
        this.message = message;
    }

    public static Func0 create(Message message) {
        return new ChatMessageCallable(message);
    }

    @Override
    public Object call() {
        return ChatAdapter.avatarUrl(message);
    }
}
