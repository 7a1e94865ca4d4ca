/*
 * Writes a Session's fields to a Parcel and fills an empty Session back from them, including the
 * fields the owning feature sets after parsing. Times and the zone go out as strings and are
 * parsed back, while the lists are preceded by flag bytes so null survives. readFromParcel must
 * consume exactly the sequence writeToParcel writes.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Map;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * Parcel layout of Session; readFromParcel reads the fields in the order writeToParcel writes them.
 */
public class SessionParcelablePlease {

    public static void writeToParcel(Session source, Parcel parcel, int flags) {
        parcel.writeString(source.id);
        parcel.writeString(source.type);
        parcel.writeString(source.featureId);
        parcel.writeString(source.featureName);
        parcel.writeString(source.title);
        parcel.writeString(source.description);
        parcel.writeString(source.location);
        // Each time goes out as its ISO-8601 text, or null when missing; LocalDateTime.parse reads
        // that text back to an equal value.
        parcel.writeString(source.startTime != null ? source.startTime.toString() : null);
        parcel.writeString(source.endTime != null ? source.endTime.toString() : null);
        // The zone goes out as its id string, which ZoneId.of accepts when reading back.
        parcel.writeString(source.zoneId != null ? source.zoneId.toString() : null);
        // A flag byte comes before the track id list: 1 means the list follows, 0 means it was
        // null.
        parcel.writeByte((byte) (source.track != null ? 1 : 0));
        if (source.track != null) parcel.writeStringList(source.track);
        // The file list gets the same 1 or 0 flag, and each FileItem is written with writeValue.
        if (source.files != null) {
            parcel.writeByte((byte) 1);
            parcel.writeList(source.files);
        } else {
            parcel.writeByte((byte) 0);
        }
        parcel.writeValue(source.priority);
        // The resolved tracks are written last, so a restored Session keeps them without the
        // owning feature resolving them again.
        if (source.trackList != null) {
            parcel.writeByte((byte) 1);
            parcel.writeList(source.trackList);
        } else {
            parcel.writeByte((byte) 0);
        }
    }

    @SuppressWarnings("unchecked")
    public static void readFromParcel(Session target, Parcel parcel) {
        target.id = parcel.readString();
        target.type = parcel.readString();
        target.featureId = parcel.readString();
        target.featureName = parcel.readString();
        target.title = parcel.readString();
        target.description = parcel.readString();
        target.location = parcel.readString();
        {
            final String value = parcel.readString();
            target.startTime = value != null ? LocalDateTime.parse(value) : null;
        }
        {
            final String value = parcel.readString();
            target.endTime = value != null ? LocalDateTime.parse(value) : null;
        }
        {
            final String value = parcel.readString();
            // ZoneId.of rebuilds the zone from the id written above; it throws if the text is not
            // a valid zone id.
            target.zoneId = value != null ? ZoneId.of(value) : null;
        }
        // The flag byte is consumed first; 1 then reads the id list, 0 leaves track null.
        target.track = parcel.readByte() == 1 ? parcel.createStringArrayList() : null;
        if (parcel.readByte() == 1) {
            // readList appends, so a fresh list is created before it; FileItem's class loader lets
            // the Parcel find FileItem's CREATOR.
            target.files = new ArrayList<FileItem>();
            parcel.readList(target.files, FileItem.class.getClassLoader());
        } else {
            target.files = null;
        }
        // The cast is unchecked because readValue returns Object; a null map comes back as null.
        target.priority = (Map<String, Double>) parcel.readValue(Session.class.getClassLoader());
        if (parcel.readByte() == 1) {
            // A null or empty trackList both make getTrackList return the single no-track entry,
            // so either state is a correct restore.
            target.trackList = new ArrayList<Track>();
            parcel.readList(target.trackList, Track.class.getClassLoader());
        } else {
            target.trackList = null;
        }
    }
}
