/*
 * Captures a toolbar-visibility flag and, as an RxJava Action0, applies it to the activity
 * whenever the action is called.
 */
package com.brivivel.android.app.activities.base;

final class SetupFragmentAction implements rx.functions.Action0 {
    private final BaseNavigationDrawerActivity activity;
    /**
     * Fixed at construction, so repeated calls reapply the same value.
     */
    private final boolean flag;

    private SetupFragmentAction(BaseNavigationDrawerActivity activity,
                               boolean flag){
        this.activity = activity;
        this.flag = flag;
    }

    public static rx.functions.Action0 create(BaseNavigationDrawerActivity activity, boolean flag) {
        return new SetupFragmentAction(activity, flag);
    }

    @Override
    public void call() {
        activity.applyToolbarVisibility(flag);
    }
}
