package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.confl01ki5.R;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

/**
 * Represents a category, speaker group or sponsor level that items refer to by id, plus synthetic
 * "all" and "uncategorized" entries built from string resources. Equality and hashing use only id
 * and name, and toString returns the name for display. Instances are parceled through
 * GroupParcelablePlease.
 */
public class Group implements Parcelable, HasPriority {

    public static final String ID_ALL = "id_all";

    /**
     * Exhibitor.serializeCategory assigns this id when an exhibitor has no category.
     */
    public static final String ID_UNCATEGORIZED = "id_uncategorized";

    public static final int ICON_ID_UNCATEGORIZED = R.drawable.map_pin_venue;

    public String id;

    public String name;

    public String type;

    /**
     * Not read from JSON, so every instance starts with the uncategorized pin icon until code
     * changes it.
     */
    @JsonIgnore
    public int iconId = ICON_ID_UNCATEGORIZED;

    @JsonIgnore
    @Deprecated
    public boolean isChecked;

    public Map<String, Double> priority;

    public Group() {
    }


    /**
     * Builds a group with ID_ALL and a localized name. Its type and priority stay null.
     */
    public static Group all(Context context) {
        Group group = new Group();
        group.id = ID_ALL;
        group.name = context.getString(R.string.group_all);
        return group;
    }

    /**
     * Builds a group with ID_UNCATEGORIZED and a localized name.
     */
    public static Group uncategorized(Context context) {
        Group group = new Group();
        group.id = ID_UNCATEGORIZED;
        group.name = context.getString(R.string.uncategorized);
        return group;
    }

    @Override
    public String toString() {
        // Returns null if no name was set.
        return name;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Group group = (Group) o;

        // Type, iconId, isChecked and priority are ignored here, so groups with the same id and
        // name are equal even if their priorities differ.
        if (id != null ? !id.equals(group.id) : group.id != null) return false;
        if (name != null ? !name.equals(group.name) : group.name != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GroupParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Group> CREATOR = new Creator<Group>() {
        public Group createFromParcel(Parcel source) {
            Group target = new Group();
            GroupParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Group[] newArray(int size) {
            return new Group[size];
        }
    };
}
