/*
 * Builds analytics reports for the app, adding identifying values to every report. createParams
 * takes the base parameters and adds app_id, plus event_id and device_id when they are known. The
 * device id is looked up first in the event preferences and then in the app preferences. Only
 * appId is set by the constructor; eventId and the two preference fields are filled in by
 * injection afterwards and stay null until then. The report methods pass sendReport an action name
 * followed by alternating names and values.
 */
package com.brivivel.android.app.keen;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;

import java.util.Map;

import javax.inject.Inject;

/**
 * Analytics of one app stage: every report carries the app id, the event id and the device id.
 */
public class KeenHelper extends BaseKeenHelper {
    /**
     * Passed to the superclass constructor.
     */
    private static final String COLLECTION = "app_events";
    /**
     * The same key is read from both preference files.
     */
    private static final String DEVICE_ID = "deviceId";

    private final String appId;

    /**
     * Null until field injection has run; while it is null, createParams leaves out event_id.
     */
    @EventId
    String eventId;

    @ForApplication
    SharedPreferences appPreferences;

    /**
     * Has no qualifier annotation, unlike appPreferences; it is null until injected, and while it
     * is null the device id comes only from appPreferences.
     */
    SharedPreferences eventPreferences;

    @Inject
    public KeenHelper(@AppId String appId) {
        super(COLLECTION);
        this.appId = appId;
    }

    @Override
    protected String getScope() {
        return SCOPE_APP;
    }

    @Override
    protected Map<String, Object> createParams() {
        // Starts from the superclass parameters; app_id is always added, even when appId is null.
        Map<String, Object> params = super.createParams();
        params.put("app_id", appId);
        if (eventId != null) {
            params.put("event_id", eventId);
        }
        // If both preference files lack the key, device_id is left out and no placeholder is
        // added.
        String deviceId = deviceId();
        if (deviceId != null) {
            params.put("device_id", deviceId);
        }
        return params;
    }

    // The event's own device id comes first; the app-wide one is the fallback.
    private String deviceId() {
        // Example: if the event preferences hold a device id, that value is used and
        // appPreferences is never read; if they hold none, or are null, the lookup falls through
        // to appPreferences.
        String deviceId = eventPreferences != null ? eventPreferences.getString(DEVICE_ID, null) : null;
        if (deviceId == null && appPreferences != null) {
            deviceId = appPreferences.getString(DEVICE_ID, null);
        }
        return deviceId;
    }

    /**
     * Key, value pairs naming one advertisement.
     */
    static String[] adParams(Advertisement advertisement) {
        // Name and value alternate: index 0 is "ad_id", 1 is the id, 2 is "ad_type" and 3 is the
        // type. The callers depend on exactly these four positions.
        return new String[]{"ad_id", advertisement.id, "ad_type", advertisement.type};
    }

    public void reportAdsView(Advertisement advertisement, String attendeeId) {
        // Spreads the four ad entries out one by one between the action name and the attendee
        // pair.
        String[] ad = adParams(advertisement);
        sendReport("action", "ads_view", ad[0], ad[1], ad[2], ad[3], "attendee_id", attendeeId);
    }

    public void reportAdsAction(Advertisement advertisement, String attendeeId) {
        String[] ad = adParams(advertisement);
        sendReport("action", "ads_action", ad[0], ad[1], ad[2], ad[3], "attendee_id", attendeeId);
    }

    public void reportObjectDetails(String featureId, String objectType, String objectId,
                                    String parentId, String source) {
        sendReport("action", "object_details",
                "feature_id", featureId,
                "object_type", objectType,
                "object_id", objectId,
                "parent_id", parentId,
                "source", source);
    }

    public void reportFeature(Feature feature) {
        // Reads id, type and name directly from feature, so a null feature throws a
        // NullPointerException.
        sendReport("action", "feature", "feature_id", feature.id, "feature_type", feature.type,
                "feature_name", feature.name);
    }

    public void reportFeatureSearch(String query, String featureId) {
        sendReport("action", "feature_search", "query", query, "feature_id", featureId);
    }

    public void reportAttendeeSearch(String query) {
        sendReport("action", "attendee_search", "query", query);
    }

    public void reportTagSearch(String tagId) {
        sendReport("action", "tag_search", "tag_id", tagId);
    }

    public void reportCheckin(String eventId, boolean isEventbrite) {
        // The boolean is sent as the text "true" or "false".
        sendReport("action", "checkin", "checkin_event_id", eventId,
                "eventbrite", String.valueOf(isEventbrite));
    }

    public void reportCheckout(String eventId) {
        sendReport("action", "checkout", "checkout_event_id", eventId);
    }

    public void reportFavorite(String itemId, int reminderMinutes) {
        // Example: a reminderMinutes of 15 is sent as "15".
        sendReport("action", "favorite", "object_id", itemId,
                "reminder", String.valueOf(reminderMinutes));
    }

    public void reportFileView(String fileId) {
        sendReport("action", "file_view", "object_id", fileId);
    }

    public void reportViewTimeline() {
        sendReport("action", "view_timeline");
    }

    public void reportViewQuickPoll(QuickPollEntry poll) {
        // This overload always sends "timeline" as the source and sends no parent_id.
        sendReport("action", "view_quick_poll", "poll_id", poll.id, "source", "timeline");
    }

    public void reportViewQuickPoll(QuickPollEntry poll, String source, String parentId) {
        sendReport("action", "view_quick_poll", "poll_id", poll.id, "source", source,
                "parent_id", parentId);
    }

    public void reportViewActivityScreenOf(String attendeeId) {
        sendReport("action", "view_activity", "attendee_id", attendeeId);
    }

    public void reportViewContentScreenOf(String ownerId, String itemId) {
        sendReport("action", "view_content", "attendee_id", ownerId, "object_id", itemId);
    }
}
