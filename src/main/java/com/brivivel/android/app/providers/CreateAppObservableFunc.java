package com.brivivel.android.app.providers;

import rx.functions.Func1;

/**
 * Func1 that forwards each emission to HoustonProvider.reloadOnError, casting it to Void, so only
 * null can arrive.
 */
final class CreateAppObservableFunc implements Func1 {

    private final HoustonProvider provider;

    private CreateAppObservableFunc(HoustonProvider provider) {
        this.provider = provider;
    }

    public static Func1 create(HoustonProvider provider) {
        return new CreateAppObservableFunc(provider);
    }

    @Override
    public Object call(Object arg) {
        return provider.reloadOnError((Void) arg);
    }
}
