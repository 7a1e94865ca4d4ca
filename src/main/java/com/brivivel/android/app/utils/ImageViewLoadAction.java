/*
 * Deferred action that holds a Context and an ImageView; each invocation of call hands both to
 * Utils.cancelImageLoad. Both references stay held for as long as the action is referenced.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.widget.ImageView;

import rx.functions.Action0;

final class ImageViewLoadAction implements Action0 {
    private final Context context;
    private final ImageView imageView;

    private ImageViewLoadAction(Context context, ImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void call() {
        Utils.cancelImageLoad(context, imageView);
    }

    public static Action0 create(Context c, ImageView imageView) {
        return new ImageViewLoadAction(c, imageView);
    }
}
