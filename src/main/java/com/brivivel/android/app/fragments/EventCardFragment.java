/*
 * Shows one event's card (description, venue, address, header and a map pin) and makes the
 * check-in button fit the user's state. onCreate builds a cached stream pairing the event tuple
 * for currentEventId with whether a profile exists. onViewCreated subscribes to that stream, and
 * each emission re-renders through showEventCard. A click leads either straight to a badge
 * check-in or through login, password and Eventbrite screens started for result, and
 * onActivityResult resumes that chain. openBadgeSelector fetches the user's badge. A successful
 * check-in refreshes the event list, reports the check-in and opens the event.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.format.DateUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.eventbrite.EventbriteLoginFragment;
import com.brivivel.android.app.fragments.profile.SignupFragmentBuilder;
import com.brivivel.android.app.fragments.settings.EventBadgeSettingsFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.ProfileDataBundle;
import com.brivivel.android.app.model.eventbrite.EventbriteAttendee;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.ActivityUtils;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.HeaderView;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.android.app.widget.RichTextView;
import com.brivivel.confl01ki5.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

import java.util.List;

public class EventCardFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject SocialProvider socialProvider;

    @AppId @Inject String appId;
    @EventId @Inject String eventId;

    /**
     * Id of the event on this card. It is matched in findEventTuple and passed to every check-in,
     * login and navigation call. The injected eventId, by contrast, is used only to build intents
     * for other screens.
     */
    String currentEventId;

    @BindView(R.id.rich_text_view) RichTextView description;
    @BindView(R.id.location) TextView location;
    @BindView(R.id.venue) TextView venue;

    @BindView(R.id.check_in_button) BrivivelButton mCheckInButton;
    @BindView(R.id.buy_tickets) BrivivelButton mBuyTicketsButton;
    @BindView(R.id.header_view) HeaderView mHeaderView;
    @BindView(R.id.map_view) MapView mapView;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;

    @Inject KeenHelper keenHelper;
    @Inject @ForApplication SharedPreferences preferences;
    @Inject ReactiveDataFacade dataFacade;

    /**
     * Built in onCreate and subscribed in onViewCreated. cache shares one upstream subscription
     * and replays items already emitted, so a recreated view renders again without new facade
     * queries.
     */
    private Observable<Pair<ReactiveDataFacade.EventCardTuple, Boolean>> mCardLoginedPair;
    /**
     * Attendee returned by the Eventbrite login screen. Once it is set, onBadgeSelected checks in
     * through Eventbrite instead of using a plain badge check-in.
     */
    private EventbriteAttendee mEventbriteAttendee;

    /**
     * Request codes that onActivityResult uses to tell the password screen's result from the
     * Eventbrite login's result.
     */
    public static final int REQUEST_CODE_EVENT_PASSWORD = 31;
    public static final int REQUEST_CODE_EVENTBRITE = 33;

    public static EventCardFragment newInstance(String objectId) {
        return EventCardFragmentBuilder.newEventCardFragment(objectId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event_card;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // MapView needs the host's lifecycle forwarded to it, starting with onCreate and the saved
        // state.
        mapView.onCreate(savedInstanceState);

        // Progress stays visible until the first pair arrives; showEventCard then switches to
        // content.
        mProgressLayout.switchState(ProgressLayout$State.PROGRESS);

        // The subscription is added so it is dropped with the view; errors close the screen
        // through showEventCardError.
        addViewSubscription(mCardLoginedPair
                .subscribe(this::showEventCard, this::showEventCardError)
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Turns the profile stream into logged-in true or false. An error becomes false, so a
        // profile failure counts as logged out instead of failing the combined stream.
        Observable<Boolean> profile = dataFacade.getProfileUpdates()
                .map(EventCardFragment::hasProfile)
                .onErrorReturn(EventCardFragment::ignoreError);

        // combineLatest emits only after both sources have produced a value, then again on every
        // change of either. So the card re-renders when the event list or the login state changes.
        // Results move to the main thread because showEventCard touches views.
        mCardLoginedPair = Observable.combineLatest(
                dataFacade.getEventTuplesListUpdates().map(this::findEventTuple),
                profile, Pair::create)
                .observeOn(AndroidSchedulers.mainThread())
                .cache(1);
    }

    static Boolean hasProfile(Profile profile) {
        return profile != null;
    }

    static Boolean ignoreError(Throwable throwable) {
        return false;
    }

    /**
     * Linear search that returns the first tuple whose event id equals currentEventId. With no
     * match it throws, which ends the combined stream and reaches showEventCardError, closing the
     * screen.
     */
    final ReactiveDataFacade.EventCardTuple findEventTuple(List<ReactiveDataFacade.EventCardTuple> eventCardTuples) {
        for (ReactiveDataFacade.EventCardTuple tuple : eventCardTuples) {
            if (tuple.first.id.equals(currentEventId)) {
                return tuple;
            }
        }
        throw new IllegalStateException("No such event");
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.about_event);
    }

    /**
     * The check-in button is first reset to the join, OK-icon, blue defaults. The branches below
     * then override it and are tested in order: already checked in, check-in not yet open,
     * check-in closed, not logged in, attended, and otherwise not attended.
     */
    final void showEventCard(Pair<ReactiveDataFacade.EventCardTuple, Boolean> first) {
        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
        final ReactiveDataFacade.EventCardTuple tuple = first.first;
        final boolean isLogined = first.second;
        Timber.d("update for event card, tule %s, isLogined = %b", tuple, isLogined);

        final Event event = tuple.first;
        final EventCard eventCard = tuple.second;

        mCheckInButton.setText(getString(R.string.join));
        mCheckInButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_ok));
        mCheckInButton.setBackgroundDrawableColor(getResources().getColor(R.color.brivivel_blue));

        // Eventbrite cards show the tickets button only when ticket selling is enabled, and it
        // opens the Eventbrite page. Other cards show it only with custom ticketing, titled
        // buttonTitle and opening buttonLink.
        boolean eventbrite = eventCard.hasEventbrite();

        if (eventbrite) {
            mCheckInButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_event_card_eventbrite));
            mCheckInButton.setBackgroundDrawableColor(0xffee6632);
            mBuyTicketsButton.setVisibility(eventCard.ticketing.settingsSellTickets ? View.VISIBLE : View.GONE);
            mBuyTicketsButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_eventbrite_buy_tickets));
            mBuyTicketsButton.setOnClickListener(v -> openEventbriteTickets(eventCard, v));
        } else {
            mCheckInButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_ok));
            mCheckInButton.setBackgroundDrawableColor(getResources().getColor(R.color.brivivel_blue));
            mBuyTicketsButton.setVisibility(eventCard.hasCustomTicketing() ? View.VISIBLE : View.GONE);
            mBuyTicketsButton.setText(eventCard.buttonTitle);
            mBuyTicketsButton.setImageDrawable(null);
            mBuyTicketsButton.setOnClickListener(v -> openButtonLink(eventCard, v));
        }

        Timber.d("Setup check in button");

        // A logged-in attendee who is already checked in skips the date checks; the button simply
        // goes to the event.
        if (isLogined && event.attendee != null && event.attendee.checkedIn) {
            Timber.d("isLogined && event.attendee != null && event.attendee.checkedIn");
            mCheckInButton.setText(getString(R.string.goto_event));
            mCheckInButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_ok));
            mCheckInButton.setBackgroundDrawableColor(getResources().getColor(R.color.brivivel_blue));
            mCheckInButton.setOnClickListener(this::openEventClicked);
        } else {
            Timber.d("eventCard.startCheckins: " + eventCard.startCheckins);
            Timber.d("eventCard.startCheckinsDate : " + eventCard.startCheckinsDate);
            // Applies only when startCheckins is "date" and a start date is set. For example, with
            // a start one hour ahead, the label shows the relative time and a click shows the
            // absolute date in a dialog.
            if (eventCard.startCheckins != null && eventCard.startCheckinsDate != null && eventCard.startCheckins.equals("date") && System.currentTimeMillis() < eventCard.startCheckinsDate.getTime()) {
                Timber.d("checkin is not available yet...");
                mCheckInButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_checkin_starts_in));
                mCheckInButton.setBackgroundDrawableColor(0xff9bceed);
                mCheckInButton.setText(getString(R.string.you_can_join_in, Utils.getRelativeTimeSpanString(eventCard.startCheckinsDate.getTime(), getActivity())));
                mCheckInButton.setOnClickListener(v -> showCheckinStartsDialog(eventCard, v));
            } else if (eventCard.endCheckins != null && eventCard.endCheckinsDate != null && eventCard.endCheckins.equals("date") && System.currentTimeMillis() > eventCard.endCheckinsDate.getTime()) {
                Timber.d("checkin is already closed...");
                mCheckInButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_checkin_closed));
                mCheckInButton.setBackgroundDrawableColor(0xff9bceed);
                mCheckInButton.setText(getString(R.string.event_is_closed));
                mCheckInButton.setOnClickListener(this::showEventClosedDialog);
            } else if (!isLogined) {
                Timber.d("!isLogined");
                mCheckInButton.setText(getString(R.string.join));
                mCheckInButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_ok));
                mCheckInButton.setBackgroundDrawableColor(getResources().getColor(R.color.brivivel_blue));
                mCheckInButton.setOnClickListener(this::loginClicked);
            } else {
                Timber.d("loginned...");
                // The attendee's own badge is used directly. This relies on event.attendee and its
                // badge being present whenever attended is true.
                if (event.attended) {
                    Timber.d("event.attended");
                    final String badge = event.attendee.badge.id;
                    mCheckInButton.setText(getString(R.string.join));
                    mCheckInButton.setOnClickListener(v -> checkInWithBadgeClicked(badge, v));
                } else {
                    Timber.d("not attended");
                    // Eventbrite events that require login go to the password or Eventbrite login
                    // screens; every other case goes through onCheckInClicked.
                    if (eventbrite && eventCard.ticketing.settingsRequireLogin) {
                        Timber.d("eventbrite");
                        mCheckInButton.setOnClickListener(v -> openPasswordOrEventbriteLogin(eventCard, v));
                    } else {
                        Timber.d("not eventbrite");
                        mCheckInButton.setOnClickListener(v -> onCheckInClicked(eventCard, eventbrite, v));
                    }
                }
            }
        }

        Utils.setValueOrHide(eventCard.venue, venue);
        Utils.setValueOrHide(eventCard.address, location);
        description.setText(eventCard.about);

        //update event header
        try {
            mHeaderView.setVisibility(View.VISIBLE);
            // The header color comes from the stored "app_color" preference, with a literal
            // default. Any exception here falls back to the placeholder, so the map setup below
            // still runs.
            mHeaderView.setEventCard(eventCard, preferences.getInt("app_color", 0xff249cdd));
        } catch (Exception e) {
            mHeaderView.showPlaceholder();
        }

        //init mapview
        mapView.getMapAsync(googleMap -> setupMap(eventCard, googleMap));
    }

    final void openEventbriteTickets(EventCard eventCard, View view) {
        Utils.openEventbriteBuyTicketsPage(getBaseActivity(), eventCard.ticketing.eventId);
    }

    final void openButtonLink(EventCard eventCard, View view) {
        IntentUtils.openBrowser(getBaseActivity(), eventCard.buttonLink);
    }

    final void openEventClicked(View view) {
        openEvent();
    }

    final void showCheckinStartsDialog(EventCard eventCard, View view) {
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
        b.setTitle(R.string.alert);
        b.setMessage(getString(R.string.you_can_join_event_on_message, DateUtils.formatDateTime(getActivity(), eventCard.startCheckinsDate.getTime(),
                DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_YEAR)));
        b.setPositiveButton(android.R.string.ok, null);
        b.create().show();
    }

    final void showEventClosedDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.alert);
        builder.setMessage(R.string.event_is_closed_message);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.create().show();
    }

    final void loginClicked(View view) {
        login();
    }

    final void checkInWithBadgeClicked(String badge, View view) {
        checkInWithBadge(badge, false);
    }

    /**
     * A protected event goes to the password screen with the Eventbrite flag set to true, so a
     * correct password continues to the Eventbrite login in onEnterAccessCode. Otherwise the
     * Eventbrite login opens directly.
     */
    final void openPasswordOrEventbriteLogin(EventCard eventCard, View view) {
        if (eventCard.visibility.equals("protected")) {
            EventPasswordFragment eventPasswordFragment = EventPasswordFragment.newInstance(eventCard.eventCode, true);
            startActivityForResult(ActivityUtils.detailsActivityIntent(eventId, getBaseActivity(), eventPasswordFragment), REQUEST_CODE_EVENT_PASSWORD);
        } else {
            EventbriteLoginFragment eventbriteLoginFragment = EventbriteLoginFragment.newInstance(currentEventId);
            startActivityForResult(ActivityUtils.detailsActivityIntent(eventId, getBaseActivity(), eventbriteLoginFragment), REQUEST_CODE_EVENTBRITE);
        }
    }

    /**
     * A null visibility makes equals throw. onCheckInClicked therefore calls this through
     * Utils.nullSafe with false as the fallback.
     */
    static Boolean isPasswordProtected(EventCard eventCard) {
        return eventCard.visibility.equals("protected");
    }

    /**
     * Password-protected events open the password screen for result. Otherwise badge selection
     * starts with no Eventbrite attendee.
     */
    final void onCheckInClicked(EventCard eventCard, boolean isEventbrite, View view) {
        boolean passwordProtected = Utils.nullSafe(() -> isPasswordProtected(eventCard), false);
        if (passwordProtected) {
            EventPasswordFragment eventPasswordFragment = EventPasswordFragment.newInstance(eventCard.eventCode, isEventbrite);
            startActivityForResult(ModalActivity.intent(getActivity(), appId, eventId, eventPasswordFragment), REQUEST_CODE_EVENT_PASSWORD);
        } else {
            openBadgeSelector(null);
        }
    }

    /**
     * clear removes the previous pin, since each re-render calls this again. The camera is then
     * centered on the venue coordinates with a single pin.
     */
    static void setupMap(EventCard eventCard, GoogleMap googleMap) {
        googleMap.clear();
        googleMap.getUiSettings().setMapToolbarEnabled(false);

        final LatLng latLng = new LatLng(eventCard.lat, eventCard.lng);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        MarkerOptions marker = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_venue));

        googleMap.addMarker(marker);
    }

    /**
     * Any failure in the card stream, including a missing event, logs the error, alerts the user
     * and leaves the screen.
     */
    final void showEventCardError(Throwable throwable) {
        Timber.e(throwable, "failed to show eventCard");
        Utils.showAlert(getActivity(), getString(R.string.event_can_not_be_shown));
        getBaseActivity().onBackPressed();
    }

    private void login() {
        FlowUtils.showCreateProfileFragment(new SignupFragmentBuilder().nextEventId(currentEventId).build(), getBaseActivity());
    }

    private void openEvent() {
        // The event is recorded as opened before navigating away.
        Utils.eventOpened(currentEventId, preferences);

        // the activity is kept: the first back may already take this card away
        BaseAppActivity activity = getBaseActivity();
        activity.onBackPressed();
        activity.onBackPressed();
        Intent intent = new Intent(activity, MainActivity.class);
        BaseAppActivity.putArgs(intent, appId, currentEventId);
        activity.startActivity(intent);
    }

    private void checkInWithBadge(String badgeId, boolean passwordApproved) {
        metaCheckin(socialProvider.checkin(currentEventId, badgeId), passwordApproved);
    }

    /**
     * The attendee's email, order id and barcode are sent along with the badge. The
     * passwordApproved flag is always true on this path.
     */
    private void checkInWithEventbrite(String badge, EventbriteAttendee attendee) {
        metaCheckin(socialProvider.eventbriteCheckin(
                getActivity(),
                badge,
                attendee.email,
                attendee.orderId,
                attendee.barcode,
                currentEventId),
                true);
    }

    /**
     * An RPC error carrying the invite-list message is replaced by a localized explanation. The
     * event list is refreshed on the main thread before the success handler opens the event, and
     * errors go to onCheckinError.
     */
    private void metaCheckin(Observable<String[]> observable, boolean passwordApproved) {
        observable.lift(RxUtils.explainRpcErrors("Checkin is closed by invitations list", getString(R.string.error_not_in_invite_list)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::refreshEventTuples)
                .subscribe(response -> onCheckinSuccess(passwordApproved, response),
                        this::onCheckinError);
    }

    final void refreshEventTuples(String[] response) {
        dataFacade.updateEventTuplesList();
    }

    /**
     * Reports the check-in for currentEventId with the given flag, then navigates as openEvent
     * does.
     */
    final void onCheckinSuccess(boolean isEventbrite, String[] response) {
        keenHelper.reportCheckin(currentEventId, isEventbrite);
        openEvent();
    }

    /**
     * The activity may be gone by the time the check-in fails, so the error is shown only while
     * attached.
     */
    final void onCheckinError(Throwable throwable) {
        if (getActivity() != null) {
            Utils.userError(getActivity(), throwable, getString(R.string.join_failed_due_to_error), "error while checkin");
        }
    }

    /**
     * first() takes one badge value and then unsubscribes. addSubscription ties the request to the
     * fragment. The parameter shadows the field of the same name.
     */
    private void openBadgeSelector(EventbriteAttendee mEventbriteAttendee) {
        addSubscription(dataFacade.getMyBadgeUpdates().first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(badge -> onBadgeLoaded(mEventbriteAttendee, badge), this::onBadgeError));
    }

    /**
     * A null badge means the profile is incomplete. The complete-profile screen opens, prefilled
     * from the Eventbrite attendee when there is one; nullSafe covers a null attendee.
     */
    final void onBadgeLoaded(EventbriteAttendee eventbriteAttendee, Badge badge) {
        if (badge != null) { //got some badge, do checkin
            onBadgeSelected(badge.id);
        } else { //we need fill CompleteProfile fragment
            ProfileDataBundle profileDataBundle = Utils.nullSafe(() -> toProfileDataBundle(eventbriteAttendee));
            getBaseActivity().switchContent(EventBadgeSettingsFragment.newInstanceCompleteProfileME(profileDataBundle));
        }
    }

    static ProfileDataBundle toProfileDataBundle(EventbriteAttendee eventbriteAttendee) {
        return ProfileDataBundle.fromEventbriteAttendee(eventbriteAttendee);
    }

    final void onBadgeError(Throwable throwable) {
        Utils.userError(getActivity(), throwable, getString(R.string.error), "badge fetch error");
    }

    /**
     * The stored field decides the path, not the attendee passed to openBadgeSelector. A set
     * attendee means an Eventbrite check-in; otherwise it is a badge check-in with
     * passwordApproved true.
     */
    private void onBadgeSelected(String badgeId) {
        if (mEventbriteAttendee != null) {
            checkInWithEventbrite(badgeId, mEventbriteAttendee);
        } else {
            checkInWithBadge(badgeId, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results continue the check-in chain. Cancelled screens leave the card unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_EVENTBRITE) {
                onEventbriteResponse((EventbriteAttendee) data.getParcelableExtra("eventbrite_attendee"));
            } else if (requestCode == REQUEST_CODE_EVENT_PASSWORD) {
                onEnterAccessCode(data.getBooleanExtra("EventPasswordFragment.PARAM_IS_EVENTBRITE", false));
            }
        }

    }

    /**
     * The attendee is stored first so that onBadgeSelected later chooses the Eventbrite check-in.
     */
    public void onEventbriteResponse(EventbriteAttendee eventbriteAttendee) {
        this.mEventbriteAttendee = eventbriteAttendee;
        openBadgeSelector(mEventbriteAttendee);
    }

    /**
     * After a correct password, Eventbrite events go on to the Eventbrite login; all others go
     * straight to badge selection.
     */
    public void onEnterAccessCode(boolean isEventbrite) {
        if (isEventbrite) {
            final EventbriteLoginFragment fragment = EventbriteLoginFragment.newInstance(currentEventId);
            startActivityForResult(ModalActivity.intent(getActivity(), appId, eventId, fragment), REQUEST_CODE_EVENTBRITE);
        } else {
            openBadgeSelector(null);
        }
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
