/*
 * Action1 that casts each emitted item to Triple and passes it to the fragment's applyHubSettings,
 * together with the ProgressCallback captured at creation. An item that is not a Triple raises
 * ClassCastException.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.utils.Triple;

import rx.functions.Action1;

final class BadgePanelViewCreatedAction implements Action1 {
    private final BadgePanelFragment fragment;
    private final ProgressCallback progress;
    
    private BadgePanelViewCreatedAction(final BadgePanelFragment fragment, final ProgressCallback progress) {
        this.fragment = fragment;
        this.progress = progress;
    }
    
    public static Action1 create(final BadgePanelFragment fragment, final ProgressCallback progress) {
        return new BadgePanelViewCreatedAction(fragment, progress);
    }
    
    @Override
    public void call(final Object p1) {
        this.fragment.applyHubSettings(this.progress, (Triple)p1);
    }
}
