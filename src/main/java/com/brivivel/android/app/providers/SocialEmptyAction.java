/*
 * Action0 that, when run, passes the captured input and AtomicReference to
 * SocialProvider.clearReference; it pairs with SocialStringConsumer, which passes the same kind of
 * arguments to setReference.
 */
package com.brivivel.android.app.providers;

import java.util.concurrent.atomic.AtomicReference;

final class SocialEmptyAction implements rx.functions.Action0 {

    private final Object input;
    private final AtomicReference ref;

    private SocialEmptyAction(Object input, AtomicReference ref) {
        this.input = input;
        this.ref = ref;
    }

    public static rx.functions.Action0 create(Object input, AtomicReference ref) {
        return new SocialEmptyAction(input, ref);
    }

    @Override
    public void call() {
        SocialProvider.clearReference(input, ref);
    }
}
