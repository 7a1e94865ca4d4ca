/*
 * Handles one application-config emission. It casts the emitted object to AppStageConfig, asks the
 * activity for the initial fragment built from that config, then hands the fragment to the
 * activity's setupFragment.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Action1;

class BaseMainActivity$1 implements Action1
  {

      final BaseMainActivity activity;

    @Override
    public void call(Object obj)
    {
        showStage((AppStageConfig)obj);
    }

    public void showStage(AppStageConfig appStageConfig)
    {
        BaseAppFragment baseappfragment = activity.createInitialFragment(appStageConfig);
        activity.setupFragment(baseappfragment);
    }

    BaseMainActivity$1(BaseMainActivity activity)
    {
        this.activity = activity;
    }
}
