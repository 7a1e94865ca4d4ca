/*
 * Writes a FileItem's id, URL, name, size and priority map to a Parcel and fills an empty FileItem
 * back from them in the same order.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import java.util.Map;

/**
 * Parcel layout of FileItem; readFromParcel reads the fields in the order writeToParcel writes them.
 */
public class FileItemParcelablePlease {

    public static void writeToParcel(FileItem source, Parcel parcel, int flags) {
        parcel.writeString(source.id);
        parcel.writeString(source.url);
        parcel.writeString(source.name);
        // Size goes out as a long and is read back with readLong; the types must match or the
        // bytes are misread.
        parcel.writeLong(source.size);
        parcel.writeValue(source.priority);
    }

    @SuppressWarnings("unchecked")
    public static void readFromParcel(FileItem target, Parcel parcel) {
        target.id = parcel.readString();
        target.url = parcel.readString();
        target.name = parcel.readString();
        target.size = parcel.readLong();
        // The cast is unchecked because readValue returns Object; a null map comes back as null.
        target.priority = (Map<String, Double>) parcel.readValue(FileItem.class.getClassLoader());
    }
}
