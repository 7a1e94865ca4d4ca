/*
 * Success callback for a photo load: once the image is ready, it passes the fade-in flag and
 * context captured at creation to PhotoViewHolder.onImageLoaded.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;

import rx.functions.Action1;

final class PhotoLoadSuccessAction implements Action1 {
    private final PhotoViewHolder holder;
    private final boolean fadeIn;
    private final Context context;

    private PhotoLoadSuccessAction(PhotoViewHolder photoViewHolder, boolean fadeIn, Context context) {
        this.holder = photoViewHolder;
        this.fadeIn = fadeIn;
        this.context = context;
    }

    public static Action1 create(PhotoViewHolder photoViewHolder, boolean fadeIn, Context context) {
        return new PhotoLoadSuccessAction(photoViewHolder, fadeIn, context);
    }

    @Override
    public void call(Object aVoid) {
        // A Void value can only be null, so the cast carries no data and only matches
        // onImageLoaded's signature.
        holder.onImageLoaded(fadeIn, context, (Void) aVoid);
    }
}
