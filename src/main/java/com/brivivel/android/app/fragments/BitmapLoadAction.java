/*
 * Bridges an RxJava Bitmap result to the image widgets. The zoomable image view and progress wheel
 * are captured at creation, and each emitted Bitmap is handed with them to
 * ImageLoadAction.setLoadedImage.
 */
package com.brivivel.android.app.fragments;

import android.graphics.Bitmap;

import com.brivivel.android.app.widget.ProgressWheel;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import rx.functions.Action1;

final class BitmapLoadAction implements Action1 {
    private final SubsamplingScaleImageView imageView;
    private final ProgressWheel progressWheel;

    private BitmapLoadAction(SubsamplingScaleImageView imageView, ProgressWheel progressWheel) {
        this.imageView = imageView;
        this.progressWheel = progressWheel;
    }

    public static Action1 create(SubsamplingScaleImageView imageView, ProgressWheel progressWheel) {
        return new BitmapLoadAction(imageView, progressWheel);
    }

    @Override
    public void call(Object value) {
        // The helper is static, so this action needs no ImageLoadAction instance, only the two
        // captured views and the cast Bitmap.
        ImageLoadAction.setLoadedImage(this.imageView, this.progressWheel, (Bitmap)value);
    }
}
