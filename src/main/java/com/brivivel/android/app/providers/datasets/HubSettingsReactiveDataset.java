/*
 * Caches the hub settings under the key "hub_settings". load() returns
 * SocialProvider.hubSettings() unchanged. get() reads the stored value and falls back to a new
 * HubSettings when nothing is stored.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;

/**
 * The hub settings of this app or event (hub.settings).
 */
public class HubSettingsReactiveDataset extends ReactiveDataset<HubSettings> {

    /**
     * Set by field injection after construction. Calling load() before that throws
     * NullPointerException.
     */
    SocialProvider socialProvider;

    /**
     * The same Jackson type passed to the base constructor, kept so get() can ask getStored for a
     * HubSettings.
     */
    private final JavaType mType;

    public HubSettingsReactiveDataset(SharedPreferences prefs, ObjectMapper mapper, Handler handler) {
        super(prefs, mapper, handler, "hub_settings", mapper.getTypeFactory().constructType(HubSettings.class));
        mType = mapper.getTypeFactory().constructType(HubSettings.class);
    }

    @Override
    Observable<HubSettings> load(HubSettings lastValue, Object arg) {
        return socialProvider.hubSettings();
    }

    /**
     * The stored settings, or the defaults when none are stored yet.
     */
    public HubSettings get() {
        // get never returns null. When nothing is stored, a default object is built on each call
        // and is not saved.
        final HubSettings stored = getStored(mType);
        return stored != null ? stored : new HubSettings();
    }
}
