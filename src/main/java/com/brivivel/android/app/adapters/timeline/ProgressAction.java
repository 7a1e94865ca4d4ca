/*
 * RxJava callback that moves a ProgressWheel to each emitted progress value.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.widget.ProgressWheel;

import rx.functions.Action1;

final class ProgressAction implements Action1 {
    private final ProgressWheel wheel;

    private ProgressAction(ProgressWheel wheel) {
        this.wheel = wheel;
    }

    public static Action1 create(ProgressWheel wheel) {
        return new ProgressAction(wheel);
    }

    @Override
    public void call(Object o) {
        // Values must be Integers; PhotoPagerAdapter delivers them on the main thread.
        wheel.setProgress((Integer) o);
    }
}
