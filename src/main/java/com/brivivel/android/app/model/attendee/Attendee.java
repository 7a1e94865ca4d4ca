/*
 * Models an event attendee that Jackson builds from JSON and Android can send through a Parcel. It
 * is also the object used for bookmarking, tagging, search and the timeline. Most display and
 * search values come from the badge's attrs, while ban state and social nicknames also draw on the
 * profile. Parcel writing and reading go through AttendeeParcelablePlease, which must stay in step
 * with the fields declared here.
 */
package com.brivivel.android.app.model.attendee;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.FollowBriefcase;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * The type name is made visible to Jackson, so it also fills the type field; any type id without a
 * mapping falls back to Attendee itself.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
        defaultImpl = Attendee.class,
        visible = true)
public class Attendee implements Parcelable, Bookmarkable, Taggable, SearchableItem, TimeLineItem {
    @JsonProperty("type")
    public String type = "attendee";
    public String rev;
    public String id;
    public boolean isBanned;

    /**
     * Stays true unless the JSON carries a verified value, which setVerified turns into a boolean
     * through Utils.isVerified.
     */
    public boolean isVerified = true;

    @JsonProperty("verified")
    public void setVerified(String verified) {
        isVerified = Utils.isVerified(verified);
    }

    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date createdAt;

    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date updatedAt;

    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date checkedAt;

    public boolean checkedIn;

    public List<String> labels;
    public Badge badge;
    public Profile profile;

    public String inviteStatus;

    @Override
    public String toString() {
        // Needs both badge and badge.attrs to be non-null; getSafeName is the form that falls back
        // to an empty string.
        return badge.attrs.name;
    }

    @Override
    public TimeLineItem.EntryType getTimeLineType() {
        return TimeLineItem.EntryType.OTHER;
    }

    @Override
    public Date getTimeStamp() {
        return createdAt;
    }

    @Override
    public FollowBriefcase.FollowType getBookmarkType() {
        return FollowBriefcase.FollowType.profile;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public List<String> searchBy() {
        // Arrays.asList keeps null entries, so any badge attribute that is missing goes into the
        // token list as null.
        final List<String> tokens = new ArrayList<>(Arrays.asList(
            badge.attrs.name,
            badge.attrs.address,
            badge.attrs.email,
            badge.attrs.phone,
            badge.attrs.position,
            badge.attrs.website,
            badge.attrs.company,
            badge.attrs.bio
        ));

        if (badge.attrs.tags != null) {
            for (BadgeTag badgeTag : badge.attrs.tags) {
                tokens.add(badgeTag.name);
            }
        }

        // Needs profile and profile.settings to be non-null. Only keys that end in _metadata and
        // have a non-empty value are read as JSON.
        for (Map.Entry<String, String> e : profile.settings.entrySet()) {
            final String key = e.getKey();
            final String value = e.getValue();
            if (key.endsWith("_metadata") && !TextUtils.isEmpty(value)) {
                try {
                    JSONObject socialUserInfoJson = new JSONObject(value);
                    // A nickname is preferred over a name. For example, a value of {"name":"Ann"}
                    // under chat_metadata has no nickname, so the null fallback leads to name, and
                    // Ann is added.
                    String nick = socialUserInfoJson.optString("nickname", null);
                    if (TextUtils.isEmpty(nick)) {
                        nick = socialUserInfoJson.optString("name", null);
                    }
                    if (!TextUtils.isEmpty(nick)) {
                        tokens.add(nick);
                    }
                } catch (JSONException exc) {
                    // A value that is not valid JSON is logged and skipped, so one bad setting
                    // does not stop the other tokens being returned.
                    Timber.e(exc, "can't parse social metadata:\n%s", value);
                }
            }
        }

        return tokens;
    }

    @JsonIgnore
    public boolean isBanned() {
        // An attendee counts as banned if either its own flag or its profile's flag is set, so
        // profile must not be null.
        return isBanned || profile.isBanned;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Attendee)) return false;

        Attendee attendee = (Attendee) o;

        if (!id.equals(attendee.id)) return false;
        return rev.equals(attendee.rev);
    }

    @Override
    public int hashCode() {
        // Hashes rev before id, which is the reverse of equals, but both fields are still used.
        // Equal attendees therefore still get equal hashes.
        int result = rev.hashCode();
        result = 31 * result + id.hashCode();
        return result;
    }

    /*
    title from badge only
     */
    public String getSafeName() {
        // Reads the title only from badge.attrs.name, with an empty string as the fallback passed
        // to Utils.nullSafe.
        return Utils.nullSafe(() -> badge.attrs.name, "");
    }

    @Override
    public String getTitle() {
        return getSafeName();
    }

    @Override
    public String getIconUrl() {
        return Utils.nullSafe(() -> badge.attrs.icon, "");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isPrecreatedShowable() {
        return Utils.isPrecreatedProfileShowable(inviteStatus);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AttendeeParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Builds an empty Attendee first and then fills every field from the parcel in the order that
     * writeToParcel used.
     */
    public static final Creator<Attendee> CREATOR = new Creator<Attendee>() {
        public Attendee createFromParcel(Parcel source) {
            Attendee target = new Attendee();
            AttendeeParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Attendee[] newArray(int size) {
            return new Attendee[size];
        }
    };
}
