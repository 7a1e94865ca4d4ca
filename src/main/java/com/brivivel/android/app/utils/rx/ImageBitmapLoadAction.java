/*
 * OnSubscribe that captures a context and an image Uri.
 */
package com.brivivel.android.app.utils.rx;

import android.content.Context;
import android.net.Uri;

final class ImageBitmapLoadAction implements rx.Observable.OnSubscribe {

    private final Context context;
    private final Uri uri;

    private ImageBitmapLoadAction(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public static rx.Observable.OnSubscribe create(Context context, Uri uri) {
        return new ImageBitmapLoadAction(context, uri);
    }

    @Override
    public void call(Object x) {
        // For each subscription, the subscriber is passed with the Uri to RxUtils.subscribeBitmap,
        // so every subscriber starts its own load.
        RxUtils.subscribeBitmap(context, uri, (rx.Subscriber) x);
    }
}
