/*
 * Hosts a badge-editing panel as a child fragment and submits its changes in one of three flows.
 * The flow is chosen by the scenario argument that each factory method sets. On submit, the
 * panel's prepareSave result is reduced to its first id and passed into an RxJava chain. The edit
 * flow refreshes the attendee, badge and attendee list; ME completion refreshes the badge; SE
 * completion loads the attendee, checks in and then refreshes all data. Each chain shows progress,
 * restores content on the main thread when it terminates, and finishes the activity on success.
 * Back handling and the title also depend on the scenario.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.eventbrite.EventbriteLoginFragment;
import com.brivivel.android.app.model.ProfileDataBundle;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.eventbrite.EventbriteAttendee;
import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class EventBadgeSettingsFragment extends BaseAppFragment
        implements ProgressCallback, AppStageInjectable {

    /**
     * Key used to pass the injected single flag into the badge panel's arguments.
     */
    public static final String IS_SINGLE = "isSingle";
    /**
     * Argument key for the scenario code; onCreate and getTitle read it, so every factory sets it.
     */
    private static final String PARAM_SCENARIO = "PARAM_SCENARIO";
    private static final String PARAM_EVENTBRITE_ATTENDEE = "param_eventbrite_attendee";
    /**
     * Scenario codes: 1 and 2 complete a profile (only 1 checks in), and 3 edits an existing one.
     * The value selects the submit flow, the back handling and the title.
     */
    private static final int SCENARIO_SE_COMPLETE = 1;
    private static final int SCENARIO_ME_COMPLETE = 2;
    private static final int SCENARIO_EDIT_PROFILE = 3;

    /**
     * Injected, then copied into the panel's arguments in onViewCreated.
     */
    @IsSingle
    boolean single;
    SocialProvider socialProvider;
    @AppId
    String appId;
    @EventId
    String eventId;
    @ForApplication
    SharedPreferences sharedPreferences;
    /**
     * Used with sharedPreferences to read a stored Eventbrite attendee when none was passed as an
     * argument.
     */
    ObjectMapper mapper;
    ReactiveDataFacade reactiveDataFacade;
    MyAttendeeDataset myAttendeeDataset;
    BadgeReactiveDataset badgeReactiveDataset;

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    /**
     * Read from the arguments in onCreate; it is 0 if the key is absent, which matches no scenario
     * case.
     */
    private int scenario;

    /**
     * The Eventbrite attendee stored here is read back in checkinAttendee, which falls back to
     * preferences when it is null.
     */
    public static EventBadgeSettingsFragment newInstanceCompleteProfileSE(ProfileDataBundle profileData, EventbriteAttendee eventbriteAttendee) {
        EventBadgeSettingsFragment fragment = new EventBadgeSettingsFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_SCENARIO, SCENARIO_SE_COMPLETE);
        args.putParcelable("data", profileData);
        args.putParcelable(PARAM_EVENTBRITE_ATTENDEE, eventbriteAttendee);
        fragment.setArguments(args);
        return fragment;
    }

    public static EventBadgeSettingsFragment newInstanceCompleteProfileME(ProfileDataBundle profileData) {
        EventBadgeSettingsFragment fragment = new EventBadgeSettingsFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_SCENARIO, SCENARIO_ME_COMPLETE);
        args.putParcelable("data", profileData);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Carries only the badge id under the key badgeId, with no profile data.
     */
    public static EventBadgeSettingsFragment newInstanceEditProfile(String badgeId) {
        EventBadgeSettingsFragment fragment = new EventBadgeSettingsFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_SCENARIO, SCENARIO_EDIT_PROFILE);
        args.putString("badgeId", badgeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        final Bundle args = getArguments();
        // getArguments is not null-checked here, so the fragment must be created through one of
        // the factories, each of which sets arguments.
        scenario = args.getInt(PARAM_SCENARIO);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_event_badge_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs only on first creation: after recreation the child manager restores the panel, and
        // adding it again would stack a second panel in the same container.
        if (savedInstanceState == null) {
            final FragmentManager fm = getChildFragmentManager();
            final BadgePanelFragment fragment = new BadgePanelFragment();

            // The panel gets this fragment's arguments (scenario and profile data or badgeId) plus
            // IS_SINGLE.
            Bundle passedArgs = getArguments();
            if (passedArgs == null) {
                passedArgs = new Bundle();
            }
            passedArgs.putBoolean(IS_SINGLE, single);
            fragment.setArguments(passedArgs);

            final FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.badge_edit_panel, fragment);

            transaction.commit();
        }
    }

    @Override
    public void showProgress() {
        // ProgressCallback hooks; submitChanges and the restore methods switch the same layout
        // directly.
        mProgressLayout.switchState(ProgressLayout$State.PROGRESS);
    }

    @Override
    public void hideProgress() {
        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.badge_settings, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Submit still reports the item as handled when nothing is sent because the panel is
        // missing or its badge isn't loaded yet.
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.submit: {
                final FragmentManager fm = getChildFragmentManager();
                final BadgePanelFragment badgePanelFragment =
                        (BadgePanelFragment) fm.findFragmentById(R.id.badge_edit_panel);

                if (badgePanelFragment != null && badgePanelFragment.isBadgeLoaded()) {
                    submitChanges(badgePanelFragment);
                }
                break;
            }
            default: {
                handled = super.onOptionsItemSelected(item);
            }
        }

        return handled;
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true, so back is consumed here and the screen closes only through finish.
        if (scenario == SCENARIO_EDIT_PROFILE) {
            final FragmentManager fm = getChildFragmentManager();
            final BadgePanelFragment badgePanelFragment =
                    (BadgePanelFragment) fm.findFragmentById(R.id.badge_edit_panel);

            // Without unsaved changes the edit screen closes at once. Otherwise the user chooses
            // save, which submits and finishes on success, or discard, which finishes immediately.
            if (badgePanelFragment != null && badgePanelFragment.hasUnsavedChanges()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

                builder.setMessage(getString(R.string.want_to_save_changes));

                builder.setPositiveButton(
                        getString(R.string.save),
                        (dialog, which) -> onSaveChangesClicked(badgePanelFragment, dialog, which));

                builder.setNegativeButton(getString(R.string.discard),
                        this::onDiscardClicked);

                builder.create().show();
            } else {
                getBaseActivity().finish();
            }
        } else {
            // The completion flows always warn that the profile is incomplete. Stay has a null
            // listener, so the dialog just dismisses; Leave finishes the activity.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(R.string.uncompleted_profile_message);
            builder.setPositiveButton(R.string.stay_here, null);
            builder.setNegativeButton(R.string.leave, this::onLeaveClicked);
            builder.create().show();
        }

        return true;
    }

    final void onSaveChangesClicked(BadgePanelFragment fragment, DialogInterface dialog, int which) {
        submitChanges(fragment);
    }

    final void onDiscardClicked(DialogInterface dialog, int which) {
        getBaseActivity().finish();
    }

    final void onLeaveClicked(DialogInterface dialog, int which) {
        getBaseActivity().finish();
    }

    private void submitChanges(BadgePanelFragment fragment) {
        // Progress is shown before subscribing, and each handler's doOnTerminate switches back to
        // content.
        mProgressLayout.switchState(ProgressLayout$State.PROGRESS);
        Utils.hideKeyboard(getBaseActivity(), mProgressLayout);
        // prepareSave emits a String array and only its first element is used as the badge id,
        // e.g. {"b1","b2"} gives "b1".
        Observable<String> badgeIdObservable = fragment
                .prepareSave()
                .map(EventBadgeSettingsFragment::firstItem);

        switch (scenario) {
            case SCENARIO_SE_COMPLETE: {
                handleSeComplete(badgeIdObservable);
                break;
            }
            case SCENARIO_ME_COMPLETE: {
                handleMeComplete(badgeIdObservable);
                break;
            }
            case SCENARIO_EDIT_PROFILE: {
                handleEditProfile(badgeIdObservable);
                break;
            }
        }
    }

    /**
     * An empty array throws ArrayIndexOutOfBoundsException inside map, which reaches the flow's
     * error handler.
     */
    static String firstItem(String[] items) {
        return items[0];
    }

    private void handleEditProfile(Observable<String> badgeIdObservable) {
        // observeOn comes before doOnTerminate and subscribe so the view switch and finish run on
        // the main thread. doOnTerminate runs on both success and error.
        addSubscription(badgeIdObservable
                .flatMap(this::saveProfile)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(this::restoreContentAfterEdit)
                .subscribe(this::onProfileSaved, this::onProfileSaveError));
    }

    // Refreshes attendee, badge and attendee list; badge and list failures are ignored
    final Observable<Attendee> saveProfile(String badgeId) {
        // The outer onErrorReturn also swallows an attendee refresh failure by emitting null. As a
        // result, onProfileSaveError only sees errors from prepareSave or firstItem.
        return Observable.zip(
                myAttendeeDataset.update(),
                badgeReactiveDataset.update().onErrorReturn(EventBadgeSettingsFragment::nullBadgeOnErrorEdit),
                reactiveDataFacade.updateAttendeeAll().onErrorReturn(EventBadgeSettingsFragment::editListFallback),
                EventBadgeSettingsFragment::combineAttendee)
                .onErrorReturn(EventBadgeSettingsFragment::editAttendeeFallback);
    }

    static Badge nullBadgeOnErrorEdit(Throwable error) {
        return null;
    }

    static List<Attendee> editListFallback(Throwable error) {
        return null;
    }

    /**
     * Zip combiner: keeps only the attendee, which may be null, and drops the badge and list
     * results.
     */
    static Attendee combineAttendee(Attendee attendee, Badge badge, List attendees) {
        return attendee;
    }

    static Attendee editAttendeeFallback(Throwable error) {
        return null;
    }

    final void restoreContentAfterEdit() {
        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
    }

    final void onProfileSaved(Attendee attendee) {
        // Finishes on any emitted value, including the null attendee from the fallback.
        getActivity().finish();
    }

    final void onProfileSaveError(Throwable error) {
        // Security failures open the access code screen; other errors go to Utils.userError with a
        // generic message and a log tag.
        if (error instanceof SecurityApiException) {
            startActivity(AccessCodeActivity.intent(getBaseActivity(), false));
        } else {
            Utils.userError(getActivity(), error, getString(R.string.couldnt_proceed_now_error_message), "save profile failed");
        }
    }

    private void handleMeComplete(Observable<String> badgeIdObservable) {
        addSubscription(badgeIdObservable
                .flatMap(this::createBadgeObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(this::restoreContentAfterMe)
                .subscribe(this::onBadgeCreated, this::onBadgeCreateError));
    }

    /**
     * A badge refresh failure becomes a null badge, so the original id is still emitted and the
     * flow ends in onBadgeCreated.
     */
    final Observable<String> createBadgeObservable(String badgeId) {
        return badgeReactiveDataset.update()
                .onErrorReturn(EventBadgeSettingsFragment::meBadgeFallback)
                .map(badge -> combineIdWithBadge(badgeId, badge));
    }

    static Badge meBadgeFallback(Throwable error) {
        return null;
    }

    static String combineIdWithBadge(String badgeId, Badge badge) {
        return badgeId;
    }

    final void restoreContentAfterMe() {
        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
    }

    final void onBadgeCreated(String badgeId) {
        getActivity().finish();
    }

    final void onBadgeCreateError(Throwable error) {
        if (error instanceof SecurityApiException) {
            startActivity(AccessCodeActivity.intent(getBaseActivity(), false));
        } else {
            Utils.userError(getActivity(), error, getString(R.string.couldnt_proceed_now_error_message), "create badge error");
        }
    }

    private void handleSeComplete(Observable<String> badgeIdObservable) {
        addSubscription(badgeIdObservable
                .flatMap(this::saveBadge)
                .flatMap(this::updateAllAfterCheckin)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(this::restoreContentAfterSe)
                .subscribe(this::onCheckinComplete, this::onCheckinError));
    }

    final Observable<?> saveBadge(String badgeId) {
        // Loads the attendee first so checkinAttendee can decide whether a check-in call is
        // needed. Errors here are not caught and reach onCheckinError.
        return myAttendeeDataset.update()
                .flatMap(attendee -> checkinAttendee(badgeId, attendee));
    }

    final EventbriteAttendee getEventbriteAttendeeArg() {
        return getArguments().getParcelable(PARAM_EVENTBRITE_ATTENDEE);
    }

    // Checks in with the Eventbrite ticket from the arguments or preferences, else with the badge
    final Observable<?> checkinAttendee(String badgeId, Attendee attendee) {
        // The argument is read through Utils.nullSafe; if that yields null, the attendee saved in
        // preferences is tried next.
        EventbriteAttendee eventbriteAttendee =
                Utils.nullSafe(this::getEventbriteAttendeeArg);

        if (eventbriteAttendee == null) {
            eventbriteAttendee = EventbriteAttendee.readFromPrefs(sharedPreferences, mapper);
        }

        // Order of precedence: a known Eventbrite ticket is used for check-in whenever present.
        // Otherwise the plain check-in runs only when no attendee was loaded, and an existing
        // attendee passes through unchanged.
        if (eventbriteAttendee != null) {
            return socialProvider.eventbriteCheckin(getActivity(), badgeId, eventbriteAttendee.email, eventbriteAttendee.orderId, eventbriteAttendee.barcode, eventId);
        } else if (attendee == null) {
            return socialProvider.checkin(eventId, badgeId);
        } else {
            return Observable.just(attendee);
        }
    }

    /**
     * Runs once for each item the check-in emits; the item itself is unused, and only its arrival
     * triggers the refresh.
     */
    final Observable<Integer> updateAllAfterCheckin(Object result) {
        // The three refreshes run concurrently. The first error ends the merge with one null item
        // instead of failing, and count then emits how many items arrived, e.g. 3 if each refresh
        // emitted once and none failed.
        return Observable.merge(
                badgeReactiveDataset.update(),
                myAttendeeDataset.update(),
                reactiveDataFacade.updateAttendeeAll()
        ).onErrorReturn(EventBadgeSettingsFragment::seErrorFallback).count();
    }

    static Object seErrorFallback(Throwable error) {
        return null;
    }

    final void restoreContentAfterSe() {
        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
    }

    final void onCheckinComplete(Integer count) {
        getActivity().finish();
    }

    final void onCheckinError(Throwable throwable) {
        // Check-in errors may arrive wrapped in ExplainedException, so one level is unwrapped to
        // find a JSON-RPC error.
        Throwable cause = throwable;
        if (throwable instanceof ExplainedException) {
            cause = throwable.getCause();
        }

        if (cause instanceof JsonRpcException) {
            final String message = ((JsonRpcException) cause).mRpcError.message;

            timber.log.Timber.d(message, new Object[0]);

            // A ticket reported as already used is removed from preferences so the next attempt
            // does not reuse it. The user is then sent to Eventbrite login, and this path skips
            // the generic handling below.
            if (message.contains("already used")) {
                EventbriteAttendee.removeFromPrefs(sharedPreferences);

                final FragmentActivity activity = getActivity();
                // The activity can be gone by the time the error arrives; the stored ticket has
                // already been removed either way.
                if (activity == null) return;
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.alert)
                        .setMessage(R.string.ticket_is_already_used_try_again)
                        .setPositiveButton(android.R.string.ok, this::openEventbriteLogin)
                        .create()
                        .show();
                return;
            }
        }

        // This check uses the original throwable, not the unwrapped cause.
        if (throwable instanceof SecurityApiException) {
            startActivity(AccessCodeActivity.intent(getBaseActivity(), false));

        } else {
            Utils.userError(getActivity(), throwable, getString(R.string.couldnt_proceed_now_error_message), "checkin failed");
        }
    }

    final void openEventbriteLogin(DialogInterface dialog, int which) {
        getBaseActivity().switchContent(EventbriteLoginFragment.newInstance(eventId));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the panel in badge_edit_panel first; this fragment's own handling runs
        // only when no panel is there.
        final FragmentManager fm = getChildFragmentManager();
        final Fragment fragment = fm.findFragmentById(R.id.badge_edit_panel);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public String getTitle(Context context) {
        final Bundle args = getArguments();
        // Reads the scenario from the arguments rather than the field, so the title does not
        // depend on onCreate having run.
        final int scenario = args.getInt(PARAM_SCENARIO);
        final boolean ongoingProfileEdit =
                scenario == SCENARIO_SE_COMPLETE
                        || scenario == SCENARIO_ME_COMPLETE;

        return context.getString(ongoingProfileEdit ? R.string.complete_profile : R.string.profile_settings);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
