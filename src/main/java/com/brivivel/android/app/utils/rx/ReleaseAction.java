package com.brivivel.android.app.utils.rx;

/**
 * Teardown action that calls b() on the held object once the action runs.
 */
final class ReleaseAction implements rx.c.a_2 {
    private final com.e.b.i releasable;

    private ReleaseAction(com.e.b.i releasable) {
        this.releasable = releasable;
    }

    public static rx.c.a_2 create(com.e.b.i releasable) {
        return new ReleaseAction(releasable);
    }

    @Override
    public void a() {
        releasable.b();
    }
}
