/*
 * Action that combines each emitted value with context fixed at creation. Each HubSettings it
 * receives is passed, together with the captured ButtonsViewHolder, to the captured
 * SocialButtonsFragment's onHubSettingsChanged. Both references are final, so one instance always
 * targets the same fragment and holder.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.SocialButtonsFragment$ButtonsViewHolder;
import com.brivivel.android.app.model.requestademo.HubSettings;


final /* synthetic */ class SocialButtonsHubSettingsAction implements rx.functions.Action1 {
    private final SocialButtonsFragment fragment;
    /**
     * Stored with the fragment so that every call passes this same holder back to the fragment.
     */
    private final SocialButtonsFragment$ButtonsViewHolder holder;

    private SocialButtonsHubSettingsAction(SocialButtonsFragment fragment, SocialButtonsFragment$ButtonsViewHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    public static rx.functions.Action1 create(SocialButtonsFragment fragment, SocialButtonsFragment$ButtonsViewHolder holder) {
        return new SocialButtonsHubSettingsAction(fragment, holder);
    }

    @Override
    public void call(Object obj) {
        // The holder goes first and the cast HubSettings second; a value of another type throws
        // ClassCastException.
        this.fragment.onHubSettingsChanged(this.holder, (HubSettings) obj);
    }
}
