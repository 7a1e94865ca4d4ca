package com.brivivel.android.app.utils;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * A screen whose fields are injected from the app stage component.
 */
public interface AppStageInjectable {

    /**
     * Receives the component whose bindings fill this screen's fields.
     */
    void injectMembers(AppStageComponent buildComponent);
}
