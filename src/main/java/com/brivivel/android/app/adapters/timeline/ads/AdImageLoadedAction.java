/*
 * RxJava success callback for an ad image load that captures the ImageLoadAction, progress wheel,
 * page layout and page position and forwards them to onImageLoaded when the load emits.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.view.View;

import com.brivivel.android.app.widget.ProgressWheel;

final class AdImageLoadedAction implements rx.functions.Action1 {
    private final ImageLoadAction action;
    private final ProgressWheel progressWheel;
    private final View layout;
    private final int position;

    private AdImageLoadedAction(ImageLoadAction action, ProgressWheel progressWheel, View layout, int position) {
        this.action = action;
        this.progressWheel = progressWheel;
        this.layout = layout;
        this.position = position;
    }

    public static rx.functions.Action1 create(ImageLoadAction action, ProgressWheel progressWheel, View layout, int position) {
        return new AdImageLoadedAction(action, progressWheel, layout, position);
    }

    @Override
    public void call(Object p1) {
        // The emitted item is cast to Void and passed on, and onImageLoaded does not use it.
        action.onImageLoaded(progressWheel, layout, position, (Void) p1);
    }
}
