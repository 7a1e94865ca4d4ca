package com.brivivel.android.app.utils.rx;

/**
 * Teardown action of a photo post; the library has no cancel for posts.
 */
final class SendPhotoCancelAction implements rx.functions.Action0 {
    private final com.drasanex.lib.f_2 manager;

    private SendPhotoCancelAction(com.drasanex.lib.f_2 manager) {
        this.manager = manager;
    }

    public static rx.functions.Action0 create(com.drasanex.lib.f_2 manager) {
        // Each call builds a new action; its call below has an empty body, so teardown leaves the
        // post alone.
        return new SendPhotoCancelAction(manager);
    }

    @Override
    public void call() {
        // The library has no cancel for this request: it answers at once, so nothing is pending.
    }
}
