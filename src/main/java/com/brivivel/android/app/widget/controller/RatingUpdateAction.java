/*
 * Rx Action1 that gives each emitted Rating to the captured controller's showRating, together with
 * the view holder and Context fixed at creation.
 */
package com.brivivel.android.app.widget.controller;

import android.content.Context;

import com.brivivel.android.app.model.Rating;

final class RatingUpdateAction implements rx.functions.Action1 {
    private final RatingPanelController controller;
    private final RatingPanelController$RatingViewHolder holder;
    private final Context context;

    private RatingUpdateAction(RatingPanelController controller, RatingPanelController$RatingViewHolder holder, Context context) {
        this.controller = controller;
        this.holder = holder;
        this.context = context;
    }

    public static rx.functions.Action1 create(RatingPanelController controller, RatingPanelController$RatingViewHolder holder, Context context) {
        return new RatingUpdateAction(controller, holder, context);
    }

    @Override
    public void call(Object rating) {
        // RatingSelectionAction calls a static method, but this one calls an instance method, so
        // the controller stays reachable for as long as a subscription holds this action.
        controller.showRating(holder, context, (Rating) rating);
    }
}
