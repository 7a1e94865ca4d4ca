/*
 * Error callback for a photo load: it keeps the holder, context, image Uri and fade-in flag from
 * creation, and when the load fails it forwards them with the error to
 * PhotoViewHolder.onImageLoadError.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.net.Uri;

import rx.functions.Action1;

final class PhotoLoadErrorAction implements Action1 {
    private final PhotoViewHolder holder;
    private final Context context;
    private final Uri uri;
    private final boolean fadeIn;

    private PhotoLoadErrorAction(PhotoViewHolder photoViewHolder, Context context, Uri uri, boolean
            fadeIn) {
        this.holder = photoViewHolder;
        this.context = context;
        this.uri = uri;
        this.fadeIn = fadeIn;
    }

    public static Action1 create(PhotoViewHolder photoViewHolder, Context context, Uri uri, boolean fadeIn) {
        return new PhotoLoadErrorAction(photoViewHolder, context, uri, fadeIn);
    }

    @Override
    public void call(Object throwable) {
        // The raw Action1 hands over an Object, which must be a Throwable or the cast throws.
        holder.onImageLoadError(context, uri, fadeIn, (Throwable) throwable);

    }
}
