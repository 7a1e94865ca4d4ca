/*
 * Writes a Place's fields to a Parcel and fills an empty Place back from them in the same order,
 * including the fields set after JSON parsing, so a restored Place keeps its feature id and linked
 * group.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import java.util.Map;

/**
 * Parcel layout of Place; readFromParcel reads the fields in the order writeToParcel writes them.
 */
public class PlaceParcelablePlease {

    public static void writeToParcel(Place source, Parcel parcel, int flags) {
        parcel.writeString(source.id);
        parcel.writeString(source.type);
        parcel.writeString(source.featureId);
        parcel.writeString(source.name);
        parcel.writeString(source.address);
        // Latitude and longitude go out as doubles and must be read back with readDouble in the
        // same order.
        parcel.writeDouble(source.lat);
        parcel.writeDouble(source.lng);
        parcel.writeValue(source.priority);
        parcel.writeString(source.group);
        // Although placeholderIcon is left out of JSON, it is carried here so a restored Place
        // keeps it.
        parcel.writeString(source.placeholderIcon);
        // The linked Group is written as a Parcelable; without it a restored Place would fall back
        // to the uncategorized group in getPlaceGroup.
        parcel.writeParcelable(source.placeGroup, flags);
    }

    @SuppressWarnings("unchecked")
    public static void readFromParcel(Place target, Parcel parcel) {
        target.id = parcel.readString();
        target.type = parcel.readString();
        target.featureId = parcel.readString();
        target.name = parcel.readString();
        target.address = parcel.readString();
        target.lat = parcel.readDouble();
        target.lng = parcel.readDouble();
        target.priority = (Map<String, Double>) parcel.readValue(Place.class.getClassLoader());
        target.group = parcel.readString();
        target.placeholderIcon = parcel.readString();
        // Group's class loader lets the Parcel find Group's CREATOR; a null group comes back as
        // null.
        target.placeGroup = (Group) parcel.readParcelable(Group.class.getClassLoader());
    }
}
