/*
 * Models one exhibitor entry that Jackson fills and Android parcels through
 * ExhibitorParcelablePlease. It implements the list, bookmark, search, ads and tagging interfaces.
 * JSON category arrays are reduced to a single groupId, and ExhibitorsFeature later turns that id
 * into groupName and sets featureId and featureName. In list rows, company is the title and booth
 * is the subtitle.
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

public class Exhibitor implements Parcelable, Bookmarkable, GuideItem, AdsTarget, Taggable,
        HasPriority, GroupedItem, SearchableItem {

    public String id;
    public String type = "exhibitor";
    public String featureId;
    public String featureName;

    public String company;

    public String website;
    public String booth;

    public String profile;

    public String address;
    public String phone;
    public String linkedin;
    public String twitter;
    public String facebook;
    public String google;
    public String email;

    public Image logo;

    /**
     * This list may be null; ExhibitorsFeature sorts it only when it is non-null and non-empty.
     */
    public List<FileItem> files;

    public Map<String, Double> priority;

    /**
     * Keeps only the first category. For example, ["a","b"] gives groupId "a", while null or an
     * empty array gives Group.ID_UNCATEGORIZED.
     */
    @JsonProperty("category")
    public void serializeCategory(String[] groupId) {
        this.groupId = groupId != null && groupId.length > 0 ? groupId[0] : Group.ID_UNCATEGORIZED;
    }

    /**
     * Serializes back as a one-element array, which holds null if groupId was never set.
     */
    @JsonProperty("category")
    public String[] serializeCategory() {
        return new String[]{groupId};
    }

    /**
     * Ignored by Jackson as a field, so it is set only through the category setter or directly.
     */
    @JsonIgnore
    public String groupId;

    /**
     * Filled by ExhibitorsFeature.setupGroups from the matching category's name.
     */
    @JsonIgnore
    public String groupName;


    @Override
    public List<String> searchBy() {
        // The profile is turned from HTML into text before searching. The other entries may be
        // null, and the list that Arrays.asList returns has a fixed size.
        return Arrays.asList(Utils.htmlToText(profile),
                phone,
                address,
                website,
                email,
                company);
    }

    @Override
    public FollowBriefcase.FollowType getBookmarkType() {
        return FollowBriefcase.FollowType.exhibitor;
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
        return company;
    }

    @Override
    public String getSubtitle() {
        return booth;
    }

    /**
     * Exhibitors never have a third line of text.
     */
    @Override
    public String getSubsubtitle() {
        return null;
    }

    @Override
    public String getIconUrl() {
        // The lookup goes through Utils.nullSafe, while logoUrl below calls logo.getURL() directly
        // and throws NullPointerException when logo is null.
        return Utils.nullSafe(() -> logo.getURL());
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ExhibitorParcelablePlease.writeToParcel(this, dest, flags);
    }
    /**
     * Rebuilds an exhibitor from a Parcel by filling a new empty instance through
     * ExhibitorParcelablePlease.
     */
    public static final Creator<Exhibitor> CREATOR = new Creator<Exhibitor>() {
        public Exhibitor createFromParcel(Parcel source) {
            Exhibitor target = new Exhibitor();
            ExhibitorParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Exhibitor[] newArray(int size) {
            return new Exhibitor[size];
        }
    };
}
