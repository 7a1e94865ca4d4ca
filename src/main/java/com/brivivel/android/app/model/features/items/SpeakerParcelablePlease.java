/*
 * Copies a Speaker into an Android Parcel and back, one field at a time. The two methods share no
 * state; they agree only on the order of values, so each write has a matching read in the same
 * position. Adding, removing or moving a field in one method must be done in the other too, or
 * every later field is read from the wrong slot. Nullable lists carry a presence byte so that a
 * null list comes back as null, not as an empty list.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import com.brivivel.android.app.model.config.Image;

import java.util.ArrayList;
import java.util.Map;

/**
 * Parcel layout of Speaker; readFromParcel reads the fields in the order writeToParcel writes them.
 */
public class SpeakerParcelablePlease {

    public static void writeToParcel(Speaker source, Parcel parcel, int flags) {
        parcel.writeString(source.id);
        parcel.writeString(source.type);
        parcel.writeString(source.featureId);
        parcel.writeString(source.featureName);
        parcel.writeString(source.firstName);
        parcel.writeString(source.lastName);
        parcel.writeString(source.company);
        parcel.writeString(source.position);
        parcel.writeString(source.description);
        parcel.writeString(source.email);
        parcel.writeString(source.phone);
        parcel.writeString(source.linkedin);
        parcel.writeString(source.twitter);
        parcel.writeString(source.facebook);
        parcel.writeString(source.google);
        // writeParcelable stores photo's class with its data, or a null marker, so the read side
        // must pass a class loader that can find Image.
        parcel.writeParcelable(source.photo, flags);
        // Presence byte 1 is followed by the list; 0 stands alone with nothing after it.
        // readFromParcel tests for exactly 1.
        if (source.files != null) {
            parcel.writeByte((byte) 1);
            parcel.writeList(source.files);
        } else {
            parcel.writeByte((byte) 0);
        }
        // scheduleSessions uses the same presence-byte scheme but is written as a string list,
        // which createStringArrayList reads back.
        parcel.writeByte((byte) (source.scheduleSessions != null ? 1 : 0));
        if (source.scheduleSessions != null) parcel.writeStringList(source.scheduleSessions);
        // writeValue tags the map with its type so readValue can rebuild it; a null priority comes
        // back as null.
        parcel.writeValue(source.priority);
        parcel.writeString(source.groupId);
        parcel.writeString(source.groupName);
    }

    /**
     * readValue returns an untyped Object, so the cast to Map<String, Double> holds only because
     * writeToParcel put priority in this slot.
     */
    @SuppressWarnings("unchecked")
    public static void readFromParcel(Speaker target, Parcel parcel) {
        target.id = parcel.readString();
        target.type = parcel.readString();
        target.featureId = parcel.readString();
        target.featureName = parcel.readString();
        target.firstName = parcel.readString();
        target.lastName = parcel.readString();
        target.company = parcel.readString();
        target.position = parcel.readString();
        target.description = parcel.readString();
        target.email = parcel.readString();
        target.phone = parcel.readString();
        target.linkedin = parcel.readString();
        target.twitter = parcel.readString();
        target.facebook = parcel.readString();
        target.google = parcel.readString();
        target.photo = (Image) parcel.readParcelable(Image.class.getClassLoader());
        if (parcel.readByte() == 1) {
            target.files = new ArrayList<FileItem>();
            parcel.readList(target.files, FileItem.class.getClassLoader());
        } else {
            target.files = null;
        }
        // Any byte other than 1 gives null, which matches the 0 written for a null list.
        target.scheduleSessions = parcel.readByte() == 1 ? parcel.createStringArrayList() : null;
        target.priority = (Map<String, Double>) parcel.readValue(Speaker.class.getClassLoader());
        target.groupId = parcel.readString();
        target.groupName = parcel.readString();
    }
}
