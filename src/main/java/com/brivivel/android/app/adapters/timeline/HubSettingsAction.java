/*
 * RxJava callback that hands each emitted value to TimeLineAdapter.applyHubSettings.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Action1;

final class HubSettingsAction implements Action1 {

    private final TimeLineAdapter adapter;

    private HubSettingsAction(TimeLineAdapter adapter) {
        this.adapter = adapter;
    }

    public static Action1 create(TimeLineAdapter adapter) {
        return new HubSettingsAction(adapter);
    }

    @Override
    public void call(Object o) {
        // The value is cast to HubSettings, so an emission of any other type throws
        // ClassCastException.
        adapter.applyHubSettings((HubSettings) o);
    }
}
