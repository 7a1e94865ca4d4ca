package com.brivivel.android.app.providers;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs when no string arrives, using the same input and shared reference.
 */
final class SocialEmptyAction implements rx.c.a_2 {

    private final Object input;
    private final AtomicReference ref;

    private SocialEmptyAction(Object input, AtomicReference ref) {
        this.input = input;
        this.ref = ref;
    }

    public static rx.c.a_2 create(Object input, AtomicReference ref) {
        return new SocialEmptyAction(input, ref);
    }

    @Override
    public void a() {
        SocialProvider._lambda$null$4(input, ref);
    }
}
