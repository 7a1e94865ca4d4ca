/*
 * Holds the personal details shown on a badge: names, icon, contact fields, bio and tags. Through
 * the setters, Jackson fills bio from either bio or objective, and a non-empty bio wins over
 * objective whichever of the two arrives first. Equality treats null and empty strings alike and a
 * null tag list like an empty one, and hashCode is built to agree with that.
 * BadgeAttributesParcelablePlease and BadgeAttributesCreator do the parcel work.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

public class BadgeAttributes implements Parcelable {
    public String firstName;
    public String lastName;
    /**
     * name takes part in neither equals nor hashCode, and the full constructor does not set it.
     */
    public String name;
    /**
     * Omitted from the serialized JSON when null.
     */
    @JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
    public String icon;
    public String company;
    public String position;
    public String phone;
    public String email;
    public String website;
    public String address;
    public String bio;
    public List<BadgeTag> tags;

    /**
     * Jackson sets bio and objective through the single-value setters below. A null or empty bio
     * is replaced by objective, and objective is not kept anywhere else.
     */
    @JsonSetter
    public void setBioOrObjective(@JsonProperty("bio") String bio,
                                  @JsonProperty("objective") String objective) {
        this.bio = bio;
        // For example, bio null with objective "Networking" leaves bio as "Networking", while a
        // non-empty bio is kept and objective is dropped.
        if (TextUtils.isEmpty(bio)) {
            this.bio = objective;
        }
    }

    @JsonSetter("bio")
    private void setBio(String bio) {
        // Writes only when the new bio is non-empty or the stored bio is still empty. For example,
        // objective "Hiring" followed by a null bio finds the new value empty and the stored one
        // filled, so "Hiring" is kept.
        if (!TextUtils.isEmpty(bio) || TextUtils.isEmpty(this.bio)) {
            this.bio = bio;
        }
    }

    @JsonSetter("objective")
    private void setObjective(String objective) {
        // Only fills an empty bio, so objective "Hiring" arriving after bio "Engineer" is ignored;
        // together with setBio, the result is the same in either order.
        if (TextUtils.isEmpty(this.bio)) {
            this.bio = objective;
        }
    }

    /**
     * BadgeAttributesCreator uses this to get an empty instance before reading the parcel into it.
     */
    public BadgeAttributes() {
    }

    /**
     * Stores bio exactly as given, without the objective fallback the Jackson setters apply.
     */
    public BadgeAttributes(String firstName,
                           String lastName,
                           String icon,
                           String company,
                           String position,
                           String phone,
                           String email,
                           String website,
                           String address,
                           String bio,
                           List<BadgeTag> tags) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.icon = icon;
        this.company = company;
        this.position = position;
        this.phone = phone;
        this.email = email;
        this.website = website;
        this.address = address;
        this.bio = bio;
        this.tags = tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BadgeAttributesParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<BadgeAttributes> CREATOR = new BadgeAttributesCreator();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BadgeAttributes)) return false;

        BadgeAttributes attributes = (BadgeAttributes) o;

        // Each string field matches when both sides are null or empty, or when the two are equal.
        // For example, null against an empty string is equal, while null against "x" is not.
        if (!TextUtils.isEmpty(firstName) ? !firstName.equals(attributes.firstName) : !TextUtils.isEmpty(attributes.firstName)) return false;
        if (!TextUtils.isEmpty(lastName) ? !lastName.equals(attributes.lastName) : !TextUtils.isEmpty(attributes.lastName)) return false;
        if (!TextUtils.isEmpty(icon) ? !icon.equals(attributes.icon) : !TextUtils.isEmpty(attributes.icon)) return false;
        if (!TextUtils.isEmpty(company) ? !company.equals(attributes.company) : !TextUtils.isEmpty(attributes.company)) return false;
        if (!TextUtils.isEmpty(position) ? !position.equals(attributes.position) : !TextUtils.isEmpty(attributes.position)) return false;
        if (!TextUtils.isEmpty(phone) ? !phone.equals(attributes.phone) : !TextUtils.isEmpty(attributes.phone)) return false;
        if (!TextUtils.isEmpty(email) ? !email.equals(attributes.email) : !TextUtils.isEmpty(attributes.email)) return false;
        if (!TextUtils.isEmpty(website) ? !website.equals(attributes.website) : !TextUtils.isEmpty(attributes.website)) return false;
        if (!TextUtils.isEmpty(address) ? !address.equals(attributes.address) : !TextUtils.isEmpty(attributes.address)) return false;
        if (!TextUtils.isEmpty(bio) ? !bio.equals(attributes.bio) : !TextUtils.isEmpty(attributes.bio)) return false;
        // a missing tag list counts as an empty one
        return tags != null ? tags.equals(Utils.emptyIfNull(attributes.tags)) : (attributes.tags == null || attributes.tags.isEmpty());
    }

    @Override
    public int hashCode() {
        int result = 0;
        // null and an empty string both hash to 0, which matches equals treating them as the same.
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (company != null ? company.hashCode() : 0);
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (website != null ? website.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (bio != null ? bio.hashCode() : 0);
        // A null list hashes as 1, the same value List.hashCode gives an empty list, so a null tag
        // list and an empty one, which equals treats as equal, also share a hash.
        result = 31 * result + (tags != null ? tags.hashCode() : 1);
        return result;
    }
}
