package com.brivivel.android.app.activities.base;

final class SaveInstanceStateCall implements rx.c.e_2 {
    private final BaseNavigationDrawerActivity activity;

    private SaveInstanceStateCall(BaseNavigationDrawerActivity activity){
        this.activity = activity;
    }

    public static rx.c.e_2 create(BaseNavigationDrawerActivity activity) {
        return new SaveInstanceStateCall(activity);
    }

    @Override
    public Object call() {
        // Returns whatever the activity's save-state handler produces; this object keeps no state
        // of its own.
        return activity._lambda$onSaveInstanceState$3();
    }
}
