/*
 * Gates user actions on login state. The public methods read the first current attendee and
 * profile from reactive datasets and decide whether the user is banned, has no profile, or lacks
 * the "brivivel" social entry. They then either run the given action or steer the user to a
 * signup, add-email, Eventbrite or badge-settings screen. loginedAction zips the attendee, the
 * profile and a prepared completion fragment, and on the main thread it runs the action, shows a
 * banned dialog, or offers the fragment in a dialog. loginCheckAction instead passes the attendee,
 * or null, straight to the action. The injected single-event flag decides whether the completion
 * screen comes from the application config or from the badge.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Pair;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.eventbrite.EventbriteLoginFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.SignupFragmentBuilder;
import com.brivivel.android.app.fragments.settings.EventBadgeSettingsFragment;
import com.brivivel.android.app.model.ProfileDataBundle;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.eventbrite.EventbriteAttendee;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.confl01ki5.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class FlowUtils {

    private final BadgeReactiveDataset mBadgeReactiveDataset;
    private final MyAttendeeDataset mMyAttendeeDataset;
    private final ProfileReactiveDataset mProfileReactiveDataset;
    private final HoustonProvider mHoustonProvider;

    /**
     * Chooses the completion-screen path in loginOrCompleteProfileFragmentFor: true reads the
     * application config, false reads the badge.
     */
    private final boolean isSingle;
    private final String eventId;
    /**
     * The preferences and the mapper are used only to read the stored Eventbrite attendee in
     * fragmentForStageConfig.
     */
    private final SharedPreferences mSharedPreferences;
    private final ObjectMapper mMapper;

    public FlowUtils(HoustonProvider houstonProvider,
                     MyAttendeeDataset myAttendeeDataset,
                     ProfileReactiveDataset profileReactiveDataset,
                     BadgeReactiveDataset badgeReactiveDataset,
                     @IsSingle boolean isSingle, @EventId String eventId,
                     @ForApplication SharedPreferences sharedPreferences,
                     ObjectMapper objectMapper) {
        mBadgeReactiveDataset = badgeReactiveDataset;
        mMyAttendeeDataset = myAttendeeDataset;
        mProfileReactiveDataset = profileReactiveDataset;
        mHoustonProvider = houstonProvider;
        this.isSingle = isSingle;
        this.eventId = eventId;
        mSharedPreferences = sharedPreferences;
        mMapper = objectMapper;
    }

    /**
     * Adapts a no-argument action to the attendee-taking overload through LoginedActionAdapter;
     * notifyAction below calls such an action and ignores the attendee it is given.
     */
    public Subscription loginedAction(final rx.functions.Action0 action, final BaseAppActivity activity) {
        return loginedAction(LoginedActionAdapter.create(action), activity);
    }

    static void notifyAction(rx.functions.Action0 action, Attendee attendee) {
        action.call();
    }

    /**
     * Action will be invoked only if attendee exists and we don't need
     * to complete user's profile.
     */
    public Subscription loginedAction(final Action1<Attendee> action, final BaseAppActivity activity) {
        // zip emits once, after each of the three sources has produced its first value, so the
        // fragment is built even when the action ends up running. loginOrCompleteProfileFragment
        // reads the profile's first value again on its own. observeOn moves the result onto the
        // main thread because the outcomes show dialogs or switch fragments. The returned
        // Subscription lets the caller cancel before the result arrives.
        return Observable.zip(
                mMyAttendeeDataset.getUpdates().first(),
                mProfileReactiveDataset.getUpdates().first(),
                loginOrCompleteProfileFragment(),
				LoginActionFunc3.getInstance()
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoginResultAction.create(action, activity), LoginErrorAction.create(activity));
    }

    /**
     * A profile counts as complete only when its "brivivel" social entry is non-empty; otherwise
     * the prepared fragment is returned in place of the attendee. Throws if the profile is null.
     */
    static Pair attendeeOrFragment(Attendee attendee, Profile profile, BaseAppFragment fragment) {
        return attendee != null && !TextUtils.isEmpty(profile.social.get("brivivel")) ?
                Pair.create(attendee, (BaseAppFragment) null) : Pair.create((Attendee) null, fragment);
    }

    /**
     * The ban check comes first, so a banned attendee never reaches the action, even with a
     * complete profile. For example, the pair (null, fragment) is not banned and has a fragment,
     * so it falls through to the create-profile dialog.
     */
    static void handleLoginResult(Action1 action, BaseAppActivity activity, Pair pair) {
        Attendee attendee = (Attendee) pair.first;
        boolean isUserBanned = attendee != null && attendee.isBanned();
        BaseAppFragment fragment = (BaseAppFragment) pair.second;
        if (!isUserBanned && fragment == null && attendee != null) {
            action.call(attendee);
        } else if (isUserBanned) {
            FlowUtils.showBannedDialog(activity);
        } else {
            FlowUtils.showCreateProfileFragment(fragment, activity);
        }
    }

    static void showLoginError(BaseAppActivity activity, Throwable throwable) {
        Utils.userError(activity, throwable, "Error", "login flow error");
    }

    /**
     * Action will be invoked with null attendee instance if attendee does not exist
     * or we need to complete user's profile.
     */
    public Subscription loginCheckAction(final Action1<Attendee> action, final BaseAppActivity activity) {
        // Unlike loginedAction this builds no completion fragment and never redirects; the action
        // itself must handle a null attendee.
        return Observable.zip(
                mMyAttendeeDataset.getUpdates().first(),
                mProfileReactiveDataset.getUpdates().first(),
				LoginCheckFunc2.getInstance()
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AttendeeCallAction.create(action), LoginCheckErrorAction.create(activity));
    }

    /**
     * Returns null for a missing attendee or an empty "brivivel" entry; the profile itself must
     * not be null unless the attendee is.
     */
    static Attendee attendeeIfProfileComplete(Attendee attendee, Profile profile) {
        return attendee == null || TextUtils.isEmpty(profile.social.get("brivivel")) ?
                null : attendee;
    }

    static void showLoginCheckError(BaseAppActivity activity, Throwable throwable) {
        Utils.userError(activity, throwable, "Error", "login state check error");
    }

    /**
     * OK replaces the activity's content with the given fragment, and Cancel only dismisses. The
     * method is static, so the banned branch and other callers can use it without an instance.
     */
    public static void showCreateProfileFragment(final BaseAppFragment fragment,
                                          final BaseAppActivity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.create_profile_or_login)
                .setMessage(R.string.create_profile_info_message)
                .setPositiveButton(android.R.string.ok,
                        SwitchContentClickListener.create(activity, fragment))
                .setNegativeButton(android.R.string.cancel, DismissClickListener.getInstance())
                .create().show();
    }

    /**
     * Takes the dialog and button index that a click listener receives and ignores both; only the
     * captured activity and fragment matter.
     */
    static void switchToFragment(BaseAppActivity activity, BaseAppFragment fragment, DialogInterface dialogInterface, int i) {
        activity.switchContent(fragment);
    }

    static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Takes a plain Context because it only builds the dialog; its single neutral button just
     * dismisses.
     */
    public static void showBannedDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.profile_restricted)
                .setMessage(R.string.profile_restricted_info_message)
                .setNeutralButton(android.R.string.ok, BannedDismissClickListener.getInstance())
                .create().show();
    }

    static void dismissBannedDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Yields one fragment, derived from the profile's first value; the branches in
     * loginOrCompleteProfileFragmentFor decide which one.
     */
    public Observable<? extends BaseAppFragment> loginOrCompleteProfileFragment() {
        return mProfileReactiveDataset.getUpdates().first().flatMap(LoginOrCompleteProfileFunc.create(this));
    }

    /**
     * Order matters: a missing profile means signup, a missing "brivivel" entry means adding an
     * email, and only then is the single or multi event path used to pick the completion screen.
     */
    final Observable loginOrCompleteProfileFragmentFor(Profile profile) {
        // A null profile is checked before the social map is read, so this branch is what keeps
        // the next condition from dereferencing null.
        if (profile == null) {
            final BaseAppFragment signupFragment = new SignupFragmentBuilder().build();
            return Observable.just(signupFragment);
        } else if (TextUtils.isEmpty(profile.social.get("brivivel"))) {
            return Observable.just(new AddEmailFragment());
        } else if (isSingle) {
            // Single-event mode: the first application config decides the screen, through
            // StageConfigFunc.
            return mHoustonProvider.getApplicationConfig().first()
                    .map(StageConfigFunc.create(this));
        } else {
            // Multi-event mode: the first badge value decides the screen, through BadgeFunc.
            return mBadgeReactiveDataset.getUpdates()
                    .first().map(BadgeFunc.getInstance());
        }
    }

    /**
     * With Eventbrite enabled, a stored attendee counts as registered if it has an order id or a
     * barcode. For example, a null orderId with a non-null barcode still counts. A registered
     * attendee gets badge settings prefilled from the Eventbrite data; otherwise the user gets the
     * Eventbrite login for this event id. Without Eventbrite, the complete-profile badge settings
     * open empty.
     */
    final BaseAppFragment fragmentForStageConfig(AppStageConfig stageConfig) {
        final BaseAppFragment completeProfileFlowFragment;
        if (stageConfig.data.hasEventbrite()) {
            final EventbriteAttendee eventbriteAttendee =
                    EventbriteAttendee.readFromPrefs(mSharedPreferences, mMapper);
            final boolean isEbAttendeeRegistered = eventbriteAttendee != null
                    && (eventbriteAttendee.orderId != null || eventbriteAttendee.barcode != null);
            completeProfileFlowFragment = isEbAttendeeRegistered ?
                    EventBadgeSettingsFragment
                            .newInstanceCompleteProfileSE(ProfileDataBundle
                                    .fromEventbriteAttendee(eventbriteAttendee), eventbriteAttendee)
                    : EventbriteLoginFragment.newInstance(eventId);
        } else {
            completeProfileFlowFragment = EventBadgeSettingsFragment
                    .newInstanceCompleteProfileSE(null, null);
        }
        return completeProfileFlowFragment;
    }

    /**
     * The name is trimmed before the emptiness test, so a first name of only spaces counts as
     * empty. firstName must not be null, since trim is called on it.
     */
    static Boolean isBadgeNameEmpty(Badge badge) {
        return TextUtils.isEmpty(badge.attrs.firstName.trim());
    }

    /**
     * The Boolean from Utils.nullSafe is computed with true as its second argument. A true result
     * leads to the multi-event complete-profile screen, and false leads to editing the existing
     * badge by its id.
     */
    static EventBadgeSettingsFragment badgeSettingsFragment(Badge badge) {
        return ((Boolean) Utils.nullSafe(BadgeCallable.create(badge), true)) ?
                EventBadgeSettingsFragment.newInstanceCompleteProfileME(null) :
                EventBadgeSettingsFragment.newInstanceEditProfile(badge.id);
    }

    /**
     * Each profile update is flatMapped into a ban check. onErrorReturn sits before first, so an
     * error raised before any value yields false rather than an error, and first then completes
     * after one answer.
     */
    public Observable<Boolean> isBanned() {
        return mProfileReactiveDataset.getUpdates()
                .flatMap(IsBannedProfileFunc.create(this))
                .onErrorReturn(IsBannedErrorFunc.getInstance())
                .first();
    }

    /**
     * A banned profile answers true at once without touching the attendee stream; otherwise the
     * answer comes from the attendee's flag. The profile must not be null.
     */
    final Observable isBannedFor(Profile profile) {
        return profile.isBanned ? Observable.just(true) : mMyAttendeeDataset.getUpdates()
                .map(ProfileAttendeeFunc.getInstance());
    }

    /**
     * Expects a non-null attendee from the dataset.
     */
    static Boolean attendeeBanned(Attendee attendee) {
        return attendee.isBanned;
    }

    /**
     * Every error is treated as "not banned".
     */
    static Boolean bannedOnError(Throwable throwable) {
        return false;
    }
}
