/*
 * Rx callback that pairs BadgeAttributes, fixed at create time, with each emitted HubSettings and
 * calls updateOpponentPosition with both. Only the settings side varies per emission. A different
 * attribute set needs a new instance.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Action1;

final class ChatHubSettingsAction implements Action1<HubSettings> {
    private final ChatFragment fragment;
    private final BadgeAttributes attributes;

    private ChatHubSettingsAction(ChatFragment fragment, BadgeAttributes attributes) {
        this.fragment = fragment;
        this.attributes = attributes;
    }

    public static Action1<HubSettings> create(ChatFragment fragment, BadgeAttributes attributes) {
        return new ChatHubSettingsAction(fragment, attributes);
    }

    @Override
    public void call(HubSettings hubSettings) {
        fragment.updateOpponentPosition(attributes, hubSettings);
    }
}
