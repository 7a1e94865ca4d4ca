/*
 * Error callback for a timeline image load: it carries one photo page's views and forwards the
 * failure to ItemClickHandler.onImageError.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.ImageView;

import com.brivivel.android.app.widget.ProgressWheel;

import rx.functions.Action1;

final class ImageErrorAction implements Action1 {

    private final ItemClickHandler task;
    private final ProgressWheel wheel;
    /**
     * ItemClickHandler passes its retry holder here, so this is the view onImageError shows.
     */
    private final View footer;
    private final ImageView imageView;

    private ImageErrorAction(ItemClickHandler task, ProgressWheel wheel, View footer, ImageView imageView) {
        this.task = task;
        this.wheel = wheel;
        this.footer = footer;
        this.imageView = imageView;
    }

    public static Action1 create(ItemClickHandler task, ProgressWheel wheel, View footer, ImageView imageView) {
        return new ImageErrorAction(task, wheel, footer, imageView);
    }

    @Override
    public void call(Object o) {
        // The emitted object is cast to Throwable, as it arrives on the error path.
        task.onImageError(wheel, footer, imageView, (Throwable) o);
    }
}
