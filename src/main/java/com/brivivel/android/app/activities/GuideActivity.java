/*
 * Main screen with a bottom tab bar for home, bookmarks, notes and search, which swaps fragments
 * in content_frame. The base class delivers the first fragment through createInitialFragment and
 * setupFragment, tab clicks go through switchContent, and a back-stack listener refreshes the
 * title after each change. setupFragment works out from the fragment's type which tab to highlight
 * and applies that fragment's toolbar preference. Toolbar visibility is saved and restored across
 * recreation, and the home tab reuses the dashboard fragment chosen from the config's homeType.
 */
package com.brivivel.android.app.activities;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.BookmarkByEventFragment;
import com.brivivel.android.app.fragments.bookmarks.FeatureBookmarksFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.ui.Source;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

import javax.inject.Inject;

public class GuideActivity extends BaseMainActivity {

    private static final String SAVED_STATE_HIDE_TOOLBAR = "hide_toolbar";

    @Inject ReminderHelper reminderHelper;
    @Inject HubSettingsReactiveDataset hubSettingsDataset2;

    @BindView(R.id.guide_root_home) View mGuideRootHome;
    @BindView(R.id.guide_root_bookmarks) View mGuideRootBookmarks;
    @BindView(R.id.guide_root_notes) View mGuideRootNotes;
    @BindView(R.id.guide_root_search) View mGuideRootSearch;
    @BindView(R.id.bottom_tab_bar) View mBottomTabBar;
    @BindView(R.id.activity_toolbar) protected Toolbar toolbar;

    /**
     * Dashboard fragment last built from the config. The home tab switches back to this same
     * instance.
     */
    private BaseAppFragment mInitialFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // Binding must run before any of the bound fields below is used.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener((view -> onBackPressed()));
        mGuideRootHome.setSelected(true);
        mGuideRootHome.setOnClickListener(view -> onStartFragmentClick());
        mGuideRootBookmarks.setOnClickListener((view -> {

            // If this tab's fragment already fills content_frame, the tap does nothing, so
            // repeated taps add no duplicate fragments.
            if (getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof BookmarkByEventFragment) {
                return;
            }
            BookmarkByEventFragment bookmarkByEventFragment = BookmarkByEventFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putBoolean("BaseAppFragment.PARAM_IS_LAUNCHED_FROM_GUIDE", true);

            bookmarkByEventFragment.setArguments(bundle);

            switchContent(bookmarkByEventFragment, Source.FRAGMENT, true);

        }));
        mGuideRootSearch.setOnClickListener(view -> {

            if (getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof SearchFragment) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("BaseAppFragment.PARAM_IS_LAUNCHED_FROM_GUIDE", true);
            SearchFragment searchFragment = new SearchFragment();
            searchFragment.setArguments(bundle);
            switchContent(searchFragment, Source.FRAGMENT, true);
        });
        mGuideRootNotes.setOnClickListener((view -> {

            if (getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof NotesFragment) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("BaseAppFragment.PARAM_IS_LAUNCHED_FROM_GUIDE", true);
            NotesFragment notesFragment = NotesFragment.newInstance();
            notesFragment.setArguments(bundle);
            switchContent(notesFragment, Source.FRAGMENT, true);

        }));

        // The title follows whatever fragment is now in content_frame each time the back stack
        // changes, for example on a back press.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> setupTitle((BaseAppFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame)));

        reminderHelper.updateReminderNotifications();
        hubSettingsDataset2.update();

        final View rootView = findViewById(R.id.drawer_layout);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

            // Keyboard check: the root view's height minus this layout's height is treated as the
            // keyboard. Example: with heights 1920 and 1100 the difference is 820; if dipToPixels
            // returns 263 for 100, the keyboard counts as visible and the tab bar is hidden.
            int screenHeight = rootView.getRootView().getHeight();
            int heightDiff = screenHeight - rootView.getHeight();
            boolean isKeyboardVisible = heightDiff > Utils.dipToPixels(this, 100);

