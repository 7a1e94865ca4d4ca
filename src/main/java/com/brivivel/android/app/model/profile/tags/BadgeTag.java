/*
 * A tag attached to a profile, read from JSON by Jackson and passed between Android components as
 * a Parcelable. The name can arrive as a top-level "name" property or nested inside an "attrs"
 * object, and both routes write the same field. Parcel reading and writing are both handed to
 * BadgeTagParcelablePlease, so the field order stays defined in one place. Equality and hashing
 * use only id, rev and name, so the dates and the hidden state do not affect set or map
 * membership.
 */
package com.brivivel.android.app.model.profile.tags;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Date;

public class BadgeTag implements Parcelable {

    public String id;

    public String rev;

    @JsonProperty("name")
    public String name;

    @JsonProperty("attrs")
    public void setAttrs(JsonNode attrs) {
        // path() returns a missing node instead of null when "name" is absent, so this never
        // throws on a bare attrs object. If the JSON carries both "name" and "attrs", whichever
        // Jackson reads last decides the value.
        this.name = attrs.path("name").asText();
    }

    /**
     * Starts as shown, so JSON without a hidden value leaves the tag visible.
     */
    public Hidden hidden = Hidden.shown();

    /**
     * Only a deserializer is set here, so createdAt is written with Jackson's default Date
     * handling, unlike addedAt below.
     */
    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date createdAt;

    @JsonSerialize(using = JsonUtils.FullDateSerializer.class)
    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date addedAt;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BadgeTagParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<BadgeTag> CREATOR = new Creator<BadgeTag>() {
        public BadgeTag createFromParcel(Parcel source) {
            BadgeTag target = new BadgeTag();
            // The Creator builds an empty instance and lets the helper fill it, so the helper's
            // read order must match its write order.
            BadgeTagParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public BadgeTag[] newArray(int size) {
            return new BadgeTag[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BadgeTag that = (BadgeTag) o;

        // Compares each field null-safely. These are the same three fields used in hashCode, which
        // keeps the two consistent.
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (rev != null ? !rev.equals(that.rev) : that.rev != null) return false;
        return !(name != null ? !name.equals(that.name) : that.name != null);

    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (rev != null ? rev.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }
}
