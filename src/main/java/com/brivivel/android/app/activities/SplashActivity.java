/*
 * Decides the first screen once the stage is known. onCreate picks the app id and injects the
 * activity from that app's stage component, with no event. onResume then loads the config, and
 * openStage either opens the password modal or starts the next screen and finishes.
 * mWaitingForPassword connects these steps. It blocks config loads while the modal is open, and
 * onActivityResult clears it before the following onResume loads again.
 */
package com.brivivel.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.EventPasswordFragment;
import com.brivivel.android.app.fragments.EventsListFragment;
import com.brivivel.android.app.gcm.GcmUtils;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.AppInfo;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.providers.AccessManager;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.confl01ki5.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Launcher. Loads the app config through HoustonProvider, asks for the app password when the app
 * is protected, and opens the first screen: MainActivity for a social app, GuideActivity for a
 * guide, or the events list for a guide of several events. A rejected access token opens the
 * access-code screen.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Request code for the password modal. onActivityResult matches on it, and every other code
     * goes to the superclass.
     */
    static final int REQUEST_APP_PASSWORD = 41;
    /**
     * Key of the last accepted app password in the app preferences. isPasswordRequired compares
     * the config's password with it.
     */
    static final String PREF_APP_PASSWORD = "password_for_app";

    /**
     * Null until component.inject in onCreate. onResume, openStage and isPasswordRequired read
     * these fields.
     */
    HoustonProvider houstonProvider;
    SocialProvider socialProvider;
    KeenHelper keenHelper;
    AppMetadataHelper appMetadataHelper;
    HubSettingsReactiveDataset hubSettingsDataset;
    ProfileReactiveDataset profileDataset;
    BadgeReactiveDataset badgeDataset;
    AccessManager accessManager;
    SharedPreferences appSharedPreferences;
    ObjectMapper objectMapper;
    FlowUtils flowUtils;

    String appId;
    /**
     * True from the moment the password modal opens until its result arrives. Without it, every
     * onResume would load the config again and stack another modal.
     */
    private boolean mWaitingForPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appId = getIntent().getStringExtra(BaseAppActivity.EXTRA_APP_ID);
        // A missing or empty extra falls back to the app id built into the resources.
        if (TextUtils.isEmpty(appId)) {
            appId = getString(R.string.builder_app_id);
        }
        // A null event id asks for the app stage, not one event's.
        final AppStageComponent component = BaseBrivivelApplication.getApp(this)
                .getOrCreateAppStageComponent(appId, null);
        component.inject(this);
        setContentView(R.layout.activity_splash);
        // An exit intent closes the splash. The isFinishing check in onResume then skips the
        // config load.
        if (BaseMainActivity.EXIT_ACTION.equals(getIntent().getAction())) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls then see the new intent and not the one that created the activity.
        setIntent(intent);
        if (BaseMainActivity.EXIT_ACTION.equals(intent.getAction())) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: the modal returns RESULT_OK. onActivityResult stores the password and clears
        // the flag, and this onResume loads again. isPasswordRequired is then false, so openStage
        // moves on.
        if (isFinishing() || mWaitingForPassword) {
            return;
        }
        // The platform's config first: it checks the access code. Offline, the saved or bundled
        // config opens the app.
        addSubscription(houstonProvider.pullAndCache()
                .onErrorResumeNext(this::savedUnlessRefused)
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openStage, this::onConfigError));
    }

    /**
     * Passes a SecurityApiException through so onConfigError opens the access-code screen. Any
     * other error switches to getApplicationConfig. If that also fails, its error reaches
     * onConfigError and the error layout is shown.
     */
    final rx.Observable<AppStageConfig> savedUnlessRefused(Throwable throwable) {
        return throwable instanceof SecurityApiException
                ? rx.Observable.error(throwable)
                : houstonProvider.getApplicationConfig();
    }

    final void onConfigError(Throwable throwable) {
        if (throwable instanceof SecurityApiException) {
            // Splash stays below: once the code is accepted it loads the config again.
            startActivity(AccessCodeActivity.intent(this, appId, true));
        } else {
            Timber.e(throwable, "app config load error");
            setContentView(R.layout.activity_splash_error);
            // recreate runs onCreate and onResume again, which repeats the whole load.
            findViewById(R.id.retry_button).setOnClickListener(v -> recreate());
        }
    }

    final void openStage(AppStageConfig config) {
        // The password check comes before any navigation. The return leaves the splash open under
        // the modal.
        if (isPasswordRequired()) {
            mWaitingForPassword = true;
            // Not null here, because isPasswordRequired returned true only when settings exist.
            final AppInfo.Settings settings = appMetadataHelper.getAppSettings();
            startActivityForResult(ModalActivity.intent(this, appId, null,
                    EventPasswordFragment.newInstance(settings.password, false)), REQUEST_APP_PASSWORD);
            return;
        }
        final Intent next;
        // The checks run in order: a social app opens MainActivity even if it is also single or an
        // event.
        if (appMetadataHelper.isSocial()) {
            next = new Intent(this, MainActivity.class);
            BaseAppActivity.putArgs(next, appId, null);
        } else if (appMetadataHelper.isSingle() || config.data.isEventOrSingleEvent()) {
            next = new Intent(this, GuideActivity.class);
            BaseAppActivity.putArgs(next, appId, null);
        } else {
            // Several events: the events list opens inside a SingleActivity marked as coming from
            // the splash.
            next = SingleActivity.intent(this, appId, null, EventsListFragment.newInstance(), true);
        }
        // The config came with the access code, so the platform takes the push registration,
        // which outlives the splash.
        GcmUtils.attemptToRegisterGCM(this, socialProvider);
        startActivity(next);
        // Finishing keeps back on the next screen from landing on the splash.
        finish();
    }

    /**
     * Same test as GcmIntentService: a protected app whose saved password differs.
     */
    boolean isPasswordRequired() {
        final AppInfo.Settings settings = appMetadataHelper.getAppSettings();
        // False when settings are null or protection is off. Example: config password "abc" with
        // "" saved means the password is required, and with "abc" saved it is not. A changed
        // config password asks again.
        return settings != null && settings.passwordProtection
                && !TextUtils.equals(settings.password, appSharedPreferences.getString(PREF_APP_PASSWORD, ""));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Android delivers this result before onResume, so the flag is clear when the reload
        // starts.
        if (requestCode == REQUEST_APP_PASSWORD) {
            mWaitingForPassword = false;
            if (resultCode == Activity.RESULT_OK) {
                // The saved value is the current config's password, which the next
                // isPasswordRequired call compares against.
                appSharedPreferences.edit()
                        .putString(PREF_APP_PASSWORD, appMetadataHelper.getAppSettings().password)
                        .apply();
            } else {
                // Cancelling the password modal closes the app's launch path.
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
