/*
 * Hosts a stack of fragments in one event screen, where the toolbar and a padding view beneath it
 * adapt to the fragment shown. The intent carries the ids, the first fragment's class name and
 * arguments, and whether to show an up icon. onCreate adds the first fragment. switchContent
 * replaces it and pushes the change onto the back stack. A back-stack listener reconfigures the
 * toolbar from whatever fragment fills content_frame, so the toolbar also follows back navigation.
 */
package com.brivivel.android.app.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

public class ModalEventActivity extends BaseAppActivity {

    /**
     * Intent extra key, which both the builder and onCreate default to true.
     */
    public static final String ADD_UP = "addUp";

    public static Intent intent(final Context context, final String appId, final String eventId,
                                final BaseFragment fragmentToCreate) {
        return intent(context, appId, eventId, fragmentToCreate, true);
    }

    public static Intent intent(final Context context, final String appId, final String eventId,
                                final BaseFragment fragmentToCreate, final boolean addUp) {
        final Intent intent = new Intent(context, ModalEventActivity.class);
        putArgs(intent, appId, eventId);
        intent.putExtra("fragmentName", fragmentToCreate.getClass().getName())
                .putExtra("fragmentArgs", fragmentToCreate.getArguments())
                .putExtra(ADD_UP, addUp);
        return intent;
    }

    @BindView(R.id.activity_toolbar)
    Toolbar mActivityToolbar;
    @BindView(R.id.toolbar_padding_view)
    View mToolbarPaddingView;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int colorPrimary = getAppColor();
        if (Utils.isAtLeastL()) {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Utils.getStatusBarColor(colorPrimary, this));
        }
        setContentView(R.layout.activity_modal_event);
        ButterKnife.bind(this);
        setSupportActionBar(mActivityToolbar);
        final FragmentManager fm = getSupportFragmentManager();
        // Fires on every back-stack change, pops included, so the toolbar always matches the
        // fragment then in content_frame.
        fm.addOnBackStackChangedListener(() -> refreshToolbarForContent(fm));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        final boolean addUp = getIntent().getBooleanExtra(ADD_UP, true);

        // With addUp false, the home button stays enabled but loses its icon.
        if (!addUp) {
            mActivityToolbar.setNavigationIcon(null);
        }

        if (savedInstanceState == null) {
            final BaseAppFragment baseAppFragment = (BaseAppFragment) Fragment.instantiate(this,
                    getIntent().getStringExtra("fragmentName"),
                    getIntent().getBundleExtra("fragmentArgs")
            );
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, baseAppFragment).commit();
            // The commit is asynchronous, so the toolbar is configured from the new instance
            // rather than looked up by id.
            configureToolbarForFragment(baseAppFragment);
        } else {
            // On restore, super.onCreate has already re-added the fragment, so it can be found by
            // its container id.
            refreshToolbarForContent(fm);
        }
    }

    final void refreshToolbarForContent(final FragmentManager fm) {
        // Whatever fragment fills content_frame must be a BaseAppFragment, or this cast throws.
        configureToolbarForFragment((BaseAppFragment) fm.findFragmentById(R.id.content_frame));
    }

    @Override
    protected void injectDependencies(AppStageComponent injector) {
        injector.inject(this);
    }

    /**
     * A hidden toolbar hides the padding too. With the toolbar shown, the padding is shown only
     * when the fragment is not placed below the toolbar. For example, isBelowToolbar true gives
     * toolbar VISIBLE and padding GONE.
     */
    private void configureToolbarForFragment(final BaseFragment baseFragment) {
        if (baseFragment.hideSystemToolbar()) {
            mToolbarPaddingView.setVisibility(View.GONE);
            mActivityToolbar.setVisibility(View.GONE);
        } else {
            mActivityToolbar.setVisibility(View.VISIBLE);
            final boolean isBelowToolbar = baseFragment.isBelowToolbar();
            mToolbarPaddingView.setVisibility(
                    isBelowToolbar ? View.GONE : View.VISIBLE);
        }
        setupTitle(baseFragment);
    }

    @Override
    public void switchContent(final BaseFragment fragment, final boolean addToBackStack) {
        // Each switch is pushed onto the back stack with no name, so back returns to the previous
        // fragment and the listener then reconfigures the toolbar.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack((String) null)
                .commit();
        configureToolbarForFragment(fragment);
    }

    @Override
    public Toolbar getToolbar() {
        return mActivityToolbar;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final boolean retVal;
        // Home finishes the whole activity rather than popping one fragment.
        if (item.getItemId() == android.R.id.home) {
            finish();
            retVal = true;
        } else {
            retVal = super.onOptionsItemSelected(item);
        }
        return retVal;
    }
}
