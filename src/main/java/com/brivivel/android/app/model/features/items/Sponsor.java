/*
 * Holds one sponsor as read from JSON by Jackson and serves it through the guide, bookmark,
 * search, grouping and priority interfaces it implements. The JSON array "level" goes through
 * setLevel, which keeps only its first entry in levelId. getGroupId returns that id, while
 * getSubtitle returns processedLevel, which is set outside JSON. Parcelling is handed to
 * SponsorParcelablePlease, and CREATOR rebuilds an instance with the no-argument constructor
 * followed by readFromParcel.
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
 * Guide item for one sponsor; its level is given by levelId, and the owning feature sets the level
 * name into processedLevel after parsing.
 */
public class Sponsor implements Parcelable, Bookmarkable, GuideItem, AdsTarget, Taggable,
        HasPriority, GroupedItem, SearchableItem {

    public String id;
    /**
     * Starts as "sponsor"; JSON or a parcel may overwrite it, and getType returns whatever value
     * is held.
     */
    public String type = "sponsor";
    public String featureId;
    public String featureName;

    public String company;
    public String website;
    public String profile;

    public String address;
    public String phone;
    public String linkedin;
    public String twitter;
    public String facebook;
    public String google;
    public String email;

    public Image logo;

    public List<FileItem> files;

    public Map<String, Double> priority;

    /**
     * Only the first level of the JSON "level" array is kept; a missing or empty array leaves it
     * null.
     */
    @JsonProperty("level")
    public void setLevel(String[] levelIds) {
        // For ["gold", "silver"], levelId becomes "gold". A null or empty array gives null.
        this.levelId = levelIds != null && levelIds.length > 0 ? levelIds[0] : null;
    }

    @JsonProperty("level")
    public String[] getLevel() {
        // Writes back a one-element array, or an empty array when there is no level. After a write
        // and reread only the first level is left: ["gold", "silver"] becomes ["gold"].
        return levelId != null ? new String[]{levelId} : new String[0];
    }

    /**
     * Filled from "level" above, not read directly from JSON.
     */
    @JsonIgnore
    public String levelId;

    /**
     * Name of the sponsor's level, set by the owning feature; not read from JSON.
     */
    @JsonIgnore
    public String processedLevel;

    @Override
    public List<String> searchBy() {
        // The profile is turned from HTML into text so markup doesn't match searches. The other
        // fields go in unchanged and may be null, which Arrays.asList accepts.
        return Arrays.asList(Utils.htmlToText(profile),
                phone,
                address,
                website,
                email,
                company);
    }

    @Override
    public FollowBriefcase.FollowType getBookmarkType() {
        return FollowBriefcase.FollowType.sponsor;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    /**
     * Sponsors are grouped by level id, not by the level name in processedLevel.
     */
    @Override
    public String getGroupId() {
        return levelId;
    }

    @Override
    public String getTitle() {
        return company;
    }

    @Override
    public String getSubtitle() {
        return processedLevel;
    }

    @Override
    public String getSubsubtitle() {
        return null;
    }

    @Override
    public String getIconUrl() {
        // The result of nullSafe is cast to String, so it must be a String or null.
        return (String) Utils.nullSafe(SponsorIconUrlCall.create(this));
    }

    /**
     * Calls logo directly, so callers need a non-null logo.
     */
    final String logoUrl() {
        return logo.getURL();
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getFeatureId() {
        return featureId;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SponsorParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Sponsor> CREATOR = new Creator<Sponsor>() {
        public Sponsor createFromParcel(Parcel source) {
            // The new instance first gets the field defaults, such as type "sponsor", and
            // readFromParcel then overwrites them.
            Sponsor target = new Sponsor();
            SponsorParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Sponsor[] newArray(int size) {
            return new Sponsor[size];
        }
    };
}
