package com.brivivel.android.app.model.chat;

import java.util.List;

/**
 * Answer of chat.fetch: the messages.
 */
public class ChatMessagesResponse {
    /**
     * Null when the answer has no items field.
     */
    public List<Message> items;
}
