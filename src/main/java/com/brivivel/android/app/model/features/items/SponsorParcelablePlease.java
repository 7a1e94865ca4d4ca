/*
 * Copies a Sponsor into an Android Parcel and back. The two methods depend only on writing and
 * reading the same sequence of values, so any field added or moved in one must be changed the same
 * way in the other. The files list uses a presence byte so that null stays null. Both levelId and
 * processedLevel are carried, so a rebuilt Sponsor keeps its level name without the owning feature
 * setting it again.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import com.brivivel.android.app.model.config.Image;

import java.util.ArrayList;
import java.util.Map;

/**
 * Parcel layout of Sponsor; readFromParcel reads the fields in the order writeToParcel writes them.
 */
public class SponsorParcelablePlease {

    public static void writeToParcel(Sponsor source, Parcel parcel, int flags) {
        parcel.writeString(source.id);
        parcel.writeString(source.type);
        parcel.writeString(source.featureId);
        parcel.writeString(source.featureName);
        parcel.writeString(source.company);
        parcel.writeString(source.website);
        parcel.writeString(source.profile);
        parcel.writeString(source.address);
        parcel.writeString(source.phone);
        parcel.writeString(source.linkedin);
        parcel.writeString(source.twitter);
        parcel.writeString(source.facebook);
        parcel.writeString(source.google);
        parcel.writeString(source.email);
        // The logo's class name travels with its data, which is why the read side passes Image's
        // class loader.
        parcel.writeParcelable(source.logo, flags);
        // Byte 1 followed by the list, or byte 0 alone; the reader rebuilds an ArrayList only on
        // 1.
        if (source.files != null) {
            parcel.writeByte((byte) 1);
            parcel.writeList(source.files);
        } else {
            parcel.writeByte((byte) 0);
        }
        // writeValue records the map's type, and a null priority reads back as null.
        parcel.writeValue(source.priority);
        parcel.writeString(source.levelId);
        // processedLevel is not read from JSON, so this parcel copy is what keeps it when a
        // Sponsor is rebuilt.
        parcel.writeString(source.processedLevel);
    }

    /**
     * The cast of readValue's Object to Map<String, Double> relies on the priority slot written
     * above.
     */
    @SuppressWarnings("unchecked")
    public static void readFromParcel(Sponsor target, Parcel parcel) {
        target.id = parcel.readString();
        target.type = parcel.readString();
        target.featureId = parcel.readString();
        target.featureName = parcel.readString();
        target.company = parcel.readString();
        target.website = parcel.readString();
        target.profile = parcel.readString();
        target.address = parcel.readString();
        target.phone = parcel.readString();
        target.linkedin = parcel.readString();
        target.twitter = parcel.readString();
        target.facebook = parcel.readString();
        target.google = parcel.readString();
        target.email = parcel.readString();
        target.logo = (Image) parcel.readParcelable(Image.class.getClassLoader());
        if (parcel.readByte() == 1) {
            target.files = new ArrayList<FileItem>();
            // readList appends to the new list, loading each element's class with FileItem's class
            // loader.
            parcel.readList(target.files, FileItem.class.getClassLoader());
        } else {
            target.files = null;
        }
        target.priority = (Map<String, Double>) parcel.readValue(Sponsor.class.getClassLoader());
        target.levelId = parcel.readString();
        target.processedLevel = parcel.readString();
    }
}
