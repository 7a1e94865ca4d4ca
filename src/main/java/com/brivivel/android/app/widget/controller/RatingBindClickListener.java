/*
 * Click handler that captures a rating controller, four strings, an activity and a
 * CompositeSubscription, and on each click passes them with the clicked view to the controller's
 * onBindClick.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;

import com.brivivel.android.app.activities.base.BaseAppActivity;

final class RatingBindClickListener implements View.OnClickListener {
    private final RatingPanelController controller;
    private final String value1;
    private final String value2;
    private final String value3;
    private final String value4;
    private final BaseAppActivity activity;
    /**
     * Held by reference and handed on with every click, so repeated clicks all work with this same
     * composite.
     */
    private final rx.subscriptions.CompositeSubscription action;

    private RatingBindClickListener(RatingPanelController controller, String value1, String value2, String value3, String value4, BaseAppActivity activity, rx.subscriptions.CompositeSubscription action) {
        this.controller = controller;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.activity = activity;
        this.action = action;
    }

    public static View.OnClickListener create(RatingPanelController controller, String value1, String value2, String value3, String value4, BaseAppActivity activity, rx.subscriptions.CompositeSubscription action) {
        return new RatingBindClickListener(controller, value1, value2, value3, value4, activity, action);
    }

    @Override
    public void onClick(View v) {
        // The argument order differs from the field order: value3 and value4 go first, then value1
        // and value2, so callers of create must supply the strings in create's order, not in
        // onBindClick's.
        controller.onBindClick(value3, value4, value1, value2, activity, action, v);
    }
}
