/*
 * Groups the sessions of one date and exposes them as items. Equality and hashing use only date,
 * id and title, so two days with different sessions still compare equal.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDate;

public class Day implements HasItems<Session> {
    public LocalDate date;
    public String id;
    public String title;

    /**
     * Starts as an empty list, so getItems returns a list rather than null even when JSON has no
     * sessions key.
     */
    public List<Session> sessions = Collections.emptyList();

    public Day() { }

    @Override
    public List<Session> getItems() {
        return sessions;
    }

    /**
     * Jackson writes the sessions key through this setter, which routes the list through
     * Utils.emptyIfNull.
     */
    @JsonProperty("sessions")
    public void setSessions(List<Session> sessions) {
        this.sessions = Utils.emptyIfNull(sessions);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Day day = (Day) o;

        // Each field is compared null-safely: two nulls count as equal, and a null against a value
        // does not.
        if (date != null ? !date.equals(day.date) : day.date != null) return false;
        if (id != null ? !id.equals(day.id) : day.id != null) return false;
        if (title != null ? !title.equals(day.title) : day.title != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal days always hash alike.
        int result = date != null ? date.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        return result;
    }
}
