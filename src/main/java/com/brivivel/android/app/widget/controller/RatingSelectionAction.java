/*
 * Rx Action1 that passes each emitted Float to the static RatingPanelController.showYourRating,
 * together with a view holder and a Context captured at creation.
 */
package com.brivivel.android.app.widget.controller;

import android.content.Context;

final class RatingSelectionAction implements rx.functions.Action1 {
    private final RatingPanelController$RatingViewHolder holder;
    private final Context context;

    private RatingSelectionAction(RatingPanelController$RatingViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    public static rx.functions.Action1 create(RatingPanelController$RatingViewHolder holder, Context context) {
        return new RatingSelectionAction(holder, context);
    }

    @Override
    public void call(Object o) {
        // A null emission is passed on as null, and any value that is not a Float makes the cast
        // throw ClassCastException.
        RatingPanelController.showYourRating(holder, context, (Float) o);
    }
}
