/*
 * Writes a Track's color, id, title, type and priority to a Parcel and reads them back in the same
 * order. Any change to the order or to the set of fields must be made in both methods.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import java.util.Map;

/**
 * Parcel layout of Track; readFromParcel reads the fields in the order writeToParcel writes them.
 */
public class TrackParcelablePlease {

    public static void writeToParcel(Track source, Parcel parcel, int flags) {
        parcel.writeString(source.color);
        parcel.writeString(source.id);
        parcel.writeString(source.title);
        parcel.writeString(source.type);
        // writeValue tags the map's type so readValue can rebuild it; a null priority comes back
        // null.
        parcel.writeValue(source.priority);
    }

    @SuppressWarnings("unchecked")
    public static void readFromParcel(Track target, Parcel parcel) {
        target.color = parcel.readString();
        target.id = parcel.readString();
        target.title = parcel.readString();
        target.type = parcel.readString();
        target.priority = (Map<String, Double>) parcel.readValue(Track.class.getClassLoader());
    }
}
