package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Action that ends older-item loading on the captured TimeLineFragment$2 instance.
 */
final /* synthetic */ class TimeLineInnerRunAction implements rx.c.a_2 {
    private final TimeLineFragment$2 owner;

    private TimeLineInnerRunAction(TimeLineFragment$2 timeLineFragment) {
        this.owner = timeLineFragment;
    }

    public static rx.c.a_2 create(TimeLineFragment$2 owner) {
        return new TimeLineInnerRunAction(owner);
    }

    @Override
    @LambdaForm$Hidden
    public void a() {
        // Each call runs finishLoadingOlder again on the same owner.
        this.owner.finishLoadingOlder();
    }
}
