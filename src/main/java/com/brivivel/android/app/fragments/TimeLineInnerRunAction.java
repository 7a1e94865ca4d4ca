/*
 * Zero-argument action bound to one TimeLineLoadOlderListener that calls its finishLoadingOlder
 * each time it runs. Instances come only from create, because the constructor is private.
 */
package com.brivivel.android.app.fragments;


/**
 * Action that ends older-item loading on the captured TimeLineLoadOlderListener instance.
 */
final /* synthetic */ class TimeLineInnerRunAction implements rx.functions.Action0 {
    /**
     * Set once in the constructor and never reassigned, so every call acts on the same listener.
     */
    private final TimeLineLoadOlderListener owner;

    private TimeLineInnerRunAction(TimeLineLoadOlderListener timeLineFragment) {
        this.owner = timeLineFragment;
    }

    public static rx.functions.Action0 create(TimeLineLoadOlderListener owner) {
        return new TimeLineInnerRunAction(owner);
    }

    @Override
    public void call() {
        this.owner.finishLoadingOlder();
    }
}
