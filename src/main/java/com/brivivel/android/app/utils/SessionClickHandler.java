/*
 * Session click listener for schedule adapters that binds one SearchEngine and one
 * ScheduleFeature; each click forwards the clicked Session and its position to
 * SearchEngine.handleSessionClick together with that feature.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.adapters.guide.schedule.BaseSessionsAdapter$SessionClickListener;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;

final class SessionClickHandler implements BaseSessionsAdapter$SessionClickListener {
    private final SearchEngine engine;
    private final ScheduleFeature feature;

    private SessionClickHandler(SearchEngine engine, ScheduleFeature feature) {
        this.engine = engine;
        this.feature = feature;
    }

    /**
     * position passes through exactly as the adapter reports it, with no range check here.
     */
    @Override
    public void onSessionClicked(Session item, int position) {
        engine.handleSessionClick(feature, item, position);
    }

    public static BaseSessionsAdapter$SessionClickListener create(SearchEngine e, ScheduleFeature f) {
        return new SessionClickHandler(e, f);
    }
}
