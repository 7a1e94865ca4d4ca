/*
 * Error callback for an image load. Each Throwable is passed to the owning ImageLoadAction's
 * onLoadError, together with the progress wheel, content view and empty view captured at creation.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import com.brivivel.android.app.widget.ProgressWheel;

import rx.functions.Action1;

final class LoadErrorAction implements Action1 {
    private final ImageLoadAction owner;
    private final View contentView;
    private final View emptyView;
    private final ProgressWheel progressWheel;

    /**
     * contentView and emptyView are both View, so swapping them at the call site compiles but
     * sends them to onLoadError in the wrong roles.
     */
    private LoadErrorAction(ImageLoadAction owner, ProgressWheel progressWheel, View contentView, View emptyView) {
        this.owner = owner;
        this.progressWheel = progressWheel;
        this.contentView = contentView;
        this.emptyView = emptyView;
    }

    public static Action1 create(ImageLoadAction owner, ProgressWheel progressWheel, View contentView, View emptyView) {
        return new LoadErrorAction(owner, progressWheel, contentView, emptyView);
    }

    @Override
    public void call(Object value) {
        this.owner.onLoadError(this.progressWheel, this.contentView, this.emptyView, (Throwable)value);
    }
}
