/*
 * Two-method callback for starting and stopping a progress indicator.
 */
package com.brivivel.android.app.fragments.settings;

interface ProgressCallback {
    void showProgress();
    void hideProgress();
}
