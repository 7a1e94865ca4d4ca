/*
 * Shows the bookmarked items of one feature of an event as a list. Arguments give the app, event,
 * feature id and feature class name; onCreate resolves the class and injects dependencies, which
 * onViewCreated then uses to wire three subscriptions: profile updates toggle swipe-to-refresh,
 * the latest feature combined with the set of bookmarked ids rebuilds the adapter, and each
 * refresh request runs a briefcase sync whose outcome stops the spinner. getAdapterFor picks an
 * adapter by feature type and keeps only bookmarked items; item clicks report analytics and open a
 * detail fragment in ModalActivity.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.BrivivelApplication;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.adapters.guide.ExhibitorsAdapter;
import com.brivivel.android.app.adapters.guide.PlacesAdapter;
import com.brivivel.android.app.adapters.guide.SpeakersAdapter;
import com.brivivel.android.app.adapters.guide.SponsorsAdapter;
import com.brivivel.android.app.adapters.guide.schedule.PersonalScheduleAdapter;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.BookmarkableBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.FakeAttnedeeFeature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.widget.decorators.BottomItemDividerDecoration;
import com.brivivel.confl01ki5.R;

import rx.Notification;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class FeatureBookmarksFragment extends BaseAppFragment {

    /**
     * These four are filled from the fragment arguments by
     * FeatureBookmarksFragmentBuilder.injectArguments; featureClassName must already be set when
     * onCreate runs.
     */
    String eventId;
    String appId;
    String featureId;
    String featureClassName;
    /**
     * Resolved from featureClassName in onCreate; it decides which data source feeds the list and,
     * through the attendee check, which stream is combined with the bookmarks.
     */
    Class<? extends Feature> featureClass;

    /**
     * Filled by FeatureBookmarksFragment_MembersInjector during onCreate; none of these fields can
     * be used before that.
     */
    @BriefcaseEventId String briefcaseEventId;
    KeenHelper keenHelper;
    HoustonProvider houstonProvider;
    ReactiveDataFacade reactiveDataFacade;
    HubSettingsReactiveDataset hubSettingsDataset;
    AppMetadataHelper appMetadataHelper;
    BriefcaseHelper briefcaseHelper;

    /**
     * Bound by FeatureBookmarksFragment$$ViewBinder and nulled again by its unbinder, so these
     * views are valid only while the fragment's view exists.
     */
    @BindView(R.id.empty) View mEmptyView;

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout) SwipeRefreshLayout mSwipeRefreshLayout;

    BookmarkController bookmarkController;
    SessionReminderController sessionReminderController;

    /**
     * Each onNext is one refresh request. In onViewCreated, switchMap turns every request into a
     * briefcase sync, so a newer request drops a sync that is still running.
     */
    private rx.subjects.PublishSubject<Void> updates = rx.subjects.PublishSubject.create();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bookmarks;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.bookmarks);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // The cast is unchecked, so any loadable class is accepted here; an unknown name ends
            // the fragment with a RuntimeException wrapping ClassNotFoundException.
            featureClass = (Class<? extends Feature>) Class.forName(featureClassName);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }

        // Injection uses the component for this appId and eventId and must finish before
        // onViewCreated, which reads the injected helpers.
        BrivivelApplication.getApp(getActivity())
                .getOrCreateAppStageComponent(appId, eventId)
                .inject(this);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final Drawable divider = getResources().getDrawable(R.drawable.divider_light);
        mRecyclerView.addItemDecoration(new BottomItemDividerDecoration(divider));

        // refresh stays disabled until a profile arrives
        mSwipeRefreshLayout.setEnabled(false);

        // Null profiles are dropped. The first real profile turns swipe-to-refresh on in social
        // apps.
        addSubscription(reactiveDataFacade.getProfileUpdates()
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeatureBookmarksProfileConsumer.create(this)));

        //refresh is available for social applications only
        if (appMetadataHelper.isSocial()) {
            // The listener and spinner colours are set only for social apps; in other apps the
            // layout stays disabled, so no refresh can start.
            mSwipeRefreshLayout.setOnRefreshListener(FeatureBookmarksRefreshListener.create(this));
            mSwipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue,
                    R.color.appearance_green,
                    R.color.appearance_yellow,
                    R.color.appearance_red);

        } else {
            // Disabled a second time for non-social apps. A profile arriving later still calls
            // onProfileUpdated, which keeps refresh off.
            mSwipeRefreshLayout.setEnabled(false);
        }

        // Emits a new set of bookmarked item ids each time the briefcase observable emits.
        final Observable<Set<String>> briefcases = briefcaseHelper.getBriefcaseObservable()
                .flatMap(FeatureBookmarksListMapper.getInstance());

        // combineLatest waits until both the feature source and the id set have emitted once, then
        // emits a new pair each time either one changes, so the list is rebuilt on a new config,
        // new attendees or new bookmarks. The attendee pseudo-feature is fed from attendee
        // updates; every other feature class is read from the application config.
        addSubscription(Observable.combineLatest(
                featureClass.equals(FakeAttnedeeFeature.class) ?
                        reactiveDataFacade.getAttendeeAllUpdates()
                                .map(FeatureBookmarksListTransformer.create(this)) :
                        houstonProvider.getApplicationConfig()
                                .map(FeatureBookmarksStageConfigMapper.create(this)),
                briefcases, FeatureSetPairCreator.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeatureBookmarksPairConsumer.create(this)));


        // refreshes bookmarked items
        addSubscription(updates
                .switchMap(FeatureBookmarksVoidMapper.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeatureBookmarksResultConsumer.create(this)));
    }

    /**
     * The profile itself is unused; its arrival only re-applies the rule that refresh is enabled
     * in social apps and disabled otherwise.
     */
    void onProfileUpdated(final Profile profile) {
        mSwipeRefreshLayout.setEnabled(appMetadataHelper.isSocial());
    }

    /**
     * Pushes a refresh request into updates, which starts a briefcase sync, and also starts a hub
     * settings update whose result is ignored.
     */
    void onRefresh() {
        updates.onNext((Void) null);

        addSubscription(hubSettingsDataset.update().subscribe(RxUtils.nop()));
    }

    /**
     * ofType drops null entries, because null is not an instance of any class. The remaining
     * briefcases are filtered, mapped to item ids and gathered into one Set, so repeated ids
     * collapse and an empty list yields one empty set.
     */
    static Observable<Set<String>> buildBriefcaseObservable(
            final List<BookmarkableBriefcase> briefcases) {
        return Observable.from(briefcases)
                .ofType(BookmarkableBriefcase.class)
                .filter(FeatureBookmarksBriefcaseMapper.getInstance())
                .map(BookmarkableBriefcaseItemIdMapper.getInstance())
                .toList()
                .map(ListToHashSetMapper.getInstance());
    }

    /**
     * A briefcase with no hidden object counts as not visible; it is visible only when hidden is
     * present and its status is false.
     */
    static Boolean isVisibleBriefcase(final BookmarkableBriefcase briefcase) {
        return briefcase.hidden != null && !briefcase.hidden.status;
    }

    final Feature createFakeAttendeeFeature(final List<Attendee> attendees) {
        //noinspection unchecked
        return new FakeAttnedeeFeature(attendees, getActivity());
    }

    /**
     * Looks the feature up by featureId in the config; if the result is null, fillContent shows
     * the empty view.
     */
    final Feature findFeature(final AppStageConfig config) {
        return config.data.getFeatureById(featureId);
    }

    /**
     * pair.first is the feature and pair.second the bookmarked ids; the unchecked call passes the
     * feature on as bookmarkable.
     */
    final void onContentReady(final Pair<Feature, Set<String>> pair) {
        //noinspection unchecked
        fillContent(pair.first, pair.second);
    }

    /**
     * materialize turns the sync's items, its error and its completion into Notification values,
     * so a failed sync reaches onBriefcaseSynced as data instead of ending the updates
     * subscription. The raw cast only adjusts the element type, and the Void refresh signal passed
     * in is not used.
     */
    final Observable<Notification<Void>> syncBriefcases(final Void ignored) {
        return (Observable) briefcaseHelper.sync().materialize();
    }

    /**
     * Called for every notification, including completion, so the spinner stops whatever the
     * outcome; only an error reaches the user, with the can_not_update_bookmarks message.
     */
    final void onBriefcaseSynced(final Notification<Void> result) {
        mSwipeRefreshLayout.setRefreshing(false);

        if (result.isOnNext()) {
            timber.log.Timber.d("breifcases synced", new Object[0]);
        } else if (result.isOnError()) {
            Utils.userError(getActivity(), result.getThrowable(),
                    getString(R.string.can_not_update_bookmarks), "Briefcases sync error");
        }
    }

    /**
     * feature must also implement BookmarkableFeature, because getAdapterFor calls
     * getBookmarkableItems on it; a feature that does not implement it fails there with
     * ClassCastException.
     */
    private <T extends Feature & BookmarkableFeature> void fillContent(
            final Feature feature, final Set<String> ids) {

        RecyclerView.Adapter adapter = feature == null ? null : getAdapterFor((T)feature, ids);

        mRecyclerView.setAdapter(adapter);
        // A null adapter means a missing feature or an unsupported feature type. It is shown the
        // same as an empty list.
        if (adapter == null || adapter.getItemCount() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing happens when Utils returns no detail fragment for this feature and item. Analytics
     * are sent only for a GuideItem or a Place, tagged with the source bookmarks; any other item
     * opens without a report.
     */
    private void handleItemClick(final String featureName, final Object object) {
        final BaseAppFragment fragment = Utils.getItemDetailsFragment(featureName, object);

        if (fragment != null) {
            if (object instanceof GuideItem) {
                final GuideItem item = (GuideItem) object;
                keenHelper.reportObjectDetails(
                        item.getFeatureId(),
                        item.getType(),
                        item.getId(), null, "bookmarks");
            } else if (object instanceof Place) {
                final Place place = (Place) object;
                keenHelper.reportObjectDetails(
                        place.featureId,
                        place.type,
                        place.id, null, "bookmarks");
            }

            // The detail fragment opens in ModalActivity under the same app and event.
            startActivity(ModalActivity.intent(getActivity(), appId, eventId, fragment));
        }
    }

    /**
     * Keeps only the feature's bookmarkable items whose ids are in collect, then picks the adapter
     * by the first feature type that matches in this order; a type not listed yields null. Each
     * adapter gets a click listener built from this fragment and the feature.
     */
    @SuppressWarnings("unchecked")
    private <T extends Feature & BookmarkableFeature> RecyclerView.Adapter getAdapterFor(
            final T feature, final Set<String> collect) {
        final List items = RxUtils.traverse(feature.getBookmarkableItems(),
                FeatureBookmarksAdapterFilter.create(collect));

        RecyclerView.Adapter adapter = null;

        if (feature instanceof SponsorsFeature) {
            SponsorsAdapter sponsorsAdapter =
                    new SponsorsAdapter(getBaseActivity(), bookmarkController, items);

            sponsorsAdapter.setOnItemClickListener(FeatureBookmarksSponsorBinder.create(this, feature));
            adapter = sponsorsAdapter;
        } else if (feature instanceof SpeakersFeature) {
            SpeakersAdapter speakersAdapter =
                    new SpeakersAdapter(getBaseActivity(), bookmarkController, items);

            speakersAdapter.setOnItemClickListener(FeatureBookmarksSpeakerBinder.create(this, feature));
            adapter = speakersAdapter;
        } else if (feature instanceof ExhibitorsFeature) {
            ExhibitorsAdapter exhibitorsAdapter =
                    new ExhibitorsAdapter(getBaseActivity(), bookmarkController, items);

            exhibitorsAdapter.setOnItemClickListener(FeatureBookmarksExhibitorBinder.create(this, feature));
            adapter = exhibitorsAdapter;
        } else if (feature instanceof ScheduleFeature) {
            // Only the bookmarked sessions are sorted, in place, with ScheduleFeature's
            // session-time comparator before they reach the schedule adapter.
            Collections.sort(items, ScheduleFeature.SESSION_TIME_SORT_COMPARATOR);

            PersonalScheduleAdapter personalScheduleAdapter =
                    new PersonalScheduleAdapter(getActivity(), sessionReminderController);

            // Click listeners
            personalScheduleAdapter.setSessionClickListener(FeatureBookmarksSessionClickListener.create(this, feature));
            personalScheduleAdapter.setItems(items);
            adapter = personalScheduleAdapter;
        } else if (feature instanceof MapFeature) {
            PlacesAdapter placesAdapter =
                    new PlacesAdapter(getActivity(), bookmarkController, items);

            placesAdapter.setOnItemClickListener(FeatureBookmarksPlaceBinder.create(this, feature));
            adapter = placesAdapter;
        } else if (feature instanceof FakeAttnedeeFeature) {
            // AttendeeAdapter takes its items through setItems rather than through its
            // constructor.
            AttendeeAdapter attendeeAdapter = new AttendeeAdapter(getBaseActivity(), bookmarkController);
            attendeeAdapter.setItems(items);
            attendeeAdapter.setOnItemClickListener(FeatureBookmarksAttendeeBinder.create(this, feature));
            adapter = attendeeAdapter;
        }
        return adapter;
    }

    /**
     * Keeps the items that FeatureBookmarksIdentifiableFilter, built from ids, accepts; the raw
     * parameter types leave the element type unchecked.
     */
    static Observable<Identifiable> filterByIds(final Set ids, final Observable items) {
        return items.filter(FeatureBookmarksIdentifiableFilter.create(ids));
    }

    /**
     * Membership is decided by getId alone, so two different objects with the same id both match.
     */
    static Boolean containsId(final Set<String> ids, final Identifiable item) {
        return ids.contains(item.getId());
    }

    final void onSponsorClicked(final Feature feature, final Sponsor sponsor) {
        handleItemClick(feature.name, sponsor);
    }

    final void onSpeakerClicked(final Feature feature, final Speaker speaker) {
        handleItemClick(feature.name, speaker);
    }

    final void onExhibitorClicked(final Feature feature, final Exhibitor exhibitor) {
        handleItemClick(feature.name, exhibitor);
    }

    /**
     * The position reported by the schedule adapter is not used.
     */
    final void onSessionClicked(final Feature feature, final Session session, final int position) {
        handleItemClick(feature.name, session);
    }

    final void onPlaceClicked(final Feature feature, final Place place) {
        handleItemClick(feature.name, place);
    }

    final void onAttendeeClicked(final Feature feature, final Attendee attendee) {
        handleItemClick(feature.name, attendee);
    }
}
