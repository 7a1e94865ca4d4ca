/*
 * Implementation of BaseSessionsAdapter$SessionClickListener that relays each click, with its
 * Session and int argument, to the bound BaseDetailsFragment's onSessionClick.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.adapters.guide.schedule.BaseSessionsAdapter;
import com.brivivel.android.app.model.features.items.Session;


final class SessionClickRelay implements com.brivivel.android.app.adapters.guide.schedule.BaseSessionsAdapter$SessionClickListener {
    /**
     * Receives every relayed click.
     */
    private final BaseDetailsFragment fragment;

    private SessionClickRelay(BaseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static com.brivivel.android.app.adapters.guide.schedule.BaseSessionsAdapter$SessionClickListener create(BaseDetailsFragment fragment) {
        return new SessionClickRelay(fragment);
    }

    @Override
    public void onSessionClicked(Session arg0, int arg1) {
        // Both arguments pass through unchanged and in the same order.
        fragment.onSessionClick(arg0, arg1);
    }
}
