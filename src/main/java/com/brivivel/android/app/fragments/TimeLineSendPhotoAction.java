package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * No-argument action that triggers the timeline fragment's send-photo step.
 */
final /* synthetic */ class TimeLineSendPhotoAction implements rx.c.a_2 {
    private final TimeLineFragment fragment;

    private TimeLineSendPhotoAction(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.a_2 create(TimeLineFragment fragment) {
        return new TimeLineSendPhotoAction(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void a() {
        // Repeated invocations repeat the step; nothing here prevents that.
        this.fragment._lambda$sendPhoto$1();
    }
}
