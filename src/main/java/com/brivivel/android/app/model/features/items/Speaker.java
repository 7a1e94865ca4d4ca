/*
 * Holds one speaker parsed from JSON and serves it to guide, bookmark, tag, search, ads, grouping
 * and sorting code through the interfaces it implements. The JSON group array is narrowed to a
 * single group id through the setter and getter pair. The owning feature later fills featureId,
 * featureName and groupName, and parceling goes through SpeakerParcelablePlease and CREATOR.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.briefcase.FollowBriefcase;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Guide item for one speaker; the owning feature sets featureId, featureName and groupName after
 * parsing.
 */
public class Speaker implements Parcelable, Bookmarkable, GuideItem, AdsTarget, Taggable,
        HasPriority, GroupedItem, SearchableItem {

    public String id;
    public String type = "speaker";
    public String featureId;
    public String featureName;

    public String firstName;
    public String lastName;
    public String company;
    public String position;
    public String description;

    public String email;
    public String phone;
    public String linkedin;
    public String twitter;
    public String facebook;
    public String google;

    public Image photo;

    /**
     * Attached files from the JSON; null when the key is missing.
     */
    public List<FileItem> files;

    /**
     * Ids of the schedule sessions this speaker takes part in.
     */
    public List<String> scheduleSessions;

    /**
     * Priority values keyed by sorting name, as read from JSON.
     */
    public Map<String, Double> priority;

    /**
     * Only the first group of the JSON "group" array is kept; a missing or empty array leaves it
     * null.
     */
    @JsonProperty("group")
    public void setGroup(String[] groupIds) {
        // For example, a group array of "g1" and "g2" gives groupId "g1".
        this.groupId = groupIds != null && groupIds.length > 0 ? groupIds[0] : null;
    }

    /**
     * Jackson writes the group through this getter, so the single id comes back out as an array.
     */
    @JsonProperty("group")
    public String[] getGroup() {
        // A set id gives a one-element array and a null id an empty array, so ids after the first
        // are not written back out.
        return groupId != null ? new String[]{groupId} : new String[0];
    }

    /**
     * Filled from "group" above, not read directly from JSON.
     */
    @JsonIgnore
    public String groupId;

    /**
     * Set by the owning feature from the matching group; not read from JSON.
     */
    @JsonIgnore
    public String groupName;

    @Override
    public List<String> searchBy() {
        // Searches over name parts, company, position and the plain text of the HTML description;
        // the fixed-size list may hold nulls.
        return Arrays.asList(firstName,
                lastName,
                company,
                position,
                Utils.htmlToText(description));
    }

    @Override
    public FollowBriefcase.FollowType getBookmarkType() {
        return FollowBriefcase.FollowType.speaker;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public String getGroupId() {
        return groupId;
    }

    @Override
    public String getTitle() {
        // The title joins first and last name with one space.
        return firstName + " " + lastName;
    }

    @Override
    public String getSubtitle() {
        // In guide rows, position is the second line and company the third.
        return position;
    }

    @Override
    public String getSubsubtitle() {
        return company;
    }

    @Override
    public String getIconUrl() {
        // Gives null instead of throwing when photo is null.
        return (String) Utils.nullSafe(SpeakerIconUrlCall.create(this));
    }

    /**
     * Dereferences photo without a check, so it needs a non-null photo; getIconUrl reaches it only
     * through SpeakerIconUrlCall and Utils.nullSafe.
     */
    final String photoUrl() {
        return photo.getURL();
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getFeatureId() {
        return featureId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order and encoding are defined in SpeakerParcelablePlease.
        SpeakerParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Speaker> CREATOR = new Creator<Speaker>() {
        public Speaker createFromParcel(Parcel source) {
            // Starts from the no-arg constructor, so type holds "speaker" until the parcel data
            // replaces it.
            Speaker target = new Speaker();
            SpeakerParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Speaker[] newArray(int size) {
            // Parcel uses this to size arrays of speakers; the slots start out null.
            return new Speaker[size];
        }
    };
}
