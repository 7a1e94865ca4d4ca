/*
 * Action0 that holds one OkHttp Call and cancels it when run.
 */
package com.brivivel.android.app.utils.rx;

final class ReleaseAction implements rx.functions.Action0 {
    private final com.squareup.okhttp.Call releasable;

    private ReleaseAction(com.squareup.okhttp.Call releasable) {
        this.releasable = releasable;
    }

    /**
     * Wraps the call without checks, so a null call would throw only when the action runs.
     */
    public static rx.functions.Action0 create(com.squareup.okhttp.Call releasable) {
        return new ReleaseAction(releasable);
    }

    @Override
    public void call() {
        releasable.cancel();
    }
}
