package com.brivivel.android.app.activities;

import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * Drawer activity opened over the main one for a details screen; its toolbar shows a back arrow
 * and back closes it without asking.
 */
public class DetailsActivity extends BaseNavigationDrawerActivity {

    /**
     * Overrides injectDependencies, which BaseAppActivity's default injectComponent calls during
     * onCreate, before super.onCreate.
     */
    @Override
    protected void injectDependencies(AppStageComponent injector) {
        injector.inject(this);
    }
}
