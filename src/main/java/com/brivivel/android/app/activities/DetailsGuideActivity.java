package com.brivivel.android.app.activities;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * Guide activity opened over the main guide for a details screen.
 */
public class DetailsGuideActivity extends GuideActivity {

    /**
     * Here `this` has the subclass type, so the component's inject overload for this class is
     * chosen.
     */
    @Override
    protected void injectComponent(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
