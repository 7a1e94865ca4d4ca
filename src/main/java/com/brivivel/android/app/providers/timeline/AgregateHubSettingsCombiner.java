/*
 * RxJava Func2 that takes a HubSettings and another value and returns what the static
 * TimeLineAgregator.keepSettings makes of the two; one stateless instance is shared through
 * getInstance.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Func2;

final class AgregateHubSettingsCombiner implements Func2<HubSettings, Object, Object> {
    private final static AgregateHubSettingsCombiner INSTANCE = new AgregateHubSettingsCombiner();

    private AgregateHubSettingsCombiner() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(HubSettings hubSettings, Object value) {
        return TimeLineAgregator.keepSettings(hubSettings, value);
    }
}
