/*
 * Hosts one fragment full screen. intent() records the fragment's class name, its arguments, the
 * app id and the event id, and onCreate rebuilds the fragment from those extras into
 * content_frame. On recreation the fragment is not added again, because the FragmentManager
 * restores it.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.confl01ki5.R;

public class FullScreenActivity extends BaseAppActivity {

    public static Intent intent(Context context, String appId, String eventId,
                                BaseFragment fullScreenFragment) {

        Intent intent = new Intent(context, FullScreenActivity.class);
        putArgs(intent, appId, eventId);
        // Only the class name and the arguments travel with the intent. Any state set on the
        // passed fragment instance other than its arguments does not reach the new activity.
        intent.putExtra("fragmentName", fullScreenFragment.getClass().getName())
                .putExtra("fragmentArgs", fullScreenFragment.getArguments());
        return intent;
    }

    public static Intent intent(BaseAppActivity activity, BaseFragment fullScreenFragment) {
        return intent(activity, activity.appId, activity.eventId, fullScreenFragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        if (null == savedInstanceState) {

            // The named class needs a public no-argument constructor and must be a BaseFragment
            // for instantiate and the cast to succeed.
            BaseFragment fragment = (BaseFragment) Fragment.instantiate(this,
                    getIntent().getStringExtra("fragmentName"),
                    getIntent().getBundleExtra("fragmentArgs"));

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, fragment)
                    .commit();
        }
    }

    @Override
    protected void injectComponent(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
