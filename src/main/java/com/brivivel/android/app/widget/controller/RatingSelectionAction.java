package com.brivivel.android.app.widget.controller;

import android.content.Context;

/**
 * Rx action that applies each emitted Float rating value to the captured view holder.
 */
final class RatingSelectionAction implements rx.c.b_2 {
    private final RatingPanelController.RatingViewHolder holder;
    private final Context context;

    private RatingSelectionAction(RatingPanelController.RatingViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    public static rx.c.b_2 create(RatingPanelController.RatingViewHolder holder, Context context) {
        return new RatingSelectionAction(holder, context);
    }

    @Override
    public void call(Object o) {
        // A null value reaches applyRatingValue as null and is not unboxed here.
        RatingPanelController.applyRatingValue(holder, context, (Float) o);
    }
}
