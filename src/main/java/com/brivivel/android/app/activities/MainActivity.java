/*
 * Makes the main screen need two back presses to exit. The first press shows a toast, arms
 * mCanExit and schedules a reset two seconds later. A second press while armed cancels the toast
 * and allows the exit. Any press also allows it at once when the inherited mSkipExitConfirmation
 * flag is set.
 */
package com.brivivel.android.app.activities;

import android.os.Handler;
import android.widget.Toast;

import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.confl01ki5.R;

public class MainActivity extends BaseNavigationDrawerActivity {

    private boolean mCanExit = false;
    /**
     * Created on the first press and then reused, so the exiting press can cancel that same toast.
     */
    private Toast mExitToast;

    @Override
    protected void injectDependencies(AppStageComponent injector) {
        injector.inject(this);
    }

    @Override
    protected boolean canExit() {
        boolean canExit;
        if (!mCanExit && !mSkipExitConfirmation) {
            mCanExit = true;
            if (mExitToast == null) {
                mExitToast = Toast.makeText(this, R.string.press_again_to_exit, Toast.LENGTH_LONG);
            }
            mExitToast.show();
            // a second press within two seconds exits
            new Handler().postDelayed(this::resetCanExit, 2000);
            canExit = false;
        } else {
            if (mExitToast != null) {
                mExitToast.cancel();
            }
            canExit = true;
        }
        return canExit;
    }

    final void resetCanExit() {
        mCanExit = false;
    }
}
