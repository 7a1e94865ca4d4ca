/*
 * Forwards each emitted value to onHubSettings on the captured fragment, cast to HubSettings.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Action1;

final class BaseDetailsHubSettingsAction implements Action1 {
    private final BaseDetailsFragment fragment;

    private BaseDetailsHubSettingsAction(BaseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(BaseDetailsFragment fragment) {
        return new BaseDetailsHubSettingsAction(fragment);
    }

    @Override
    public void call(Object x) {
        // The raw Action1 accepts any Object, so a value that is not a HubSettings throws
        // ClassCastException here.
        fragment.onHubSettings((HubSettings) x);
    }
}
