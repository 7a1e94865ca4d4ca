/*
 * Base for the main screens: it routes incoming intents to the initial fragment, to a fragment
 * named in the intent, or to logout and exit handling. While the activity is resumed it also
 * watches error and settings streams to redirect the user. handleIntent runs from onPostCreate
 * only on a fresh start, and from onNewIntent on every re-delivery. An empty action fetches the
 * first app config and lets BaseMainActivity$1 call the subclass's createInitialFragment and
 * setupFragment. The static intent builders pack a fragment's class name and arguments, which
 * handleIntent later uses to re-create the fragment.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.EventsListFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.profile.SignupFragmentBuilder;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.confl01ki5.R;

import javax.inject.Inject;

import rx.Observable;

public abstract class BaseMainActivity extends BaseMainWtfActivity {

    /**
     * Intent actions read by handleIntent. All three finish this activity; clear stops there,
     * while exit and logout may also start another screen.
     */
    public static final String LOGOUT_ACTION = "logout";
    public static final String CLEAR_ACTION = "clear";
    public static final String EXIT_ACTION = "exit";

    /**
     * Extra keys under which intent() stores the fragment class name and its argument bundle, for
     * handleIntent to read back.
     */
    private static final String FRAGMENT_NAME = "PARAM.FragmentName";
    private static final String FRAGMENT_ARGS = "PARAM.FragmentArgs";

    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject BadgeReactiveDataset badgeDataset;

    @Inject SocialProvider socialProvider;
    @Inject public AppMetadataHelper mAppMetadataHelper;

    @BindView(R.id.no_internet_connection) View mNoInternetConnectionView;

    /**
     * Action set by intent(). handleIntent responds to it by creating the fragment named in the
     * extras.
     */
    private static final String OPEN_FRAGMENT_ACTION = "openFragmentAction";
    /**
     * Tokens produced by the two problem streams in onResume and compared there to choose which
     * activity to open.
     */
    private static final String PROBLEM_ACCESS_CODE = "access_code";
    private static final String PROBLEM_FORCE_LOGIN = "force_login";

    protected boolean isReady;

    final Observable loadBadgeUpdates(HubSettings hubSettings) {

        return badgeDataset.getUpdates()
                .filter(BaseMainActivity::isNullBadge);
    }

    /**
     * True only when the RPC error message is exactly "Permission denied". The constant comes
     * first, so a null message yields false.
     */
    static Boolean isPermissionDenied(JsonRpcException jsonRpcException) {

        return "Permission denied".equals(jsonRpcException.mRpcError.message);
    }

    static Boolean isNullBadge(Badge badge) {

        return badge == null;
    }
    protected abstract BaseAppFragment createInitialFragment(AppStageConfig appStageConfig);
    protected abstract void setupFragment(BaseAppFragment createMainFragment);

    @Override
    protected void onResume() {
        super.onResume();

        // The permission watch runs only for a multi-event app that has been opened inside an
        // event, that is, when eventId is set.
        if (!mAppMetadataHelper.isSingle() && eventId != null) {
            // on the first "Permission denied" error, tell the user and close the screen
            addSubscription(socialProvider.errors()
                            .ofType(JsonRpcException.class)
                            .filter(BaseMainActivity::isPermissionDenied)
                            .take(1)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(jsonRpcException -> {
                                // The dialog is built on the main thread because of observeOn
                                // above. Pressing OK or dismissing the dialog both finish the
                                // activity.
                                AlertDialog.Builder builder = new AlertDialog.Builder(BaseMainActivity.this);
                                builder
                                        .setMessage(R.string.event_access_denied)
                                        .setPositiveButton(android.R.string.ok, (dialogInterface, which) -> finish())
                                        .setOnDismissListener(dialogInterface -> finish());

                                AlertDialog dialog = builder.create();
                                dialog.show();
                                // Registering dialog.dismiss as a subscription means that whatever
                                // tears down the activity's subscriptions also closes the dialog.
                                addSubscription(rx.subscriptions.Subscriptions.create(dialog::dismiss));
                            }));
        }

        // Any SecurityApiException from the access manager is turned into the access-code token,
        // and the error itself is dropped.
        Observable<Object> starup = accessManager.errors()
                .ofType(SecurityApiException.class)
                .map(BaseMainActivity::problemAccessCode);

        // forced login applies only while the user has no badge yet
        Observable<Object> forceLogin = hubSettingsDataset.getUpdates()
                .filter(settings -> settings.forceLogin && mAppMetadataHelper.isSocial())
                .switchMap(this::loadBadgeUpdates)
                .map(BaseMainActivity::problemForceLogin);

        // merge interleaves both sources, so after take(1) whichever reports first wins. Example:
        // a social app receives settings with forceLogin true and the badge stream emits null, so
        // "force_login" is emitted, the signup screen opens, and later access-code errors are
        // ignored by this subscription.
        Observable<Object> o = Observable.merge(starup, forceLogin);

        // react only to the first problem reported
        addSubscription(o.take(1)
                .subscribe(problem -> {
                    timber.log.Timber.tag("Settings").d("Problems: %s", problem);
                    // These are the only two values the map functions produce, so exactly one
                    // branch runs per problem.
                    if (PROBLEM_ACCESS_CODE.equals(problem)) {
                        startActivity(AccessCodeActivity.intent(this, false));
                    } else if (PROBLEM_FORCE_LOGIN.equals(problem)) {
                        startActivity(SingleActivity.intent(this, new SignupFragmentBuilder().build(), false));
                    }
                }));
    }

    /**
     * Ignores its input and always returns the access-code token. It is used as a map function so
     * that only the kind of problem is passed on.
     */
    static Object problemAccessCode(Object first) {

        return PROBLEM_ACCESS_CODE;
    }

    /**
     * Likewise ignores the badge it receives and returns the forced-login token.
     */
    static Object problemForceLogin(Object first) {

        return PROBLEM_FORCE_LOGIN;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        Intent intent = getIntent();
        // A null intent is only logged. Handling happens only when savedInstanceState is null, so
        // a recreated activity does not re-add a fragment that the FragmentManager has already
        // restored.
        if (null == intent) {
            timber.log.Timber.w("intent is null");
        } else if (savedInstanceState == null) {
            handleIntent(intent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // An intent delivered to the running instance, for example through SINGLE_TOP, is always
        // handled, whatever the saved state.
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {

        String intentAction = intent.getAction();
        // TextUtils.isEmpty is also true for a null action. Only the first config emission is
        // used, because of first().
        if (TextUtils.isEmpty(intentAction)) {
            getHoustonProvider().getApplicationConfig().first().subscribe(new BaseMainActivity$1(this));
        } else if (CLEAR_ACTION.equals(intentAction) || EXIT_ACTION.equals(intentAction)
                || LOGOUT_ACTION.equals(intentAction)) {

            // The activity finishes before anything else. For the clear action that is the whole
            // response.
            finish();
            if (!CLEAR_ACTION.equals(intentAction)) {
                // logoutEvent is true only for a social, multi-event app that is currently inside
                // an event. Example: social, not single, eventId "e1" relaunches MainActivity with
                // the same action and a null event id. The same app with eventId null takes the
                // app-level branch instead.
                boolean logoutEvent = mAppMetadataHelper.isSocial() && !mAppMetadataHelper.isSingle() && eventId != null;

                timber.log.Timber.d("Handle %s intent by %s: %s", intentAction, logoutEvent ? "EVENT" : "APP", this);

                if (logoutEvent) { // event logout
                    Intent newIntent = new Intent(this, MainActivity.class);
                    newIntent.setAction(intentAction);
                    // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and
                    // delivers the intent to its onNewIntent, rather than stacking a new copy.
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    BaseAppActivity.putArgs(newIntent, appId, null);
                    startActivity(newIntent);
                } else {
                    // At app level only logout opens the splash screen; exit just finishes.
                    if (LOGOUT_ACTION.equals(intentAction)) { // app logout
                        Intent newIntent = new Intent(this, SplashActivity.class);
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        BaseAppActivity.putArgs(newIntent, appId, null);
                        startActivity(newIntent);
                    }
                }
            }
        } else if (OPEN_FRAGMENT_ACTION.equals(intentAction)) {

            // Without a fragment name there is nothing to create, so the intent is only logged.
            if (intent.getExtras() != null && intent.hasExtra(FRAGMENT_NAME)) {
                // Fragment.instantiate creates the fragment from its class name. The class needs a
                // public no-argument constructor and must be a BaseAppFragment, or the cast fails.
                BaseAppFragment fragment = (BaseAppFragment) Fragment.instantiate(this,
                        intent.getStringExtra(FRAGMENT_NAME),
                        intent.getBundleExtra(FRAGMENT_ARGS));

                setupFragment(fragment);
            } else {
                timber.log.Timber.w("handle intent with no suitable extras: %s", intent);
            }
        }
    }

    /**
     * Takes the app id and event id from the parent activity, so the new screen stays in the same
     * app and event.
     */
    public static Intent intent(Class<? extends BaseMainActivity> activityClass,
                                BaseAppActivity parent, BaseFragment fragment) {

        return intent(parent, activityClass, parent.appId, parent.eventId, fragment);
    }

    public static Intent intent(Context context, Class<? extends BaseMainActivity> activityClass,
                                String appId, String eventId, BaseFragment fragment) {

        // Combines the open-fragment action with an explicit target class. If the fragment has no
        // arguments, FRAGMENT_ARGS holds null and handleIntent creates the fragment without
        // arguments.
        Intent i = new Intent(OPEN_FRAGMENT_ACTION);
        i.setClass(context, activityClass);
        BaseAppActivity.putArgs(i, appId, eventId);
        i.putExtra(FRAGMENT_NAME, fragment.getClass().getName())
         .putExtra(FRAGMENT_ARGS, fragment.getArguments());
        return i;
    }

    /**
     * Single-event apps always get the timeline. Multi-event apps get the timeline when main is
     * true and the events list when it is false.
     */
    protected BaseAppFragment createMainFragment(boolean main) {
        if (!mAppMetadataHelper.isSingle() && !main) {
            return new EventsListFragment();
        } else {
            return TimeLineFragment.newInstance();
        }
    }
}
