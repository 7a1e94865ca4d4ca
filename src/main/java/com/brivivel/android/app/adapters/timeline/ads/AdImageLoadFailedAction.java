/*
 * RxJava error callback for an ad image load. It captures the ImageLoadAction and the three views
 * to update, then passes them with the error to onImageLoadFailed, which hides the wheel and shows
 * the retry view.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.view.View;

import com.brivivel.android.app.widget.ProgressWheel;

final class AdImageLoadFailedAction implements rx.functions.Action1 {
    private final ImageLoadAction action;
    private final ProgressWheel progressWheel;
    private final View retryHolder;
    private final View layout;

    private AdImageLoadFailedAction(ImageLoadAction action, ProgressWheel progressWheel, View retryHolder, View layout) {
        this.action = action;
        this.progressWheel = progressWheel;
        this.retryHolder = retryHolder;
        this.layout = layout;
    }

    public static rx.functions.Action1 create(ImageLoadAction action,
                             ProgressWheel progressWheel, View retryHolder, View layout) {
        return new AdImageLoadFailedAction(action, progressWheel,retryHolder, layout);
    }

    @Override
    public void call(Object p1) {
        // The cast relies on this raw Action1 being subscribed only as an error handler, where the
        // argument is a Throwable.
        action.onImageLoadFailed(progressWheel, retryHolder, layout, (Throwable) p1);
    }
}
