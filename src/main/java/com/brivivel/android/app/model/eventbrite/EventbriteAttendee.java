/*
 * Holds one attendee's details as plain strings and moves them between components in two ways: as
 * JSON under a single SharedPreferences key, using a Jackson ObjectMapper supplied by the caller,
 * and as an Android Parcel. Saving replaces whatever attendee was stored before, and reading or
 * removing works on that same slot.
 */
package com.brivivel.android.app.model.eventbrite;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

public class EventbriteAttendee implements Parcelable {
    /**
     * Single preferences key shared by save, read and remove, so at most one attendee is kept at a
     * time.
     */
    private static final String EVENTBRITE_ATTENDEE = "eventbrite_attendee";
    public String name;
    public String icon;
    public String company;
    public String position;
    public String email;
    public String orderId;
    public String barcode;
    public String index;
    public String quantity;

    @Override
    public String toString() {
        return "EventbriteResponse{" +
                "name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", company='" + company + '\'' +
                ", position='" + position + '\'' +
                ", email='" + email + '\'' +
                ", orderId='" + orderId + '\'' +
                ", barcode='" + barcode + '\'' +
                ", index='" + index + '\'' +
                ", quantity='" + quantity + '\'' +
                '}';
    }

    /**
     * Serializes all public fields to JSON and queues the write with apply, which returns at once
     * and reports no result; if Jackson fails, nothing is written and the earlier stored attendee
     * remains.
     */
    public void saveToPrefs(SharedPreferences preferences, ObjectMapper objectMapper) {
        try {
            final String serialized = objectMapper.writeValueAsString(this);
            preferences.edit().putString(EVENTBRITE_ATTENDEE, serialized).apply();
        } catch (JsonProcessingException e) {
        }
    }

    /**
     * Returns null when the key is absent or its JSON can not be mapped: a missing key passes null
     * to readValue, and any exception from that or from parsing is caught before response is
     * assigned.
     */
    public static EventbriteAttendee readFromPrefs(SharedPreferences preferences,
                                                   ObjectMapper objectMapper) {
        EventbriteAttendee response = null;
        try {
            final String json = preferences.getString(EVENTBRITE_ATTENDEE, null);
            response = objectMapper.readValue(json, EventbriteAttendee.class);
        } catch (Exception e) {
        }
        return response;
    }

    /**
     * Uses commit, which writes synchronously, so the returned boolean tells whether the removal
     * reached storage.
     */
    public static boolean removeFromPrefs(SharedPreferences preferences) {
        return preferences.edit().remove(EVENTBRITE_ATTENDEE).commit();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nine fields in a fixed order; the Parcel constructor must read them back in
     * exactly this order, so adding a field means changing both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.company);
        dest.writeString(this.position);
        dest.writeString(this.email);
        dest.writeString(this.orderId);
        dest.writeString(this.barcode);
        dest.writeString(this.index);
        dest.writeString(this.quantity);
    }

    /**
     * No-argument constructor Jackson needs to create the object in readFromPrefs before filling
     * its public fields.
     */
    public EventbriteAttendee() {
    }

    EventbriteAttendee(Parcel in) {
        this.name = in.readString();
        this.icon = in.readString();
        this.company = in.readString();
        this.position = in.readString();
        this.email = in.readString();
        this.orderId = in.readString();
        this.barcode = in.readString();
        this.index = in.readString();
        this.quantity = in.readString();
    }

    /**
     * Android looks up this factory by the field name CREATOR when unparceling; it delegates to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<EventbriteAttendee> CREATOR = new Parcelable.Creator<EventbriteAttendee>() {
        @Override
        public EventbriteAttendee createFromParcel(Parcel source) {
            return new EventbriteAttendee(source);
        }

        @Override
        public EventbriteAttendee[] newArray(int size) {
            return new EventbriteAttendee[size];
        }
    };
}
