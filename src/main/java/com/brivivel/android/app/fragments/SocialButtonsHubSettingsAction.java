package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.SocialButtonsFragment.ButtonsViewHolder;
import com.brivivel.android.app.model.requestademo.HubSettings;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Binds one view holder with its fragment so each HubSettings update lands on that specific
 * holder.
 */
final /* synthetic */ class SocialButtonsHubSettingsAction implements rx.c.b_2 {
    private final SocialButtonsFragment fragment;
    private final ButtonsViewHolder holder;

    private SocialButtonsHubSettingsAction(SocialButtonsFragment fragment, ButtonsViewHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    public static rx.c.b_2 create(SocialButtonsFragment fragment, ButtonsViewHolder holder) {
        return new SocialButtonsHubSettingsAction(fragment, holder);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The holder is captured at creation, so later updates still target it even if the view is
        // rebound.
        this.fragment._lambda$onViewCreated$0(this.holder, (HubSettings) obj);
    }
}
