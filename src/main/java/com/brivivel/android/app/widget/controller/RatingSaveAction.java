/*
 * Rx Action0 that, when invoked, calls the captured controller's openRatingFragment with four
 * strings and an activity, all fixed at creation.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.activities.base.BaseAppActivity;

final class RatingSaveAction implements rx.functions.Action0 {
    private final RatingPanelController controller;
    private final String value1;
    private final String value2;
    private final String value3;
    private final String value4;
    private final BaseAppActivity activity;

    private RatingSaveAction(RatingPanelController controller, String value1, String value2, String value3, String value4, BaseAppActivity activity) {
        this.controller = controller;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.activity = activity;
    }

    public static rx.functions.Action0 create(RatingPanelController controller, String value1, String value2, String value3, String value4, BaseAppActivity activity) {
        return new RatingSaveAction(controller, value1, value2, value3, value4, activity);
    }

    @Override
    public void call() {
        // The strings are passed in field order, value1 to value4, while RatingBindClickListener
        // reorders its strings before calling onBindClick.
        controller.openRatingFragment(value1, value2, value3, value4, activity);
    }
}
