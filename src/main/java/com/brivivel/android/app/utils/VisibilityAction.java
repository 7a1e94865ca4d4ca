/*
 * ButterKnife view action carrying one visibility value; applying it to each view passes that
 * value, the view and its index to Utils.applyVisibility.
 */
package com.brivivel.android.app.utils;

import android.view.View;

import butterknife.ButterKnife;

final class VisibilityAction implements ButterKnife.Action {
    private final int visibility;

    private VisibilityAction(int visibility) {
        this.visibility = visibility;
    }

    @Override
    public void apply(View view, int i) {
        Utils.applyVisibility(visibility, view, i);
    }

    public static ButterKnife.Action create(int v) {
        return new VisibilityAction(v);
    }
}
