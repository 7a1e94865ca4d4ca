package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.c.b_2;

/**
 * Action that forwards each emitted HubSettings to the fragment's onHubSettings.
 */
final class BaseDetailsHubSettingsAction implements b_2 {
    private final BaseDetailsFragment fragment;

    private BaseDetailsHubSettingsAction(BaseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(BaseDetailsFragment fragment) {
        return new BaseDetailsHubSettingsAction(fragment);
    }

    @Override
    public void call(Object x) {
        // Anything but a HubSettings or null throws ClassCastException.
        fragment.onHubSettings((HubSettings) x);
    }
}
