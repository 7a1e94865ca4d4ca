package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.FollowBriefcase;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.HasPriority;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A place on the map feature. Its group comes from the JSON "group" id; the owning MapFeature
 * links the Group object and sets featureId and placeholderIcon after parsing.
 */
public class Place implements Parcelable, Bookmarkable, Taggable, HasPriority, GroupedItem, SearchableItem {

    public String id;
    public String type = "place";
    public String featureId;

    public String name;
    public String address;
    public double lat;
    public double lng;

    public Map<String, Double> priority;

    /**
     * Id of the place's group, as sent in JSON.
     */
    public String group;

    /**
     * Name of the linked group; not read from JSON.
     */
    @JsonIgnore
    public String placeholderIcon;

    /**
     * Kept out of JSON and null until setPlaceGroup is called. getPlaceGroup covers the null case.
     */
    @JsonIgnore
    Group placeGroup;

    public Place() {
    }

    @Override
    public String getGroupId() {
        return group;
    }

    public void setPlaceGroup(Group placeGroup) {
        this.placeGroup = placeGroup;
    }

    /**
     * The linked group, or the uncategorized group when none was linked.
     */
    public Group getPlaceGroup(Context context) {
        // The fallback is not stored into placeGroup, so the field stays null until a group is
        // linked.
        return placeGroup != null ? placeGroup : Group.uncategorized(context);
    }

    public int getGroupIcon(Context context) {
        // Relies on getPlaceGroup's fallback when no group has been linked.
        return getPlaceGroup(context).iconId;
    }

    @Override
    public List<String> searchBy() {
        // Only name and address are searched, and either may be null.
        return Arrays.asList(name, address);
    }

    @Override
    public FollowBriefcase.FollowType getBookmarkType() {
        return FollowBriefcase.FollowType.mapPlace;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getIconUrl() {
        // Places have no icon, so callers always get null.
        return null;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PlaceParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Builds through the no-argument constructor. Every field, the type default included, is then
     * overwritten from the parcel.
     */
    public static final Creator<Place> CREATOR = new Creator<Place>() {
        public Place createFromParcel(Parcel source) {
            Place target = new Place();
            PlaceParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
