package com.brivivel.android.app.providers;

import rx.functions.Func1;

/**
 * Func1 that forwards a pipeline error to HoustonProvider.fallbackToSaved; input must be a
 * Throwable.
 */
final class ConfigErrorHandler implements Func1 {

    private final HoustonProvider provider;

    private ConfigErrorHandler(HoustonProvider provider) {
        this.provider = provider;
    }

    public static Func1 create(HoustonProvider provider) {
        return new ConfigErrorHandler(provider);
    }

    @Override
    public Object call(Object throwable) {
        return provider.fallbackToSaved((Throwable) throwable);
    }
}
