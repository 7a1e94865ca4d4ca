/*
 * Success callback for a timeline image load that carries one photo page's views, its hidden flag
 * and its pager position, and forwards them to ItemClickHandler.onImageLoaded.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.ImageView;

import com.brivivel.android.app.widget.ProgressWheel;

import rx.functions.Action1;

final class ImageLoadedAction implements Action1 {

    private final ItemClickHandler task;
    private final ProgressWheel wheel;
    private final View footer;
    /**
     * Hidden flag of the photo; when true, onImageLoaded attaches no click listener, so the image
     * stays unclickable.
     */
    private final boolean flag;
    private final ImageView imageView;
    private final int position;

    private ImageLoadedAction(ItemClickHandler task, ProgressWheel wheel, View footer, boolean flag, ImageView imageView, int position) {
        this.task = task;
        this.wheel = wheel;
        this.footer = footer;
        this.flag = flag;
        this.imageView = imageView;
        this.position = position;
    }

    public static Action1 create(ItemClickHandler task, ProgressWheel wheel, View footer, boolean flag, ImageView imageView, int position) {
        return new ImageLoadedAction(task, wheel, footer, flag, imageView, position);
    }

    @Override
    public void call(Object o) {
        // The emitted value is a Void and carries no data; only the arrival of the event matters.
        task.onImageLoaded(wheel, footer, flag, imageView, position, (Void) o);
    }
}
