/*
 * Forwards every layout change of the view it is registered on to
 * AvatarsCirclesView.onLayoutChanged, passing all nine arguments unchanged. It holds a strong
 * reference to that view, which stays reachable while the listener is registered.
 */
package com.brivivel.android.app.widget;

import android.view.View;

/**
 * Layout listener of AvatarsCirclesView: recounts the avatar slots after each layout pass.
 */
final class AvatarsLayoutChangeListener implements View.OnLayoutChangeListener {
    private final AvatarsCirclesView view;

    private AvatarsLayoutChangeListener(AvatarsCirclesView view) {
        this.view = view;
    }

    public static View.OnLayoutChangeListener create(AvatarsCirclesView view) {
        return new AvatarsLayoutChangeListener(view);
    }

    @Override
    public void onLayoutChange(View v, int l, int t, int r, int b, int oldl, int oldt, int oldr, int oldb) {
        view.onLayoutChanged(v, l, t, r, b, oldl, oldt, oldr, oldb);
    }
}
