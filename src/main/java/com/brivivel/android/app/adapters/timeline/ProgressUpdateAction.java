/*
 * Pushes each emitted progress value onto a ProgressWheel.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.widget.ProgressWheel;

import rx.functions.Action1;

final class ProgressUpdateAction implements Action1 {
    private final ProgressWheel wheel;

    private ProgressUpdateAction(ProgressWheel progressWheel) {
        this.wheel = progressWheel;
    }

    public static Action1 create(ProgressWheel progressWheel) {
        return new ProgressUpdateAction(progressWheel);
    }

    @Override
    public void call(Object progress) {
        // Values must be non-null Integers: anything else fails the cast, and null fails on
        // unboxing to int.
        wheel.setProgress(((Integer) progress).intValue());
    }
}
