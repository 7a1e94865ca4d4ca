/*
 * RxJava Func1 bound to one LocalTimelineManager; call casts its input to Void, so only null can
 * pass, and returns the manager's fakeUpdates result.
 */
package com.brivivel.android.app.providers.timeline;

final class FakeUpdatesFunction implements rx.functions.Func1 {
    private final LocalTimelineManager manager;

    private FakeUpdatesFunction(LocalTimelineManager manager) {
        this.manager = manager;
    }

    public static rx.functions.Func1 create(LocalTimelineManager manager) {
        return new FakeUpdatesFunction(manager);
    }

    @Override
    public Object call(Object o) {
        return manager.fakeUpdates((Void) o);
    }
}
