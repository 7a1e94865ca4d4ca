package com.brivivel.android.app.activities.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.ui.Source;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Activity of one app stage (the app, or one event of it): reads the app and event ids from its
 * intent, injects itself from the stage component and switches the fragments it shows.
 */
public abstract class BaseAppActivity extends BaseActivity {

    /**
     * Also read by SplashActivity and written by putArgs; changing a key breaks intents built
     * elsewhere.
     */
    public static final String EXTRA_APP_ID = "BaseAppActivity.appId";
    public static final String EXTRA_EVENT_ID = "BaseAppActivity.eventId";

    /**
     * Key in the app preferences; -1 there means no colour stored.
     */
    static final String PREF_APP_COLOR = "app_color";

    public String appId;
    public String eventId;

    HoustonProvider mHoustonProvider;
    String mBriefcaseEventId;
    BriefcaseHelper mBriefcaseHelper;
    KeenHelper mKeenHelper;
    SharedPreferences mAppSharedPreferences;
    SharedPreferences mEventSharedPreferences;
    public AppMetadataHelper mAppMetadataHelper;

    protected boolean notificationMenuVisible;
    protected boolean hasNewNotifications;
    protected boolean mSkipExitConfirmation;

    private AppStageComponent mAppStageComponent;

    /**
     * A null eventId is stored as a null extra and read back as null, which selects the app stage.
     */
    public static Intent putArgs(Intent intent, String appId, String eventId) {
        return intent.putExtra(EXTRA_APP_ID, appId).putExtra(EXTRA_EVENT_ID, eventId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        final Intent intent = getIntent();
        // A null intent is treated like one without extras.
        appId = intent == null ? null : intent.getStringExtra(EXTRA_APP_ID);
        if (TextUtils.isEmpty(appId)) {
            appId = getString(R.string.builder_app_id);
        }
        eventId = intent == null ? null : intent.getStringExtra(EXTRA_EVENT_ID);
        // The app's own id (the event id a single-event app injects and passes on) is the app stage.
        if (appId.equals(eventId)) {
            eventId = null;
        }
        mAppStageComponent = BaseBrivivelApplication.getApp(this)
                .getOrCreateAppStageComponent(appId, eventId);
        // Fields must be set before the subclasses' onCreate reads them.
        injectComponent(mAppStageComponent);
        // Injection runs before super.onCreate because fragments restored during super.onCreate
        // may read the injected fields.
        super.onCreate(savedInstanceState);
        // A screen shown again (back, or one closing itself) brings back its bell and title.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            final Fragment shown = getSupportFragmentManager().findFragmentById(R.id.content_frame);
            if (shown instanceof BaseFragment) {
                setupContentChrome((BaseFragment) shown);
            }
        });
    }

    /**
     * Injects this activity; the default hands over to injectDependencies.
     */
    protected void injectComponent(AppStageComponent appStageComponent) {
        // A subclass that overrides this without calling super skips injectDependencies.
        injectDependencies(appStageComponent);
    }

    protected void injectDependencies(AppStageComponent injector) {
    }

    public AppStageComponent getAppStageComponent() {
        return mAppStageComponent;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        final Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            setupToolbar(toolbar);
        }
        // Names the stage (app id plus event id) in the log.
        Observable.combineLatest(Observable.just(appId), Observable.just(eventId),
                PostCreateJoiner.getInstance())
                .subscribe(stageId -> timber.log.Timber.d("stage %s: %s", stageId, this));
    }

    /**
     * appId "a1" with eventId "e7" gives "a1_e7"; with a null event it gives "a1".
     */
    static String joinStageId(String appId, String eventId) {
        return eventId == null ? appId : appId + "_" + eventId;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored colour is applied at once, before the config arrives.
        applyStatusBarColor(getAppColor());
        // Ends at pause with the other subscriptions; each resume loads the config again.
        addSubscription(getHoustonProvider().getApplicationConfig()
                .map(AppStageConfigMapper.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConfigResumeAction.create(this, mAppSharedPreferences),
                        throwable -> timber.log.Timber.e((Throwable) throwable, "config load error")));
    }

    static ConfigDetails configDetails(AppStageConfig appStageConfig) {
        return appStageConfig.data;
    }

    /**
     * The app's colour from the loaded config is kept in the app preferences (other screens read
     * "app_color" there) and applied to the status bar and toolbar.
     */
    final void applyConfig(SharedPreferences preferences, ConfigDetails appConfig) {
        // Only an app-level config with appearance changes the stored colour; event configs leave
        // it.
        if (appConfig instanceof AppConfigDetails && ((AppConfigDetails) appConfig).appearance != null) {
            final int configColor = Utils.getColor(this, ((AppConfigDetails) appConfig).appearance.color);
            // -1 means no colour, so opaque white (0xFFFFFFFF, which is also -1) is never stored.
            // Writing only on a change saves a preferences write on every resume.
            if (configColor != -1 && configColor != preferences.getInt(PREF_APP_COLOR, -1)) {
                preferences.edit().putInt(PREF_APP_COLOR, configColor).apply();
            }
        }
        // Read back from preferences, so the last stored colour is applied even when this config
        // carried none.
        final int color = getAppColor();
        applyStatusBarColor(color);
        final Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setBackgroundColor(color);
        }
    }

    @SuppressLint("NewApi")
    protected void applyStatusBarColor(int color) {
        // setStatusBarColor exists from API 21, hence the check and the lint suppression.
        if (Utils.isAtLeastL()) {
            getWindow().setStatusBarColor(Utils.getStatusBarColor(color, this));
        }
    }

    public int getAppColor() {
        // Before injection the preferences are null and the colour comes from resources.
        return mAppSharedPreferences == null ? getResources().getColor(R.color.app_color)
                : mAppSharedPreferences.getInt(PREF_APP_COLOR, getResources().getColor(R.color.app_color));
    }

    public Toolbar getToolbar() {
        // No toolbar here; a subclass that has one returns it.
        return null;
    }

    public void setupToolbar(Toolbar toolbar) {
        toolbar.setBackgroundColor(getAppColor());
    }

    public void setupTitle(BaseFragment fragment) {
        if (fragment == null) {
            return;
        }
        final String title = fragment.getTitle(this);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // A null title clears the action bar's title; the toolbar path passes null unchanged.
            actionBar.setTitle(title == null ? "" : title);
        } else if (getToolbar() != null) {
            getToolbar().setTitle(title);
        }
    }

    public void switchContent(BaseFragment fragment) {
        switchContent(fragment, false);
    }

    public void switchContent(BaseFragment fragment, boolean replace) {
        switchContent(fragment, Source.FRAGMENT, replace);
    }

    public void switchContent(BaseFragment fragment, Source source, boolean replace) {
        switchFragmentContent(fragment, replace);
    }

    /**
     * A modal fragment opens in its own activity, unless this is one; so does a fragment that is
     * not modal opened from a modal activity, which may then finish (reset password's first step
     * shows the second and returns the e-mail). Otherwise it takes the content frame: replace
     * clears the back stack first, else the fragment goes on top of it.
     */
    protected void switchFragmentContent(BaseFragment fragment, boolean replace) {
        // A modal fragment in a non-modal activity, or a non-modal one in a ModalActivity, opens a
        // new ModalActivity. Only when both match does it take this content frame.
        if (fragment.startInModalMode() != this instanceof ModalActivity) {
            startActivity(ModalActivity.intent(this, fragment));
            return;
        }
        final FragmentManager fm = getSupportFragmentManager();
        if (replace) {
            // A null name with INCLUSIVE pops every entry, so back after this leaves the activity.
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // Not added to the back stack, so it becomes the bottom screen.
            fm.beginTransaction().replace(R.id.content_frame, fragment).commit();
        } else {
            fm.beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit();
        }
        // commit is asynchronous and findFragmentById would still give the old fragment, so the
        // new one is passed directly.
        setupContentChrome(fragment);
    }

    /**
     * The notification bell, the title and the toolbar (hidden for a fragment with its own, with
     * the padding kept for it) of the fragment shown in the content frame.
     */
    final void setupContentChrome(BaseFragment fragment) {
        final View padding = findViewById(R.id.toolbar_padding_view);
        if (padding != null) {
            // The padding goes for a fragment that hides the toolbar or draws below it.
            padding.setVisibility(fragment.hideSystemToolbar() || fragment.isBelowToolbar() ? View.GONE : View.VISIBLE);
        }
        // getToolbar() returns null in this class, so the call is wrapped.
        Utils.nullSafe(() -> getToolbar().setVisibility(fragment.hideSystemToolbar() ? View.GONE : View.VISIBLE));
        notificationMenuVisible = fragment.isNotificationMenuVisible();
        setupTitle(fragment);
        supportInvalidateOptionsMenu();
    }

    /**
     * Shows a fragment in place of the current content; back brings that back with a new view.
     */
    public void switchInnerFragment(BaseFragment fragment) {
        // No modal check and no chrome here; the back-stack listener sets the bell and title when
        // the transaction runs.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    public void setHasNewNotifications(Boolean hasNew) {
        // A null value counts as no new notifications.
        hasNewNotifications = hasNew != null && hasNew;
        supportInvalidateOptionsMenu();
    }

    /**
     * Asked before the last screen closes on back.
     */
    protected boolean canExit() {
        return true;
    }

    @Override
    public void onBackPressed() {
        final Fragment current = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The shown fragment may consume back first, for example to close something of its own.
        if (current instanceof BaseFragment && ((BaseFragment) current).onBackPressed()) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Popped at once so the fragment found next is the one now shown.
            getSupportFragmentManager().popBackStackImmediate();
            final Fragment shown = getSupportFragmentManager().findFragmentById(R.id.content_frame);
            if (shown instanceof BaseFragment) {
                setupTitle((BaseFragment) shown);
            }
        } else if (canExit()) {
            super.onBackPressed();
        }
    }

    public HoustonProvider getHoustonProvider() {
        return mHoustonProvider;
    }

    public BriefcaseHelper getBriefcaseHelper() {
        return mBriefcaseHelper;
    }

    public String getBriefcaseEventId() {
        return mBriefcaseEventId;
    }

    public KeenHelper getKeenHelper() {
        return mKeenHelper;
    }

    public SharedPreferences getAppSharedPreferences() {
        return mAppSharedPreferences;
    }

    public SharedPreferences getEventSharedPreferences() {
        return mEventSharedPreferences;
    }
}
