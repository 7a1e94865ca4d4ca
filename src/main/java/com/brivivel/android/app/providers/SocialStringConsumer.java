package com.brivivel.android.app.providers;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Action1 that, for each String received, calls SocialProvider.setReference with the captured
 * input and AtomicReference; SocialEmptyAction uses the same pair of captured values for
 * clearReference.
 */
final class SocialStringConsumer implements rx.functions.Action1 {

    private final Object input;
    private final AtomicReference ref;

    private SocialStringConsumer(Object input, AtomicReference ref) {
        this.input = input;
        this.ref = ref;
    }

    public static rx.functions.Action1 create(Object input, AtomicReference ref) {
        return new SocialStringConsumer(input, ref);
    }

    @Override
    public void call(Object s) {
        SocialProvider.setReference(input, ref, (String) s);
    }
}
