/*
 * Click listener that ItemClickHandler.onImageError installs. A click calls onRetryClicked, which
 * reruns the whole image load for that page.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {

    private final ItemClickHandler task;

    private RetryClickListener(ItemClickHandler task) {
        this.task = task;
    }

    public static View.OnClickListener create(ItemClickHandler task) {
        return new RetryClickListener(task);
    }

    @Override
    public void onClick(View view) {
        task.onRetryClicked(view);
    }
}
