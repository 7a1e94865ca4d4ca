package com.brivivel.android.app.adapters.timeline.ads;

import android.view.View;

/**
 * Tap on a loaded ad page: reports the page position fixed when the image loaded.
 */
final class AdViewClickForwarder implements View.OnClickListener {
    private final ImageLoadAction action;
    /**
     * Page index fixed when the forwarder is made, so a click reports that page.
     */
    private final int position;

    private AdViewClickForwarder(ImageLoadAction action, int position) {
        this.action = action;
        this.position = position;
    }

    public static View.OnClickListener create(ImageLoadAction action, int position) {
        return new AdViewClickForwarder(action, position);
    }

    @Override
    public void onClick(View view) {
        // The tapped view is passed along with it.
        action.notifyAdClicked(position, view);
    }
}
