/*
 * Carries the payload of a chat message: the recipient and sender badges, revision, timestamps,
 * event, hidden state and text. Both timestamps are parsed by JsonUtils.FullDateDeserializer.
 * equals and hashCode cover all nine fields, so two entries match only when every field agrees,
 * while toString shows only the text.
 */
package com.brivivel.android.app.model.chat;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;

public class Message$MessageEntry {
    public Badge toBadge;
    public Badge fromBadge;
    public String id;
    public String rev;
    /**
     * Dates go through the custom deserializer instead of Jackson's default date handling;
     * updatedAt below uses the same one.
     */
    @JsonDeserialize(using = JsonUtils.FullDateDeserializer.class, as = Date.class)
    public Date createdAt;
    @JsonDeserialize(using = JsonUtils.FullDateDeserializer.class, as = Date.class)
    public Date updatedAt;
    public String event;
    public Hidden hidden;
    public String text;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Message$MessageEntry)) return false;

        Message$MessageEntry that = (Message$MessageEntry) o;

        // Each check treats two nulls as equal and a null against a non-null as different.
        if (createdAt != null ? !createdAt.equals(that.createdAt) : that.createdAt != null)
            return false;
        if (event != null ? !event.equals(that.event) : that.event != null) return false;
        if (fromBadge != null ? !fromBadge.equals(that.fromBadge) : that.fromBadge != null)
            return false;
        if (hidden != null ? !hidden.equals(that.hidden) : that.hidden != null) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (rev != null ? !rev.equals(that.rev) : that.rev != null) return false;
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        if (toBadge != null ? !toBadge.equals(that.toBadge) : that.toBadge != null)
            return false;
        if (updatedAt != null ? !updatedAt.equals(that.updatedAt) : that.updatedAt != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal entries always share a hash;
        // each null field adds 0.
        int result = toBadge != null ? toBadge.hashCode() : 0;
        result = 31 * result + (fromBadge != null ? fromBadge.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (rev != null ? rev.hashCode() : 0);
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
        result = 31 * result + (event != null ? event.hashCode() : 0);
        result = 31 * result + (hidden != null ? hidden.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the text is printed; badges, ids and dates are left out of this string.
        return "MessageEntry{" +
                "text='" + text + '\'' +
                '}';
    }
}
