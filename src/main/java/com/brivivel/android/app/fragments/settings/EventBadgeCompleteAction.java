/*
 * Action0 bound to one EventBadgeSettingsFragment. Each run calls that fragment's
 * restoreContentAfterMe; it takes no input and returns nothing to the stream.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Action0;

final class EventBadgeCompleteAction implements Action0 {
    private final EventBadgeSettingsFragment fragment;
    
    private EventBadgeCompleteAction(final EventBadgeSettingsFragment fragment) {
        this.fragment = fragment;
    }
    
    public static Action0 create(final EventBadgeSettingsFragment fragment) {
        return new EventBadgeCompleteAction(fragment);
    }
    
    @Override
    public void call() {
        this.fragment.restoreContentAfterMe();
    }
}
