/*
 * Android click listener that forwards each click on the retry control to the owning
 * ImageLoadAction's onRetryClicked.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    private final ImageLoadAction owner;

    private RetryClickListener(ImageLoadAction owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(ImageLoadAction owner) {
        return new RetryClickListener(owner);
    }

    @Override
    public void onClick(View view) {
        this.owner.onRetryClicked(view);
    }
}
