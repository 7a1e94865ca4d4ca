/*
 * Forwards every HubSettings value an Rx stream emits to the attendee adapter's applyHubSettings;
 * create is the only way to build one, and it keeps the adapter for all later calls.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Action1;

/**
 * Hands each hub settings update to the attendee adapter.
 */
final class AttendeeHubSettingsAction implements Action1<HubSettings> {
    private final AttendeeAdapter adapter;

    private AttendeeHubSettingsAction(AttendeeAdapter adapter) {
        this.adapter = adapter;
    }

    public static Action1<HubSettings> create(AttendeeAdapter adapter) {
        return new AttendeeHubSettingsAction(adapter);
    }

    @Override
    public void call(HubSettings settings) {
        adapter.applyHubSettings(settings);
    }
}
