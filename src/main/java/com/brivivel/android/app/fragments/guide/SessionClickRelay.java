package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.adapters.guide.schedule.BaseSessionsAdapter;
import com.brivivel.android.app.model.features.items.Session;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Relays session clicks from the sessions adapter to the details fragment, passing the clicked
 * Session and its int argument unchanged.
 */
final class SessionClickRelay implements BaseSessionsAdapter.SessionClickListener {
    private final BaseDetailsFragment fragment;

    private SessionClickRelay(BaseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseSessionsAdapter.SessionClickListener create(BaseDetailsFragment fragment) {
        return new SessionClickRelay(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onSessionClicked(Session arg0, int arg1) {
        // Both arguments go straight through unchanged.
        fragment._lambda$onCreate$0(arg0, arg1);
    }
}
