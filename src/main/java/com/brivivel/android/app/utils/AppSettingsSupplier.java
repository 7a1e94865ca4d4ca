/*
 * Adapts AppMetadataHelper to an RxJava Func0, so that each call() asks the helper to create the
 * app-settings observable and returns it untyped as Object.
 */
package com.brivivel.android.app.utils;

import rx.functions.Func0;

final class AppSettingsSupplier implements Func0 {
    private final AppMetadataHelper helper;

    private AppSettingsSupplier(AppMetadataHelper helper) {
        this.helper = helper;
    }

    public static Func0 create(AppMetadataHelper helper) {
        return new AppSettingsSupplier(helper);
    }

    @Override
    public Object call() {
        return helper.createAppSettingsObservable();
    }
}
