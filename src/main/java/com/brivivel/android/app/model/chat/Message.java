/*
 * A chat message that pairs its own id and revision with a Message$MessageEntry payload. Messages
 * order by id when both have one and otherwise by the entry's creation time. Equality and hashing
 * cover id, rev and the whole entry.
 */
package com.brivivel.android.app.model.chat;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.profile.Badge;

import java.util.Date;

public class Message implements Identifiable, Comparable<Message> {

    public Message() {
    }

    /**
     * Builds a message locally: both badges start empty, only the sender badge id is set, rev
     * stays null and createdAt is set to the current time.
     */
    public Message(String id, String text, String fromBadgeId) {
        entry = new Message$MessageEntry();
        entry.fromBadge = new Badge();
        entry.toBadge = new Badge();

        entry.fromBadge.id = fromBadgeId;
        entry.text = text;
        this.id = id;
        entry.createdAt = new Date();
    }

    public String id;
    public String rev;
    public Message$MessageEntry entry;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "Message{" +
                "entry=" + entry +
                ", id='" + id + '\'' +
                '}';
    }

    @Override
    public int compareTo(Message another) {
        // Example: ids "a" and "b" give a negative result. If either id is null, the entries'
        // creation dates decide, so both entries and their createdAt must then be non-null.
        return id != null && another.id != null
                ? id.compareTo(another.getId())
                : entry.createdAt.compareTo(another.entry.createdAt);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Message)) return false;

        Message message = (Message) o;

        if (entry != null ? !entry.equals(message.entry) : message.entry != null) return false;
        if (id != null ? !id.equals(message.id) : message.id != null) return false;
        if (rev != null ? !rev.equals(message.rev) : message.rev != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (rev != null ? rev.hashCode() : 0);
        result = 31 * result + (entry != null ? entry.hashCode() : 0);
        return result;
    }
}
