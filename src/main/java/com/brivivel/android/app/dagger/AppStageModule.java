package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.ApiKey;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.AppStageId;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.utils.AppMetadataHelper;

/**
 * Values of one app stage: the app itself (event id null) or one of its events.
 */
public class AppStageModule {
    private final String appId;
    /**
     * Null for the app stage itself; set for an event stage.
     */
    private final String eventId;

    public AppStageModule(String appId, String eventId) {
        this.appId = appId;
        this.eventId = eventId;
    }

    @AppId
    public String provideAppId() {
        return appId;
    }

    // The builder app id is also the key the server knows the app by.
    @ApiKey
    public String provideApiKey() {
        return appId;
    }

    @IsSingle
    public Boolean provideIsSingle(AppMetadataHelper appMetadataHelper) {
        return appMetadataHelper.isSingle();
    }

    // A single-event app is its own event.
    @EventId
    public String provideEventId(@IsSingle Boolean isSingle, @AppId String appId) {
        // isSingle is unboxed here and must not be null. Example: isSingle true with no event
        // gives appId; isSingle false with no event gives null.
        if (eventId == null && isSingle) {
            return appId;
        }
        return eventId;
    }

    @AppStageId
    public String provideAppStageId(@AppId String appId) {
        // Falls back to the app id. Example: app "A" with event "E" gives "E"; app "A" with no
        // event gives "A".
        return eventId != null ? eventId : appId;
    }

    // In a single-event app every stage keeps its bookmarks under the app's event.
    @BriefcaseEventId
    public String provideBriefcaseEventId(@AppStageId String appStageId, @AppId String appId,
                                          @IsSingle Boolean isSingle) {
        // Otherwise the stage id is used, so each event keeps its own bookmarks.
        return isSingle ? appId : appStageId;
    }

    // Per-stage storage; LogoutActivity clears an event's file by the same name.
    public SharedPreferences providePreferences(Context context, @AppId String appId) {
        // eventId goes into the name as is; for the app stage %s formats null as the text "null",
        // giving "storate_A_null" for app "A".
        return context.getSharedPreferences(String.format("storate_%s_%s", appId, eventId),
                Context.MODE_PRIVATE);
    }

    @ForApplication
    public SharedPreferences provideAppSharedPrefs(Context context, @AppId String appId) {
        // The same name without the event suffix, so every stage of one app shares this file.
        return context.getSharedPreferences(String.format("storate_%s", appId),
                Context.MODE_PRIVATE);
    }
}
