/*
 * Rx callback subscribed per page to the application's image loading progress stream. Each emitted
 * Integer is set on the page's ProgressWheel; PhotoDetailsPagerAdapter delivers the values on the
 * main thread.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.widget.ProgressWheel;

import rx.functions.Action1;

final class ProgressUpdateAction implements Action1 {

    private final ProgressWheel progressWheel;

    private ProgressUpdateAction(ProgressWheel progressWheel) {
        this.progressWheel = progressWheel;
    }

    public static Action1 create(ProgressWheel progressWheel) {
        return new ProgressUpdateAction(progressWheel);
    }

    @Override
    public void call(Object obj) {
        progressWheel.setProgress(((Integer) obj));
    }
}
