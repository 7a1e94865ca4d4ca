/*
 * Describes one login session of a profile: its token, whether it is the current one, its last
 * activity time, a name and a platform. Jackson parses latestActivity with FullDateDeserializer,
 * and parceling goes through ProfileSessionParcelablePlease and ProfileSessionCreator.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;

public class ProfileSession implements Parcelable {

    public String token;

    public boolean current;

    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date latestActivity;

    public String name;

    public String platform;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ProfileSessionParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<ProfileSession> CREATOR = new ProfileSessionCreator();
}
