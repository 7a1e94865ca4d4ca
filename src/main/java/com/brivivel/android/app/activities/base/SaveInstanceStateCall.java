/*
 * Exposes the activity's toolbar visibility as an RxJava Func0. Each call asks the activity again,
 * so the result reflects the state at call time.
 */
package com.brivivel.android.app.activities.base;

final class SaveInstanceStateCall implements rx.functions.Func0 {
    private final BaseNavigationDrawerActivity activity;

    private SaveInstanceStateCall(BaseNavigationDrawerActivity activity){
        this.activity = activity;
    }

    public static rx.functions.Func0 create(BaseNavigationDrawerActivity activity) {
        return new SaveInstanceStateCall(activity);
    }

    @Override
    public Object call() {
        return activity.toolbarVisibility();
    }
}
