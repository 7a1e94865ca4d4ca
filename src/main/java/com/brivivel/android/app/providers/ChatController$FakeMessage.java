/*
 * A locally created chat message shown while it is being sent: it carries the user's badge, the
 * text and the creation time, starts in the sending state, and gets an id only when ChatController
 * stores the server's reply.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.chat.Message$MessageEntry;
import com.brivivel.android.app.model.profile.Badge;

import java.util.Date;

public class ChatController$FakeMessage extends Message {
    public ChatController$MessageStatus status;

    final ChatController controller;

    public ChatController$FakeMessage(ChatController controller, String text, Badge myBadge) {
        this.controller = controller;

        entry = new Message$MessageEntry();
        entry.toBadge = new Badge();
        entry.fromBadge = myBadge;
        entry.text = text;
        entry.createdAt = new Date();
        status = ChatController$MessageStatus.sending;
    }

    /**
     * Identity equality lets fakes.remove in ChatController remove this exact object, even when
     * another pending message has the same text and time.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }
}
