/*
 * A ModalActivity used as a top-level screen, where back never closes it directly. Back presses
 * feed a subject, and a second press within two seconds sends an exit intent. The intent builders
 * reuse ModalActivity's with navigate_up on, switch the class and add clear-top and single-top
 * flags. One builder also records a from-splash flag in the default shared preferences, which exit
 * later reads to choose its target. The subscriptions made in onCreate are released in onDestroy.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.confl01ki5.R;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.Subscriptions;
import rx.subscriptions.CompositeSubscription;

public class SingleActivity extends ModalActivity {

    private static final String FROM_SPLASH_ARG = "fromSplashArg";
    private PublishSubject<Void> backPressSubject = PublishSubject.create();
    /**
     * True while an earlier press is still within its two-second window.
     */
    private boolean mExit;
    private CompositeSubscription mCreateSubscription;

    public static Intent intent(final BaseAppActivity appActivity, final BaseFragment fragment) {
        return intent(appActivity, appActivity.appId, appActivity.eventId, fragment);
    }

    public static Intent intent(final BaseAppActivity appActivity, final BaseFragment fragment,
                                final boolean fromSplash) {
        return intent(appActivity, appActivity.appId, appActivity.eventId, fragment, fromSplash);
    }

    public static Intent intent(final Context context, final String appId, final String eventId,
                                final BaseFragment fragment, final boolean fromSplash) {
        // Stored in shared preferences rather than in the intent, so the most recent call decides
        // the flag for any later exit.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(FROM_SPLASH_ARG, fromSplash)
                .apply();
        return intent(context, appId, eventId, fragment);
    }

    public static Intent intent(final Context context, final String appId, final String eventId,
                                final BaseFragment fragment) {
        // Clear-top with single-top reuses an existing SingleActivity, delivering the intent to
        // onNewIntent instead of stacking a new copy.
        return ModalActivity.intent(context, appId, eventId, fragment, true)
                .setClass(context, SingleActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCreateSubscription = new CompositeSubscription();
        final Toast toast = Toast.makeText(SingleActivity.this, R.string.press_again_to_exit, Toast.LENGTH_LONG);
        // The toast is cancelled when the composite is unsubscribed in onDestroy.
        mCreateSubscription.add(Subscriptions.create(toast::cancel));
        // each back press emits true, then false two seconds later
        mCreateSubscription.add(backPressSubject
                .asObservable()
                .switchMap(backPress -> Observable.interval(2L, 2L, TimeUnit.SECONDS)
                        .map(aLong -> false)
                        .startWith(true)
                        .take(2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> onExitPressed(toast, aBoolean))
        );
    }

    /**
     * Trace: a press at 0s delivers true while mExit is false, so the toast shows and mExit
     * becomes true. A press at 1s makes switchMap drop the old timer and delivers true with mExit
     * true, so exit runs. Without that second press, false arrives at 2s and resets mExit.
     * toast.show runs for every value.
     */
    final void onExitPressed(final Toast toast, final Boolean aBoolean) {
        if (mExit && aBoolean) {
            exit();
        }
        toast.show();
        mExit = aBoolean;
    }

    @Override
    protected void injectDependencies(AppStageComponent injector) {
        injector.inject(this);
    }

    @Override public void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
        // Removes the navigation icon, so the toolbar offers no back or close button.
        toolbar.setNavigationIcon(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCreateSubscription.unsubscribe();
    }

    private void exit() {
        Timber.d("Exit");
        // Targets SplashActivity if the last recorded fromSplash was true. Otherwise it targets
        // MainActivity when mAppMetadataHelper reports social and GuideActivity when it does not.
        // The intent carries the same ids and the action exit.
        final Intent intent = new Intent(this,
                PreferenceManager.getDefaultSharedPreferences(this).getBoolean(FROM_SPLASH_ARG, false) ?
                        SplashActivity.class : mAppMetadataHelper.isSocial() ? MainActivity.class : GuideActivity.class);
        putArgs(intent, appId, eventId);
        intent.setAction("exit");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        Timber.d("on new intent");
    }

    @Override
    public void onBackPressed() {
        // super is not called, so a press never finishes the activity by itself and only feeds the
        // stream built in onCreate.
        backPressSubject.onNext((Void) null);
        Timber.d("on back pressed");
    }

    @Override
    public void finish() {
        super.finish();
        Timber.d("finish");
    }
}
