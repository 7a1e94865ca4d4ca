/*
 * Action0 that holds a context and a Picasso target and, when run, hands both to
 * RxUtils.cancelImageRequest.
 */
package com.brivivel.android.app.utils.rx;

import android.content.Context;

final class CancelImageRequestAction implements rx.functions.Action0 {

    private final Context context;
    private final com.squareup.picasso.Target target;

    private CancelImageRequestAction(Context context, com.squareup.picasso.Target target) {
        this.context = context;
        this.target = target;
    }

    /**
     * Wraps the pair without checks; each call builds a new action.
     */
    public static rx.functions.Action0 create(Context context, com.squareup.picasso.Target target) {
        return new CancelImageRequestAction(context, target);
    }

    @Override
    public void call() {
        RxUtils.cancelImageRequest(context, target);
    }
}
