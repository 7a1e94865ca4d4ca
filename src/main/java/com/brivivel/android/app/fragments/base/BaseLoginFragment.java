/*
 * Drives the login flow for every subclass: a login source, either a social network tap or a
 * subclass's own request, yields a flag for a new registration, which subscribeLogin moves to the
 * main thread and completeLogin turns into the next fragment or into none. Progress hooks, RPC
 * error handling and the way the next step opens are left for subclasses to override. The injected
 * providers and datasets are shared by all steps, and every subscription is registered through
 * addSubscription.
 */
package com.brivivel.android.app.fragments.base;

import android.app.Activity;
import android.text.TextUtils;

import com.brivivel.android.app.fragments.EventCardFragment;
import com.brivivel.android.app.fragments.SocialButtonsFragment$SocialButtonsListener;
import com.brivivel.android.app.fragments.guide.SocialNetworkHelper;
import com.brivivel.android.app.fragments.settings.EventBadgeSettingsFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.brivivel.confl01ki5.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.UtilityFunctions;
import timber.log.Timber;

/**
 * Screen that logs the user in. After a login (true when it was a new registration) the profile
 * is reloaded and, if the badge (several events) or the attendee (single event) still has no
 * name, the profile completion screen opens; otherwise the event cards are reloaded and the screen
 * closes with RESULT_OK, or gives way to the card of nextEventId.
 */
