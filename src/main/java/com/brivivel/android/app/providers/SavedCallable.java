/*
 * Func0 that defers manager.loadSavedToken until call() runs and returns its result; each call
 * repeats the load.
 */
package com.brivivel.android.app.providers;

final class SavedCallable implements rx.functions.Func0 {

    private final AccessManager manager;

    private SavedCallable(AccessManager manager) {
        this.manager = manager;
    }

    public static rx.functions.Func0 create(AccessManager manager) {
        return new SavedCallable(manager);
    }

    @Override
    public Object call() {
        return manager.loadSavedToken();
    }
}
