/*
 * Callback given the tapped row's session and its adapter position.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import com.brivivel.android.app.model.features.items.Session;

public interface BaseSessionsAdapter$SessionClickListener {

    void onSessionClicked(Session session, int position);

}