public abstract class BaseLoginFragment extends BaseAppFragment implements AppStageInjectable,
        SocialButtonsFragment$SocialButtonsListener {

    protected SocialProvider socialProvider;
    protected HubSettingsReactiveDataset hubSettingsDataset;
    protected HoustonProvider houstonProvider;
    protected ProfileReactiveDataset profileDataset;
    protected BadgeReactiveDataset badgeDataset;
    protected MyAttendeeDataset myAttendeeDataset;
    protected ReactiveDataFacade reactiveDataFacade;
    protected ObjectMapper objectMapper;
    protected AppMetadataHelper appMetadataHelper;
    protected FlowUtils flowUtils;
    protected String appId;

    /**
     * Argument: the event whose card opens once the login is complete (optional).
     */
    public String nextEventId;

    /**
     * These are empty hooks that a subclass overrides for its own progress and content views.
     * hideProgress calls showContent, so overriding showContent alone restores the screen after
     * both success and failure.
     */
    protected void showProgress() {
    }

    protected void hideProgress() {
        showContent();
    }

    protected void showContent() {
    }

    /**
     * An RPC error of the login request; true when the subclass has shown it.
     */
    protected boolean handleRpcError(JsonRpcException ex) {
        // By default nothing is handled, so every RPC error reaches the generic unknown_error
        // message in onLoginError.
        return false;
    }

    /**
     * A tapped network of the social buttons (ids as the library's): signs in to it, then into the
     * profile of that account, which the platform registers when it knows none.
     */
    @Override
    public void onSocialButtonClicked(int socialButtonPlatformId) {
        final com.drasanex.lib.SocialNetworkClient network = SocialNetworkHelper.getManager(getActivity())
                .getSocialNetwork(socialButtonPlatformId);
        // Progress goes up before the network login starts, and onLoginError or onLoginCompleted
        // takes it down again.
        showProgress();
        // The network's id picks the matching platform network and its access token goes to
        // socialProvider; the response's action tells a new registration (register) from an
        // existing account.
        subscribeLogin(SocialManagerUtils.loginObservable(network)
                .flatMap(id -> socialProvider.login(Utils.getBrivivelSocialNetworkById(id), network.getAccessToken().token))
                .map(response -> response.action == LoginResponse.Action.register));
    }

    /**
     * Runs a login request; its value tells whether the account was just registered.
     */
    protected void subscribeLogin(Observable<Boolean> login) {
        // Results move to the main thread because completeLogin and onLoginError both touch views.
        // The flag is rewrapped in Observable.just so completeLogin gets the same input whatever
        // login produced it.
        addSubscription(login
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isNew -> completeLogin(Observable.just(isNew)), this::onLoginError));
    }

    final void onLoginError(Throwable throwable) {
        // Progress is hidden before any message, whether the subclass or the generic handler
        // reports the error.
        hideProgress();
        if (throwable instanceof JsonRpcException && handleRpcError((JsonRpcException) throwable)) {
            return;
        }
        Utils.userError(getBaseActivity(), throwable, getString(R.string.unknown_error), "login error");
    }

    /**
     * The user is logged in: opens the next step or closes the screen.
     */
    protected void completeLogin(Observable<Boolean> registration) {
        // completeLogin is protected and may be called by a subclass directly, so progress is
        // shown here as well.
        showProgress();
        // onErrorResumeNext turns failures of the steps after login into a value before the main
        // thread, so the subscriber needs no error handler. Each emitted value is cast to the
        // fragment to open, with null meaning none.
        addSubscription(registration
                .flatMap(LoginedActionFunc.create(this))
                .flatMap(LoginFragmentFunc.create(this))
                .onErrorResumeNext(LoginedErrorFunc.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next -> onLoginCompleted((BaseAppFragment) next)));
    }

    final Object onLoginedActionResult(Object isNew) {
        // first() takes one fresh profile and ends, so the chain completes instead of following
        // later profile updates.
        return profileDataset.update().first()
                .flatMap(LoginedProfileFunc.create(this, (Boolean) isNew));
    }

    /**
     * A failure after the login itself leaves the user logged in; the profile is completed later,
     * when an action needs it (FlowUtils).
     */
    static Object onLoginedActionError(Throwable throwable) {
        Timber.e(throwable, "after login check failed");
        // A null next step makes onLoginCompleted set RESULT_OK and close, just as when nothing
        // needs completing.
        return Observable.just(null);
    }

    final Object onLoginedProfile(Boolean isNew, Profile profile) {
        // With a single event the badge is refreshed too, but only the attendee decides; with
        // several events the badge decides.
        if (appMetadataHelper.isSingle()) {
            badgeDataset.update();
            return myAttendeeDataset.update().first().map(LoginAttendeeFunc.create(this, isNew));
        } else {
            return badgeDataset.update().first().map(LoginBadgeFunc.create(this));
        }
    }

    /**
     * Single event: a new account, or an attendee without a badge name, completes the profile.
     */
    final Object attendeeNextFragment(Boolean isNew, Attendee attendee) {
        final boolean incomplete = (Boolean) Utils.nullSafe(LoginAttendeeAction.create(attendee), true);
        // isNew is unboxed and checked first, so a new account always gets the single-event
        // completion screen. An existing one gets it only when incomplete is true, with true being
        // the default passed to nullSafe.
        return isNew || incomplete ? EventBadgeSettingsFragment.newInstanceCompleteProfileSE(null, null) : null;
    }

    static Object isAttendeeNameEmpty(Attendee attendee) {
        // The name is trimmed first, so a name of only spaces, such as "  ", becomes "" and counts
        // as empty.
        return TextUtils.isEmpty(attendee.badge.attrs.firstName.trim());
    }

    /**
     * Several events: a badge without a name completes the profile.
     */
    final Object badgeNextFragment(Badge badge) {
        final boolean incomplete = (Boolean) Utils.nullSafe(LoginBadgeAction.create(badge), true);
        return incomplete ? EventBadgeSettingsFragment.newInstanceCompleteProfileME(null) : null;
    }

    static Object isBadgeNameEmpty(Badge badge) {
        // Uses the same trim rule as attendees: " " becomes "" and the badge counts as unnamed.
        return TextUtils.isEmpty(badge.attrs.firstName.trim());
    }

    /**
     * With nothing left to complete, the event cards are reloaded so they show the attendee.
     */
    final Object nextStep(BaseAppFragment fragment) {
        if (fragment != null) {
            // A pending completion screen skips the reload and is passed on as the only value.
            return Observable.just(fragment);
        }
        // The event list is reloaded once (first) and flattened to single tuples, each mapped to a
        // flag. exists reduces the flags to one Boolean, true if any tuple gives true, and an
        // empty list gives false.
        return reactiveDataFacade.updateEventTuplesList().first()
                .flatMapIterable(UtilityFunctions.identity())
                .map(LoginEventCardFunc.create(this))
                .exists(UtilityFunctions.identity())
                .map(LoginFlagFunc.create(this));
    }

    final Object isEventAttended(ReactiveDataFacade.EventCardTuple tuple) {
        // A tuple without its first part counts as not attended.
        return tuple.first != null && tuple.first.attended;
    }

    final Object afterEventsReloaded(Boolean attendsAny) {
        // The flag is only logged; returning null means no next fragment, so the screen closes.
        Timber.d("logged in, attends an event: %b", attendsAny);
        return null;
    }

    final void onLoginCompleted(BaseAppFragment next) {
        hideProgress();
        // On this path the next step opens and setResult is not called.
        if (next != null) {
            openFragment(next);
            return;
        }
        // RESULT_OK is set on the activity before the screen closes.
        getActivity().setResult(Activity.RESULT_OK);
        closeFragment();
        if (nextEventId != null) {
            // the card goes where this screen was, so what lies below (the events list) stays
            getBaseActivity().switchContent(EventCardFragment.newInstance(nextEventId));
        }
    }

    /**
     * The next login step replaces this screen.
     */
    protected void openFragment(BaseAppFragment fragment) {
        getBaseActivity().switchContent(fragment, true);
    }
}
