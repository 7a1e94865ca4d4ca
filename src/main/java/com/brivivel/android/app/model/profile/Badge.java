/*
 * Represents a profile badge, with objective type, id, revision, attributes and a settings map,
 * parceled through BadgeParcelablePlease and BadgeCreator. Equality and hashing use objectiveType,
 * id, rev and attrs but leave settings out, so two badges that differ only in settings compare
 * equal.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class Badge implements Parcelable {
    public String objectiveType;
    public String id;
    public String rev;
    public BadgeAttributes attrs;
    public Map<String, Boolean> settings;

    @Override
    public String toString() {
        // Delegates to attrs, so a badge with null attrs throws NullPointerException here.
        return attrs.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Unlike Track's getClass check, instanceof also lets a subclass instance compare equal to
        // a Badge.
        if (!(o instanceof Badge)) return false;

        Badge badge = (Badge) o;

        if (attrs != null ? !attrs.equals(badge.attrs) : badge.attrs != null) return false;
        if (id != null ? !id.equals(badge.id) : badge.id != null) return false;
        if (objectiveType != null ? !objectiveType.equals(badge.objectiveType) : badge.objectiveType != null)
            return false;
        if (rev != null ? !rev.equals(badge.rev) : badge.rev != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = objectiveType != null ? objectiveType.hashCode() : 0;
        result = 31 * result + (rev != null ? rev.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (attrs != null ? attrs.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BadgeParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Android uses this CREATOR to rebuild a Badge from a Parcel through BadgeCreator.
     */
    public static final Parcelable.Creator<Badge> CREATOR = new BadgeCreator();
}
