/*
 * Global-layout listener that, on every layout pass it is notified of, calls
 * Utils.applyToolbarAlpha with the View, Scrollable and Toolbar captured at creation.
 */
package com.brivivel.android.app.utils;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewTreeObserver;

final class ToolbarAlphaLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View view;
    private final com.github.ksoichiro.android.observablescrollview.Scrollable scrollable;
    private final Toolbar toolbar;

    private ToolbarAlphaLayoutListener(View view,
                                       com.github.ksoichiro.android.observablescrollview.Scrollable scrollable,
                                       Toolbar toolbar) {
        this.view = view;
        this.scrollable = scrollable;
        this.toolbar = toolbar;
    }

    /**
     * This class never unregisters itself, so the alpha update repeats on each layout pass unless
     * Utils or the caller removes the listener.
     */
    @Override
    public void onGlobalLayout() {
        Utils.applyToolbarAlpha(view, scrollable, toolbar);
    }

    public static ViewTreeObserver.OnGlobalLayoutListener create(View v,
            com.github.ksoichiro.android.observablescrollview.Scrollable s, Toolbar tb) {
        return new ToolbarAlphaLayoutListener(v, s, tb);
    }
}
