/*
 * Observable source for loading one image into one ImageView. Each subscription hands the Context,
 * the view, the Uri, the placeholder Drawable and the subscriber to Utils.loadTimelineImage, so
 * that method decides what subscribers receive.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

final class TimelineImageLoader implements rx.Observable.OnSubscribe {

    private final Context context;
    private final ImageView imageView;
    private final Uri uri;
    private final Drawable placeholder;

    /**
     * create is the only way to build an instance, and none of the four references is checked for
     * null here.
     */
    private TimelineImageLoader(Context context, ImageView imageView, Uri uri, Drawable placeholder) {
        this.context = context;
        this.imageView = imageView;
        this.uri = uri;
        this.placeholder = placeholder;
    }

    @Override
    public void call(Object subscriber) {
        // The subscriber must be an rx.Subscriber; the same view, uri and placeholder are reused on every
        // subscription.
        Utils.loadTimelineImage(context, imageView, uri, placeholder, (rx.Subscriber) subscriber);
    }

    public static rx.Observable.OnSubscribe create(Context c, ImageView imageView, Uri u, Drawable drawable) {
        return new TimelineImageLoader(c, imageView, u, drawable);
    }
}
