/*
 * Drives the sliding left menu. It shows a feature list, plus checked-in events when the config is
 * neither an event nor a single event, and separate views for the profile, sign-up, search,
 * back-to-events and powered-by entries. onViewCreated wires Rx streams from the injected datasets
 * and the application config into these views. Each subscription is registered with
 * unsubscribeOnDestroyView or unsubscribeOnDestroy, so it ends with the view or with the fragment.
 * A tap on a feature maps its Feature subclass to a fragment through getFeatureFragment and hands
 * it to the activity's switchContent, while a tap on an event starts MainActivity for that event.
 * The profile area moves between sign-up, complete-profile and badge states as profile and badge
 * updates arrive.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.FeaturesAdapter;
import com.brivivel.android.app.adapters.MenuEventAdapter;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.AttendeeFragment;
import com.brivivel.android.app.fragments.EventCodeFragment;
import com.brivivel.android.app.fragments.EventsListFragment;
import com.brivivel.android.app.fragments.PoweredByBrivivelFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragmentBuilder;
import com.brivivel.android.app.fragments.guide.PagerFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragmentBuilder;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragmentBuilder;
import com.brivivel.android.app.fragments.settings.GeneralSettingsFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.EventCodeFeature;
import com.brivivel.android.app.model.features.fake.EventFeature;
import com.brivivel.android.app.model.features.fake.FakeAttnedeeFeature;
import com.brivivel.android.app.model.features.fake.TimeLineFeature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.page.ExhibitMapFeature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.guide.page.NewsFeature;
import com.brivivel.android.app.model.features.guide.page.TwitterFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.ui.Source;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.confl01ki5.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Main class, that responsible for showing left menu panel and working with it.
 * Handles interactions with menu items, and switches fragments depending on selected menu item.
 */
public class LeftMenuFragment extends BaseAppFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener, AppStageInjectable {

    /**
     * appId is passed on when an event row starts MainActivity. A null eventId hides
     * back-to-events and, outside single-event apps, also hides search.
     */
    @AppId @Inject protected String appId;
    @EventId @Inject protected String eventId;

    @Inject protected HoustonProvider houstonProvider;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject BadgeReactiveDataset badgeDataset;
    @Inject MyAttendeeDataset attendeeDataset;
    @Inject ProfileReactiveDataset profileDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject SocialProvider socialProvider;
    @Inject KeenHelper keenHelper;
    @Inject FlowUtils flowUtils;
    @Inject AppMetadataHelper appMetadataHelper;

    /**
     * The binder assigns these fields, and its unbinder sets them back to null, so they are only
     * usable while the bindings are in place.
     */
    @BindView(R.id.menu_list_view) ListView mMenuListView;
    @BindView(R.id.create_account_panel) View mCreateAccountLayout;
    @BindView(R.id.back_to_events_list_container) View backToEventsView;
    @BindView(R.id.powered_by_brivivel_container) View poweredByBrivivelContainer;
    @BindView(R.id.back_to_events_arrow) ImageView backToEventsArrow;
    @BindView(R.id.profile_container) View profileContainer;
    @BindView(R.id.search) View searchView;
    @BindView(R.id.powered_by_brivivel_info) ImageView poweredByBrivivelInfo;
    @BindView(R.id.powered_by_brivivel) ImageView poweredByBrivivel;
    @BindView(R.id.create_account_layout) BrivivelButton createProfileButton;
    @BindView(R.id.status_bar_padding_view) View statusBarPaddingView;
    @BindView(R.id.left_menu_layout) LinearLayout rootLayout;

    /**
     * Passed to the recency sort of checked-in events, and to Utils.eventOpened when an event row
     * is tapped.
     */
    @ForApplication @Inject
    SharedPreferences appPreferences;

    /**
     * Created in onViewCreated. setupFeatures swaps its contents, and onItemClick marks the
     * selected row in it.
     */
    private FeaturesAdapter mFeaturesAdapter;

    /**
     * Inflated against the list with attachToRoot false, so the row takes the list's layout params
     * but is added to the merge adapter rather than to the list.
     */
    private View getHeader(String title, ViewGroup parent) {
        View header = LayoutInflater
                .from(getActivity())
                .inflate(R.layout.adapter_item_feature_header, parent, false);
        ((TextView) header.findViewById(R.id.text)).setText(title);
        return header;
    }

