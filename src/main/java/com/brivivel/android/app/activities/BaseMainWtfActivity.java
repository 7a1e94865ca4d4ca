package com.brivivel.android.app.activities;

import android.os.Bundle;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.providers.HoustonProvider;

/**
 * Main-screen layer between the app activity and BaseMainActivity: it exposes the provider whose
 * error stream reports access (access code) failures. It injects no members of its own.
 */
public abstract class BaseMainWtfActivity extends BaseAppActivity {

    /**
     * The config provider; its errors() stream carries the access-code failures.
     */
    protected HoustonProvider accessManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read only after super.onCreate, which runs the stage injection; earlier the provider
        // would be null.
        accessManager = getHoustonProvider();
    }
}
