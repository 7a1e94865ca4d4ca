/*
 * Func0 bound to a HoustonProvider that takes no input and calls provider.readSavedConfig each
 * time it is invoked, returning that result.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func0;

final class SavedConfigCallable implements Func0 {

    private final HoustonProvider provider;

    private SavedConfigCallable(HoustonProvider provider) {
        this.provider = provider;
    }

    public static Func0 create(HoustonProvider provider) {
        return new SavedConfigCallable(provider);
    }

    @Override
    public Object call() {
        return provider.readSavedConfig();
    }
}
