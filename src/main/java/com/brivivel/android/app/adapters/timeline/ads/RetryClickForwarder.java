package com.brivivel.android.app.adapters.timeline.ads;

import android.view.View;

/**
 * Tap on an ad page whose image failed: starts the load again.
 */
final class RetryClickForwarder implements View.OnClickListener {
    /**
     * Holds no position; only the action is needed to retry.
     */
    private final ImageLoadAction action;

    private RetryClickForwarder(ImageLoadAction action) {
        this.action = action;
    }

    public static View.OnClickListener create(ImageLoadAction action) {
        return new RetryClickForwarder(action);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed through to the action.
        action.onRetryClicked(view);
    }
}
