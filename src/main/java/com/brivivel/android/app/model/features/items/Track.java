/*
 * Models a session track with a color string, id, title, type and a priority map, and is both
 * Parcelable and HasPriority. The factories all() and none() build the two placeholder tracks that
 * carry the reserved id constants, with titles from string resources. Equality and hashing use
 * color, id, title and type but leave priority out. TrackParcelablePlease reads and writes the
 * parcel fields, and TrackCreator rebuilds instances.
 */
package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.confl01ki5.R;

import java.util.Map;

public class Track implements Parcelable, HasPriority {

    public static final String ID_NONE = "id_none";
    public static final String ID_ALL = "id_all";

    public String color;
    /**
     * A track created without setting an id carries ID_NONE, so it matches none() by id.
     */
    public String id = ID_NONE;
    public String title;
    public String type;
    public Map<String, Double> priority;

    public static Track all(Context context) {
        Track track = new Track();
        track.id = ID_ALL;
        track.color = "#e0e0e0";
        track.title = context.getString(R.string.track_all);
        return track;
    }

    public static Track none(Context context) {
        Track track = new Track();
        track.id = ID_NONE;
        // Color.parseColor reads eight hex digits as ARGB, so the zero alpha makes this color
        // fully transparent.
        track.color = "#00000000";
        track.title = context.getString(R.string.no_track);
        return track;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        // Returns the title as is, which is null when none was set.
        return title;
    }


    //region Generated

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Track track = (Track) o;

        if (color != null ? !color.equals(track.color) : track.color != null) return false;
        if (id != null ? !id.equals(track.id) : track.id != null) return false;
        if (title != null ? !title.equals(track.title) : track.title != null) return false;
        return !(type != null ? !type.equals(track.type) : track.type != null);

    }

    @Override
    public int hashCode() {
        int result = color != null ? color.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        return result;
    }

    //endregion

    //region Parcelable

    public static int parseTrackColor(String color) {
        // A null or malformed color string makes Color.parseColor throw, and any exception is
        // turned into -1.
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return -1;
        }
    }

    public int parseColor() {
        return parseTrackColor(color);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TrackParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Android uses this CREATOR to rebuild Track objects from a Parcel, through TrackCreator.
     */
    public static final Creator<Track> CREATOR = new TrackCreator();

    //endregion
}
