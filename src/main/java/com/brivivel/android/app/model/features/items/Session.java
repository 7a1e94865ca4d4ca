package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * One schedule session. Start and end are local times of the event; the owning ScheduleFeature
 * sets zoneId, featureId, featureName and the resolved track list after parsing.
 */
public class Session implements Parcelable, GuideItem, Taggable, HasPriority, SearchableItem {

    public String id;
    public String type = "schedule-session";
    public String featureId;
    public String featureName;

    public String title;
    public String description;
    public String location;

    /**
     * Local times with no offset; zoneId says which zone they belong to.
     */
    public LocalDateTime startTime;
    public LocalDateTime endTime;

    /**
     * Time zone of the event, set from the schedule settings; not read from JSON.
     */
    @JsonIgnore
    public ZoneId zoneId;

    /**
     * Ids of the session's tracks, as sent in JSON.
     */
    public List<String> track;

    public List<FileItem> files;

    public Map<String, Double> priority;

    /**
     * Tracks resolved from the track ids by the owning feature.
     */
    @JsonIgnore
    List<Track> trackList;

    public Session() {
    }

    public boolean hasTracks() {
        // Looks only at the JSON ids, not at the resolved trackList.
        return track != null && !track.isEmpty();
    }

    public void setTrackList(List<Track> trackList) {
        this.trackList = trackList;
    }

    /**
     * The resolved tracks; a session without any gives the single "no track" entry.
     */
    public List<Track> getTrackList(Context context) {
        // The fallback is not stored into trackList. It is an immutable one-element list, so
        // callers must not modify the result.
        if (trackList == null || trackList.isEmpty()) {
            return Collections.singletonList(Track.none(context));
        }
        return trackList;
    }

    @Override
    public List<String> searchBy() {
        // The description is HTML and is converted so markup does not match queries. Title and
        // location may be null.
        return Arrays.asList(title,
                location,
                Utils.htmlToText(description));
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getIconUrl() {
        // Sessions have no icon, so callers always get null.
        return null;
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
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SessionParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Resolved tracks and zoneId come back from the parcel too, so the owning feature need not set
     * them again.
     */
    public static final Creator<Session> CREATOR = new Creator<Session>() {
        public Session createFromParcel(Parcel source) {
            Session target = new Session();
            SessionParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Session[] newArray(int size) {
            return new Session[size];
        }
    };
}
