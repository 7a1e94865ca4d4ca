/*
 * Carries five profile fields for a person (first and last name, company, position, icon URL)
 * between components as a Parcelable. It can be built from a SocialPerson or an
 * EventbriteAttendee. Both factories copy fields one to one, except that the attendee's single
 * name is split into first and last by NameUtils.
 */
package com.brivivel.android.app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.drasanex.lib.SocialPerson;
import com.drasanex.lib.NameUtils;
import com.brivivel.android.app.model.eventbrite.EventbriteAttendee;

public class ProfileDataBundle implements Parcelable {

    public String firstName;
    public String lastName;
    public String company;
    public String position;
    public String iconUrl;

    public ProfileDataBundle(String firstName, String lastName, String company, String position, String iconUrl) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.company = company;
        this.position = position;
        this.iconUrl = iconUrl;
    }

    /**
     * Takes the SocialPerson's first name, last name, company, position and avatar URL (as the
     * icon URL).
     */
    public static ProfileDataBundle fromSocialPerson(SocialPerson person) {
        return new ProfileDataBundle(
                person.firstName, person.lastName, person.company, person.position, person.avatarURL);
    }

    public static ProfileDataBundle fromEventbriteAttendee(EventbriteAttendee attendee) {
        // namePair.first becomes firstName and namePair.second becomes lastName. How a one-word or
        // three-word name divides is decided by NameUtils.splitFullName.
        Pair<String, String> namePair = NameUtils.splitFullName(attendee.name);
        return new ProfileDataBundle(
                namePair.first, namePair.second, attendee.company, attendee.position, attendee.icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings are written in a fixed order, and the Parcel constructor below reads them
        // back in that same order. Adding or reordering a field means changing both places
        // together. writeString also carries null fields as null.
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.company);
        dest.writeString(this.position);
        dest.writeString(this.iconUrl);
    }

    /**
     * Package-private so that ProfileDataBundleCreator in the same package can call it.
     */
    ProfileDataBundle(Parcel in) {
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.company = in.readString();
        this.position = in.readString();
        this.iconUrl = in.readString();
    }

    public static final Parcelable.Creator<ProfileDataBundle> CREATOR = new ProfileDataBundleCreator();
}
