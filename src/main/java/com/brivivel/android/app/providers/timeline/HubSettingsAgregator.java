/*
 * RxJava Func1 that turns each HubSettings into the result of recentAttendeesFor on the bound
 * TimeLineAgregator; create builds a new instance each time because the class holds that
 * reference.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Func1;

final class HubSettingsAgregator implements Func1<HubSettings, Object> {
    private final TimeLineAgregator agregator;

    private HubSettingsAgregator(TimeLineAgregator agregator) {
        this.agregator = agregator;
    }

    public static Func1 create(TimeLineAgregator agregator) {
        return new HubSettingsAgregator(agregator);
    }

    @Override
    public Object call(HubSettings hubSettings) {
        return agregator.recentAttendeesFor(hubSettings);
    }
}
