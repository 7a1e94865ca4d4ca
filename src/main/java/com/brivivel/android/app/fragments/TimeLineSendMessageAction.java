package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * No-argument action that triggers the timeline fragment's send-message step.
 */
final /* synthetic */ class TimeLineSendMessageAction implements rx.c.a_2 {
    private final TimeLineFragment fragment;

    private TimeLineSendMessageAction(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.a_2 create(TimeLineFragment fragment) {
        return new TimeLineSendMessageAction(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void a() {
        // Each invocation repeats the step; this class does nothing to stop repeated calls.
        this.fragment._lambda$sendMessage$0();
    }
}