    /**
     * The hub settings refresh is tied to the fragment, not the view, so it survives view
     * re-creation. Its results reach the UI through getUpdates in onViewCreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // updating hubSettings
        unsubscribeOnDestroy(hubSettingsDataset.update().subscribe(RxUtils.<HubSettings>nop()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_left_menu;
    }

    /**
     * Blends the app color at alpha 200 of 255 (about 78%) over bgColor. For example, pure red
     * over white gives about 0xFF3737, since green and blue become 0.216 × 255 ≈ 55. Runs on view
     * creation and whenever app_color changes.
     */
    private void updateBackToEventsColor() {
        final int bgColor = android.support.v4.graphics.ColorUtils.setAlphaComponent(getBaseActivity().getAppColor(), 200);
        final int blendedColor = android.support.v4.graphics.ColorUtils.compositeColors(bgColor, this.bgColor);
        backToEventsView.setBackgroundColor(blendedColor);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The tint reads backToEventsView and bgColor, so it must run once they have been bound.
        super.onViewCreated(view, savedInstanceState);
        updateBackToEventsColor();

        // replay(1).refCount() shares one upstream subscription between the powered-by visibility
        // and the profile binding in setupMenuAdapter. A subscriber that joins later still gets
        // the latest settings.
        final Observable<HubSettings> hubSettingsShared = hubSettingsDataset.getUpdates()
                .replay(1).refCount();

        unsubscribeOnDestroyView(hubSettingsShared.observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updatePoweredByVisibility));

        // Rows are added in setupMenuAdapter once the first config arrives, and only then does the
        // list receive this adapter.
        final com.commonsware.cwac.merge.MergeAdapter adapter = new com.commonsware.cwac.merge.MergeAdapter();
        mFeaturesAdapter = new FeaturesAdapter(getActivity());
        setupFeatures(mFeaturesAdapter);

        profileDataset.update();
        // Single-event apps hide back-to-events and show search. Otherwise a set eventId shows
        // back-to-events and search, and a null eventId hides both.
        backToEventsView.setVisibility(appMetadataHelper.isSingle() || eventId == null ? View.GONE : View.VISIBLE);
        searchView.setVisibility(appMetadataHelper.isSingle() || eventId != null ? View.VISIBLE : View.GONE);

        // Starts with NOT_LOGINED so the sign-up state shows at once. Each non-null profile
        // switches to its badge stream, and switchMap drops the previous profile's badges. Null
        // profiles are filtered out, so a null profile after a real one does not return the menu
        // to NOT_LOGINED.
        unsubscribeOnDestroyView(Observable.merge(Observable.just(MenuUiState.NOT_LOGINED),
                profileDataset.getUpdates()
                        .filter(LeftMenuFragment::isProfileNotNull)
                        .switchMap(this::badgeUpdatesFor)
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::switchUIState));

