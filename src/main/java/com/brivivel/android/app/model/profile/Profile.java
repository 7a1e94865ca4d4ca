/*
 * Holds a user's profile as Jackson reads it and as Android passes it between components as a
 * Parcelable: ids, ban and verification flags, social links, settings, active sessions and invite
 * status. The verified string goes through Utils.isVerified, and the flag stays true when it is
 * absent. hasSocialNetwork and isPrecreated answer questions from the stored social map and invite
 * status.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class Profile implements Parcelable {

    public String id;
    public String rev;
    public boolean isBanned;
    public boolean isVerified = true;

    public Map<String, String> social;

    public Map<String, String> settings;

    @JsonDeserialize(using = JsonUtils.ProfileSessionsDeserializer.class)
    public List<ProfileSession> activeSessions;


    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date createdAt;
    public String inviteStatus;

    @JsonProperty("verified")
    public void setVerified(String verified) {
        isVerified = Utils.isVerified(verified);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ProfileParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Profile> CREATOR = new ProfileCreator();

    public boolean hasSocialNetwork(SocialNetwork network) {
        // Looks the network up by its toString form; a null social map or a missing or empty entry
        // gives false.
        return social != null && !TextUtils.isEmpty(social.get(network.toString()));
    }

    public boolean isPrecreated() {
        return Utils.isPrecreatedProfile(inviteStatus);
    }
}