            mBottomTabBar.setVisibility(isKeyboardVisible ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    protected void injectComponent(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    protected void setupFragment(BaseAppFragment fragment) {
        // All four tabs are cleared, then exactly one is selected according to the fragment type.
        // Any type not listed falls through to home.
        mGuideRootHome.setSelected(false);
        mGuideRootBookmarks.setSelected(false);
        mGuideRootNotes.setSelected(false);
        mGuideRootSearch.setSelected(false);

        if ((fragment instanceof BookmarkByEventFragment) || (fragment instanceof FeatureBookmarksFragment)) {
            mGuideRootBookmarks.setSelected(true);
        } else if ((fragment instanceof NotesFragment) || (fragment instanceof NewNoteFragment) || (fragment instanceof ViewNoteFragment)) {
            mGuideRootNotes.setSelected(true);
        } else if (fragment instanceof SearchFragment) {
            mGuideRootSearch.setSelected(true);
        } else {
            mGuideRootHome.setSelected(true);
            // Only the home branch sets the toolbar title to the application name, and setupTitle
            // below may still change it.
            toolbar.setTitle(mAppMetadataHelper.getApplicationName());
        }

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .commitAllowingStateLoss();
        setupTitle(fragment);

        // The fragment decides through hideSystemToolbar whether the toolbar is shown while it is
        // displayed.
        final boolean hideSystemToolbar = fragment.hideSystemToolbar();
        Utils.nullSafe(() -> setToolbarHidden(hideSystemToolbar));
    }

    final void setToolbarHidden(boolean hideSystemToolbar) {

        getToolbar().setVisibility((hideSystemToolbar) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected BaseAppFragment createInitialFragment(AppStageConfig appStageConfig) {

        // homeType is lower-cased before the comparison, so "LIST" and "list" both give the list
        // dashboard and any other value gives GuideDashboardFragment. The cast requires data to be
        // an AppConfigDetails, and a null homeType throws.
        if (((AppConfigDetails) appStageConfig.data).appearance.homeType.toLowerCase().equals("list")) {
            mInitialFragment = GuideDashboardListFragment.newInstance();
        } else {
            mInitialFragment = new GuideDashboardFragment();
        }
        return mInitialFragment;
    }

    public void onStartFragmentClick() {
        switchToStartFragment();
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    private void switchToStartFragment() {

        // The home tab does nothing when either dashboard type already fills content_frame.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);

        boolean isGuideFragment = fragment instanceof GuideDashboardFragment || fragment instanceof GuideDashboardListFragment;

        if (isGuideFragment)
            return;
        // The stored dashboard is reused if there is one. Otherwise the first emitted config
        // builds it through applyStageConfig.
        if (mInitialFragment != null)
            switchContent(mInitialFragment, true);
        else
            getHoustonProvider().getApplicationConfig()
                    .first()
                    .subscribe(this::applyStageConfig);
    }

    final void applyStageConfig(AppStageConfig list) {
        // Makes the same homeType choice as createInitialFragment. A config whose data is not an
        // AppConfigDetails leaves the content unchanged.
        if (list.data instanceof AppConfigDetails) {
        if (((AppConfigDetails) list.data).appearance.homeType.toLowerCase().equals("list")) {
            mInitialFragment = GuideDashboardListFragment.newInstance();
        } else {
            mInitialFragment = new GuideDashboardFragment();
        }
        switchContent(mInitialFragment, true);
    }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the toolbar's visibility value, for example View.GONE when it is hidden. The
        // fallback passed to nullSafe is 0, which equals View.VISIBLE.
        outState.putInt(SAVED_STATE_HIDE_TOOLBAR, (Integer) Utils.nullSafe(this::getToolbarVisibility, 0));
    }

    final Integer getToolbarVisibility() {

        return getToolbar().getVisibility();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Utils.nullSafe(() -> restoreToolbarVisibility(savedInstanceState));
    }

    final void restoreToolbarVisibility(Bundle savedInstanceState) {

        // When the key is missing, View.VISIBLE is used, so the toolbar is shown.
        getToolbar().setVisibility(savedInstanceState.getInt(SAVED_STATE_HIDE_TOOLBAR, View.VISIBLE));
    }

    @Override
    protected void applyStatusBarColor(int color) {

        super.applyStatusBarColor(color);

        // setStatusBarColor exists from API 21 onward, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // needed for the window to paint the status bar in that color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Utils.getStatusBarColor(color, this));
        }
    }
}
