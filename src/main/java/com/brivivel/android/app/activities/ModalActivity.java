/*
 * Hosts one fragment in a modal screen that has its own toolbar. The intent builders store the app
 * and event ids through putArgs, along with the fragment's class name, its arguments and a
 * navigate_up flag. On a fresh start, onCreate rebuilds the fragment from those extras. On a
 * restore, it relies on the fragment manager and on the saved toolbar visibility. The navigation
 * icon is a back arrow when navigate_up is set and a close icon otherwise, and either one just
 * calls onBackPressed.
 */
package com.brivivel.android.app.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

public class ModalActivity extends BaseAppActivity {

    /**
     * Bundle key for the toolbar visibility, written in onSaveInstanceState and read in onCreate
     * on restore.
     */
    public static final String TOOLBAR_VISIBLE = "toolbar_visible";

    public static Intent intent(final Context context, final String appId, final String eventId,
                                final BaseFragment baseFragment) {
        // navigateUp defaults to false, which gives the close icon.
        return intent(context, appId, eventId, baseFragment, false);
    }

    public static Intent intent(final Context context, final String appId, final String eventId,
                                final BaseFragment baseFragment, final boolean navigateUp) {
        final Intent intent = new Intent(context, ModalActivity.class);
        putArgs(intent, appId, eventId);
        // Only the fragment's class name and arguments travel in the intent, so onCreate builds a
        // new instance. Anything set on the passed fragment other than its arguments does not
        // carry over.
        intent.putExtra("fragmentName", baseFragment.getClass().getName())
                .putExtra("fragmentArgs", baseFragment.getArguments())
                .putExtra("navigate_up", navigateUp);
        return intent;
    }

    public static Intent intent(BaseAppActivity activity, BaseFragment fragment) {
        // The ids come from the calling activity's appId and eventId fields.
        return intent(activity, activity.appId, activity.eventId, fragment);
    }

    public static Intent intent(BaseAppActivity activity, BaseFragment fragment, boolean navigateUp) {
        return intent(activity, activity.appId, activity.eventId, fragment, navigateUp);
    }

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.content_frame)
    FrameLayout mContentFrame;

    @Override
    protected void injectDependencies(AppStageComponent injector) {
        injector.inject(this);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int colorPrimary = getAppColor();
        // Colouring the status bar needs API 21. The flag changes let the window draw its own
        // status bar, in a colour derived from the app colour.
        if (Utils.isAtLeastL()) {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Utils.getStatusBarColor(colorPrimary, this));
        }
        setContentView(R.layout.activity_modal);
        // Binding has to follow setContentView so the toolbar and frame exist, and
        // setSupportActionBar needs mToolbar already set.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);

        // The fragment is created only on a fresh start. On recreation the fragment manager
        // restores it, and adding it again would duplicate it.
        if (savedInstanceState == null) {
            final BaseFragment baseFragment = (BaseFragment) Fragment.instantiate(this,
                    getIntent().getStringExtra("fragmentName"),
                    getIntent().getBundleExtra("fragmentArgs")
            );
            setupTitle(baseFragment);
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, baseFragment).commit();
            // The fragment decides the toolbar visibility here. This choice is saved, because on
            // restore the fragment is not rebuilt from the intent.
            final boolean showToolbar = !baseFragment.hideSystemToolbar();
            mToolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);
            // Runs the add at once so that the fragment is attached before setupTitle is called
            // the second time.
            getSupportFragmentManager().executePendingTransactions();
            setupTitle(baseFragment);
        } else {
            mToolbar.setVisibility(savedInstanceState.getBoolean(TOOLBAR_VISIBLE)
                    ? View.VISIBLE : View.GONE);
        }

        // A missing extra means false, which gives the close icon.
        final boolean navigateUp = getIntent().getBooleanExtra("navigate_up", false);

        mToolbar.setBackgroundColor(colorPrimary);
        mToolbar.setNavigationIcon(
                navigateUp ? R.drawable.abc_ic_ab_back_mtrl_am_alpha
                        : R.drawable.abc_ic_clear_mtrl_alpha
        );

        mToolbar.setNavigationOnClickListener(this::handleNavigationClick);
    }

    /**
     * Both icons go through onBackPressed, so a subclass that overrides it, as SingleActivity
     * does, changes what the icon does.
     */
    final void handleNavigationClick(final View v) {
        onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(TOOLBAR_VISIBLE, mToolbar.getVisibility() == View.VISIBLE);
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }
}