        // first() builds the adapter once per view. Later config changes reach the feature rows
        // only through the combineLatest in setupFeatures.
        unsubscribeOnDestroyView(houstonProvider.getApplicationConfig().first()
                .subscribe(config -> setupMenuAdapter(adapter, hubSettingsShared, config)));
    }

    /**
     * The resource default holds only while the settings are null. Otherwise the hub's
     * showPoweredBy wins.
     */
    void updatePoweredByVisibility(HubSettings hubSettings) {
        boolean showPoweredBy = getResources().getBoolean(R.bool.builder_show_powered_by);
        if (hubSettings != null) {
            showPoweredBy = hubSettings.showPoweredBy;
        }

        poweredByBrivivelContainer.setVisibility(showPoweredBy ? View.VISIBLE : View.GONE);
    }

    static Boolean isProfileNotNull(Profile profile) {
        return profile != null;
    }

    /**
     * Every badge emission is paired with the profile captured when this stream was created.
     */
    Observable<MenuUiState> badgeUpdatesFor(Profile profile) {
        return badgeDataset.getUpdates()
                .map(badge -> resolveMenuState(profile, badge));
    }

    /**
     * HAVE_BADGE needs both a verified profile and a non-null badge. A verified profile with a
     * null badge, or an unverified one with a badge, gives COMPLETE_PROFILE. profile must be
     * non-null, which the upstream filter ensures.
     */
    static MenuUiState resolveMenuState(Profile profile, Badge badge) {
        if (profile.isVerified && badge != null) {
            return MenuUiState.HAVE_BADGE;
        } else {
            return MenuUiState.COMPLETE_PROFILE;
        }
    }

    /**
     * The features adapter is added first, so a feature's list position equals its position in
     * mFeaturesAdapter, which onItemClick relies on for setSelectedIndex. When the config is
     * neither an event nor a single event, a header and an events adapter are appended, and they
     * follow event tuple updates. The adapter is set on the list only at the end.
     */
    void setupMenuAdapter(com.commonsware.cwac.merge.MergeAdapter adapter,
                          Observable<HubSettings> hubSettingsShared,
                          AppStageConfig config) {
        adapter.addAdapter(mFeaturesAdapter);
        if(!config.data.isEventOrSingleEvent()) {
            // The header starts visible. updateEventsHeader hides and deactivates it whenever no
            // checked-in events remain.
            final View eventsListHeader = getHeader(getString(R.string.your_events_checked_in), mMenuListView);
            // Added with enabled false, so tapping the header does nothing.
            adapter.addView(eventsListHeader, false);

            final MenuEventAdapter eventAdapter = new MenuEventAdapter(getActivity(),
                    this::showLeaveEventDialog);
            adapter.addAdapter(eventAdapter);

            // Filtering runs on the io scheduler. The result returns to the main thread before the
            // header and adapter are touched.
            unsubscribeOnDestroyView(reactiveDataFacade.getEventTuplesListUpdates()
                    .observeOn(Schedulers.io())
                    .flatMap(LeftMenuFragment::observeEventsList)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(checkedInEvents -> updateEventsHeader(eventsListHeader, adapter, eventAdapter,
                            checkedInEvents)));
        }

        // These profile views are looked up once, and the same instances are rebound on every
        // badge or settings emission.
        final TextView name = (TextView) profileContainer.findViewById(R.id.badge_name_text_view);
        final TextView company = (TextView) profileContainer.findViewById(R.id.badge_company_text_view);
        final RoundedImageView avatar = (RoundedImageView) profileContainer.findViewById(R.id.avatar_image_view);
        final ImageView settings = (ImageView) profileContainer.findViewById(R.id.profile_settings_image_view);
        final int avatarSize = getResources().getDimensionPixelSize(R.dimen.left_menu_avatar_size);

        // combineLatest emits nothing until both a badge value and the settings have arrived, then
        // emits on each change of either. An error from either stream goes to showLoginError and
        // ends this subscription.
        unsubscribeOnDestroyView(Observable.combineLatest(badgeDataset.getUpdates(), hubSettingsShared, Pair::create)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(badgeSettings -> bindProfileViews(name, company,
                        avatar, avatarSize, settings, badgeSettings), this::showLoginError));

        // Single-choice mode keeps the last selected row checked.
        mMenuListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mMenuListView.setAdapter(adapter);
    }

    /**
     * Asks the user to confirm leaving the event, naming it from the tuple's second element.
     * Cancel only closes the dialog, and OK runs checkoutEvent.
     */
    void showLeaveEventDialog(final ReactiveDataFacade.EventCardTuple tuple) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.leaving_confirmation_question, tuple.second.name));
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> checkoutEvent(tuple, dialog, which));
        builder.create().show();
    }

    void checkoutEvent(final ReactiveDataFacade.EventCardTuple tuple, DialogInterface dialog,
                       int which) {
        // Without a network the checkout is not attempted, and only an alert is shown.
        if (!Utils.isNetworkAvailable(getActivity())) {
            Utils.showAlert(getActivity(), getString(R.string.alert),
                    getString(R.string.no_internet_connection));
            return;
        }

        // The progress dialog is indeterminate and cancelable. Cancelling only closes it and does
        // not stop the checkout.
        final ProgressDialog progressDialog = ProgressDialog.show(getActivity(),
                getString(R.string.leaving), getString(R.string.this_can_take_feq_seconds),
                true, true);
        // The checkout runs first, then keenHelper.reportCheckout for the event id, then a reload
        // of the event tuples. The list emitted by the reload is what the success handler
        // receives.
        final Observable checkoutObservable =
                socialProvider.checkout(tuple.first.id)
                        .doOnNext(next -> reportCheckout(tuple, next))
                        .flatMap(this::updateEventTuples)
                        .observeOn(AndroidSchedulers.mainThread());

        // Bound to the fragment rather than the view, so the request is not dropped when the view
        // is destroyed. doOnTerminate dismisses the progress dialog after either success or error.
        unsubscribeOnDestroy(checkoutObservable
                .doOnTerminate(progressDialog::dismiss)
                .subscribe(objects -> logCheckoutSuccess(tuple, (List) objects),
                        throwable -> logCheckoutFailure(tuple, (Throwable) throwable)));
    }

    void reportCheckout(final ReactiveDataFacade.EventCardTuple tuple, String next) {
        keenHelper.reportCheckout(tuple.first.id);
    }

    Observable updateEventTuples(String next) {
        return reactiveDataFacade.updateEventTuplesList();
    }

    static void logCheckoutSuccess(ReactiveDataFacade.EventCardTuple tuple, List objects) {
        timber.log.Timber.d("%s checkout ok", tuple.first.id);
    }

    static void logCheckoutFailure(ReactiveDataFacade.EventCardTuple tuple, Throwable throwable) {
        timber.log.Timber.e(throwable, "failed to checkout event %s", tuple.first.id);
    }

    /**
     * Reduces one tuple list to the accessible checked-in events and emits them as a single list.
     * The input goes through Utils.emptyIfNull before it is iterated.
     */
    static Observable<List<ReactiveDataFacade.EventCardTuple>> observeEventsList(
            List<ReactiveDataFacade.EventCardTuple> eventCardTuples) {
        return Observable.from(Utils.emptyIfNull(eventCardTuples))
                .filter(LeftMenuFragment::isCheckedInAccessible)
                .toList();
    }

    /**
     * An event qualifies only if it has an attendee record that is checked in and has access. For
     * example, a checked-in event without access is left out.
     */
    static Boolean isCheckedInAccessible(ReactiveDataFacade.EventCardTuple eventCard) {
        return eventCard.first.attendee != null &&
                eventCard.first.attendee.checkedIn &&
                eventCard.first.access;
    }

    /**
     * The header is hidden and also made inactive for an empty list, so it neither shows nor
     * counts as a row. The list is sorted in place by recency from appPreferences before the
     * adapter receives it.
     */
    void updateEventsHeader(View eventsListHeader, com.commonsware.cwac.merge.MergeAdapter adapter, MenuEventAdapter eventAdapter,
                            List<ReactiveDataFacade.EventCardTuple> checkedInEvents) {
        eventsListHeader.setVisibility(checkedInEvents.size() > 0 ? View.VISIBLE : View.GONE);
        adapter.setActive(eventsListHeader, checkedInEvents.size() > 0);
        Utils.sortEventsByLRU(checkedInEvents, appPreferences);
        eventAdapter.swap(checkedInEvents);
    }

    /**
     * A null badge leaves the name, company and avatar untouched and makes the settings icon start
     * the sign-up flow. A badge fills these views and makes the icon open settings for that badge.
     * The hub's hideProfileCompany flag is passed along with the company value.
     */
    void bindProfileViews(TextView name, TextView company,
                          RoundedImageView avatar, int avatarSize,
                          ImageView settings, Pair<Badge, HubSettings> badgeSettings) {
        if (badgeSettings.first != null) {
            name.setText(badgeSettings.first.attrs.name);
            Utils.setValueOrHide(badgeSettings.first.attrs.company, company,
                    badgeSettings.second.hideProfileCompany);
            AvatarUtils.loadAvatarForBadge(getActivity(), badgeSettings.first, avatar, avatarSize);
            settings.setOnClickListener(view -> openGeneralSettings(badgeSettings, view));
        } else {
            settings.setOnClickListener(this::onCreateAccountClicked);
        }
    }

    /**
     * Offline, only an alert is shown. Otherwise the settings screen opens for the badge's id.
     */
    void openGeneralSettings(Pair<Badge, HubSettings> badgeSettings, View view) {
        if (!Utils.isNetworkAvailable(getActivity())) {
            Utils.showAlert(getActivity(), getString(R.string.alert),
                    getString(R.string.no_internet_connection));
            return;
        }
        getBaseActivity().switchContent(GeneralSettingsFragment.newInstance(badgeSettings.first.id),
                Source.LEFT_MENU, false);
    }

    /**
     * Menu background color resolved during binding. updateBackToEventsColor uses it as the opaque
     * base layer.
     */
    @BindColor(R.color.bg_left_menu) int bgColor;

    /**
     * Offline, only an alert is shown. Otherwise the fragment emitted by
     * flowUtils.loginOrCompleteProfileFragment replaces the content on the main thread.
     */
    void onCreateAccountClicked(View view) {
        if (!Utils.isNetworkAvailable(getActivity())) {
            Utils.showAlert(getActivity(), getString(R.string.alert),
                    getString(R.string.no_internet_connection));
            return;
        }

        unsubscribeOnDestroyView(flowUtils.loginOrCompleteProfileFragment()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::switchToFragment));
    }

    void switchToFragment(BaseAppFragment fragment) {
        getBaseActivity().switchContent(fragment, Source.LEFT_MENU, false);
    }

    void showLoginError(Throwable throwable) {
        Utils.showAlert(getActivity(), throwable.getLocalizedMessage());
    }

    /**
     * Builds the feature rows by combining the config stream with a flag that adds the event-code
     * entry. combineLatest rebuilds the list on every config or flag change and swaps it into the
     * adapter on the main thread.
     */
    private void setupFeatures(FeaturesAdapter adapter) {

        // Single-event apps keep the flag false. Otherwise the leading false lets combineLatest
        // emit before any event tuples arrive.
        Observable<Boolean> isEventFound;
        if (appMetadataHelper.isSingle()) {
            isEventFound = Observable.just(false);
        } else {
            isEventFound = Observable.merge(Observable.just(false), reactiveDataFacade.getEventTuplesListUpdates()
                    .flatMap(LeftMenuFragment::filterNotHiddenEvents));
        }

        final Observable<List<Feature>> appState = Observable.combineLatest(houstonProvider.getApplicationConfig(),
                isEventFound, Pair::create)
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::buildFeaturesList);

        unsubscribeOnDestroyView(appState.subscribe(adapter::swap));
    }

    /**
     * Emits true when at least one tuple is hidden and not attended, and false otherwise. For
     * example, [visible, hidden and attended] gives false, while [hidden and unattended] gives
     * true.
     */
    static Observable<Boolean> filterNotHiddenEvents(final List<ReactiveDataFacade.EventCardTuple> eventCardTuples) {
        return Observable.from(Utils.emptyIfNull(eventCardTuples))
                .filter(LeftMenuFragment::isUnattendedEvent)
                .isEmpty()
                .map(RxUtils.not);
    }

    /**
     * A case-sensitive comparison with the literal "hidden".
     */
    static Boolean isHiddenEvent(ReactiveDataFacade.EventCardTuple tuple) {
        return tuple.second.visibility.equals("hidden");
    }

    /**
     * True only for hidden events the user has not attended. The hidden check is wrapped in
     * Utils.nullSafe with false as its fallback argument.
     */
    static Boolean isUnattendedEvent(ReactiveDataFacade.EventCardTuple tuple) {
        return (Boolean) Utils.nullSafe(() -> isHiddenEvent(tuple), false) &&
                !tuple.first.attended;
    }

    /**
     * Copies the config's features into a new list, so the inserts below do not touch the config's
     * own list. Event or single-event configs get TimeLine at index 0 and the attendee entry at
     * index 1. Otherwise EventCode, when an event was found, goes in at index 0, and then Events
     * goes in at index 0, so [A, B] becomes [Events, EventCode, A, B].
     */
    List<Feature> buildFeaturesList(Pair<AppStageConfig, Boolean> stagePair) {
        List<Feature> tempFeatures;
        final AppStageConfig config = stagePair.first;
        final boolean isEventFound = stagePair.second;

        if (config.data.features != null) {
            tempFeatures = new ArrayList<>(config.data.features);
        } else {
            tempFeatures = new ArrayList<>();
        }

        //add single event fake feature
        if (config.data.isEventOrSingleEvent()) {
            tempFeatures.add(0, new TimeLineFeature(getActivity()));
            tempFeatures.add(1, new FakeAttnedeeFeature(getActivity()));
        } else {

            if (isEventFound) {
                tempFeatures.add(0, new EventCodeFeature(getActivity()));
            }

            // Add stub "Events" feature
            tempFeatures.add(0, new EventFeature(getActivity()));
        }

        return tempFeatures;
    }

    /**
     * The merge adapter mixes several row types, so the item's class decides the action. A Feature
     * opens its fragment and is marked selected. An event tuple records the event as opened, then
     * starts MainActivity in a new task with the app id and the event id. Any other item does
     * nothing.
     */
    @OnItemClick(R.id.menu_list_view)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getAdapter().getItem(position) instanceof Feature) {
            final Feature feature = (Feature) parent.getAdapter().getItem(position);

            // Any failure while building or showing the fragment, including an unsupported feature
            // type, is reported as an alert instead of propagating.
            try {
                BaseFragment f = getFeatureFragment(keenHelper, feature, getBaseActivity());
                getBaseActivity().switchContent(f, Source.LEFT_MENU, true);
                // position can be used directly because the features adapter is the first part of
                // the merge adapter.
                mFeaturesAdapter.setSelectedIndex(position);

            } catch (Exception e) {
                e.printStackTrace();
                Utils.showAlert(getActivity(), "" + e.getLocalizedMessage());
            }

        } else if (parent.getAdapter().getItem(position) instanceof ReactiveDataFacade.EventCardTuple) {
            final Event clicked = ((ReactiveDataFacade.EventCardTuple) parent.getAdapter().getItem(position)).first;
            Utils.eventOpened(clicked.id, appPreferences);
            final Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseAppActivity.putArgs(intent, appId, clicked.id);
            startActivity(intent);
        }
    }

    /**
     * Passes the feature to keenHelper.reportFeature when its type is non-empty, then picks the
     * fragment by runtime class. The first matching instanceof branch wins, so a subclass must be
     * tested before its parent class.
     */
    public static BaseFragment getFeatureFragment(KeenHelper keenHelper, Feature feature, BaseAppActivity activity){
        if (!TextUtils.isEmpty(feature.type)) {
            keenHelper.reportFeature(feature);
        }

        BaseAppFragment f;
        if (feature instanceof ExhibitMapFeature) {
            f = PagerFragment.newInstance(feature, true);

        } else if (feature instanceof InteractiveMapFeature) {
            f = new InteractiveMapFeatureFragmentBuilder(feature.id, feature.name).build();

        } else if (feature instanceof MapFeature) {
            f =  MapFeatureFragmentBuilder.newMapFeatureFragment(feature.id, feature.name);

        } else if (feature instanceof ExhibitorsFeature) {
            f = AbstractFeatureFragment.create((ExhibitorsFeature) feature, ExhibitorsFragment.class,
                    activity);

        } else if (feature instanceof NewsFeature) {
            f = PagerFragment.newInstance(feature);

        } else if (feature instanceof ScheduleFeature) {
            f = SchedulePagerFragmentBuilder.newSchedulePagerFragment(feature.id, feature.name);

        } else if (feature instanceof SpeakersFeature) {
            f = AbstractFeatureFragment.create((SpeakersFeature) feature, SpeakersFragment.class,
                    activity);

        } else if (feature instanceof TwitterFeature) {
            f = PagerFragment.newInstance(feature);

        } else if (feature instanceof TimeLineFeature) {
            f = new TimeLineFragment();

        } else if (feature instanceof SponsorsFeature) {
            f = AbstractFeatureFragment.create((SponsorsFeature) feature, SponsorsFragment.class,
                    activity);

        } else if (feature instanceof AboutFeature) {
            final AboutFeature aboutFeature = (AboutFeature) feature;
            // An About feature with exactly one section opens that section's details directly and
            // reports them to keenHelper. Zero or several sections open the list instead.
            if (aboutFeature.sections.size() == 1) {
                final AboutSection aboutSection = aboutFeature.sections.get(0);
                keenHelper.reportObjectDetails(feature.id, aboutSection.type, aboutSection.id, feature.id, "feature");
                f = AboutDetailsFragment.newInstance(aboutFeature.name, aboutSection.title,
                        aboutSection.content);
            } else {
                f = AbstractFeatureFragment.create((AboutFeature) feature, AboutListFragment.class,
                        activity);
            }
        } else if (feature instanceof EventFeature) {
            f = EventsListFragment.newInstance();

        } else if (feature instanceof FakeAttnedeeFeature) {
            f = AttendeeFragment.newInstance();

        } else if (feature instanceof WebViewFeature) {
            f = WebViewFeatureFragment.newInstance(feature.name,
                    (String) Utils.nullSafe(() -> getWebViewUrl(feature)));

        } else if (feature instanceof EventCodeFeature) {
            f = EventCodeFragment.newInstance();

        } else {
            // onItemClick catches this and shows its message as an alert.
            throw new IllegalStateException("Can't find Fragment for this feature: " + feature);
        }

        return f;
    }

    static String getWebViewUrl(Feature feature) {
        return ((WebViewFeature) feature).webview.url;
    }

    /**
     * Uses the same flow helper as onCreateAccountClicked, but without the network check.
     */
    @OnClick(R.id.create_account_layout)
    protected void onProfileClicked() {
        unsubscribeOnDestroyView(flowUtils.loginOrCompleteProfileFragment()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::switchToProfileFragment));
    }

    void switchToProfileFragment(BaseAppFragment fragment) {
        getBaseActivity().switchContent(fragment, Source.LEFT_MENU, false);
    }

    @OnClick(R.id.powered_by_brivivel_container)
    public void onPoweredByBrivivelClick() {
        getBaseActivity().switchContent(PoweredByBrivivelFragment.newInstance(), Source.LEFT_MENU, false);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP returns to the running MainActivity instance, removing the
     * activities above it, and delivers the "clear" action without an animation.
     */
    @OnClick(R.id.back_to_events_list_container)
    public void onBackToEventsListClick() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.setAction("clear");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    @OnClick(R.id.search)
    public void onSeachClick() {
        SearchFragment searchFragment = new SearchFragment();
        getBaseActivity().switchContent(searchFragment, Source.LEFT_MENU, false);
    }

    /**
     * Only the current attendee value is taken. A null attendee is filtered out, so the tap then
     * does nothing. Errors are shown as an alert.
     */
    @OnClick(R.id.profile_container)
    public void onProfileClick() {
        Observable<Attendee> o = attendeeDataset.getUpdates()
                .first()
                .filter(LeftMenuFragment::isAttendeePresent)
                .observeOn(AndroidSchedulers.mainThread());

        unsubscribeOnDestroyView(o.subscribe(this::openAttendeeProfile,
                this::showProfileError));
    }

    static Boolean isAttendeePresent(Attendee attendee) {
        return attendee != null;
    }

    void openAttendeeProfile(Attendee attendee) {
        final AttendeeProfileFragment profileFragment = new AttendeeProfileFragmentBuilder(attendee.id).build();
        getBaseActivity().switchContent(profileFragment, Source.LEFT_MENU, false);
    }

    void showProfileError(Throwable throwable) {
        Utils.showAlert(getActivity(), throwable.getMessage());
    }

    /**
     * Sets the visibility of the sign-up panel and the profile container for each state.
     * HAVE_BADGE leaves the button text unchanged.
     */
    void switchUIState(MenuUiState state) {
        switch (state) {
            case NOT_LOGINED: {
                mCreateAccountLayout.setVisibility(View.VISIBLE);
                createProfileButton.setText(getString(R.string.sign_up));
                profileContainer.setVisibility(View.GONE);
                break;
            }
            case COMPLETE_PROFILE: {
                createProfileButton.setText(getString(R.string.complete_profile));
                mCreateAccountLayout.setVisibility(View.VISIBLE);
                profileContainer.setVisibility(View.GONE);
                break;
            }
            case HAVE_BADGE: {
                mCreateAccountLayout.setVisibility(View.GONE);
                profileContainer.setVisibility(View.VISIBLE);
                break;
            }
        }
        // When Utils.isAtLeastL() is true, the status bar padding view copies the background of
        // the first visible child of rootLayout, skipping child 0.
        if (Utils.isAtLeastL()) {
            for (int i = 1; i < rootLayout.getChildCount(); i++) {
                View c = rootLayout.getChildAt(i);
                if (c.getVisibility() == View.VISIBLE) {
                    statusBarPaddingView.setBackgroundDrawable(c.getBackground());
                    break;
                }
            }
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs_, String key) {
        // Only the app_color key triggers a re-tint.
        if ("app_color".equals(key)) {
            updateBackToEventsColor();
        }
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    /**
     * Listens on the activity's app preferences only between onResume and onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        getBaseActivity().getAppSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        // The listener is unregistered before super.onPause, so no color callbacks arrive while
        // the fragment is paused.
        getBaseActivity().getAppSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

}
