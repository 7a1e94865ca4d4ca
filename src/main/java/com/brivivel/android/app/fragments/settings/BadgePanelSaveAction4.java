/*
 * Binds a BadgePanelFragment and a Bundle into a no-argument RxJava Action0. Each run calls the
 * fragment's saveCompany with that same bundle reference, so any changes made to it after creation
 * are seen.
 */
package com.brivivel.android.app.fragments.settings;

import android.os.Bundle;

import rx.functions.Action0;

final class BadgePanelSaveAction4 implements Action0 {
    private final BadgePanelFragment fragment;
    private final Bundle bundle;
    
    private BadgePanelSaveAction4(final BadgePanelFragment fragment, final Bundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
    }
    
    public static Action0 create(final BadgePanelFragment fragment, final Bundle bundle) {
        return new BadgePanelSaveAction4(fragment, bundle);
    }
    
    @Override
    public void call() {
        this.fragment.saveCompany(this.bundle);
    }
}
