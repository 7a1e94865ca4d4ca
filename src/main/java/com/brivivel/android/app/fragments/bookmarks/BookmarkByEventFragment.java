/*
 * Shows the user's bookmarks grouped by event and by feature. The briefcase stream is split into a
 * map from event id to bookmarked item ids. Each event id is resolved through its own app-stage
 * component into bookmarked feature groups and a BookmarksEvent built from that event's config.
 * The resulting list is sorted and handed to the adapter. A second pipeline, fed by
 * pull-to-refresh through the updates subject, syncs briefcases and reports the outcome. Ids equal
 * to appId or "s_" + appId mean the app's own event, and several methods map them to a null event
 * id.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.adapters.bookmarks.BookmarksAdapter;
import com.brivivel.android.app.adapters.bookmarks.BookmarksEvent;
import com.brivivel.android.app.adapters.bookmarks.BookmarksItemDecoration;
import com.brivivel.android.app.adapters.bookmarks.BookmarksItemGroup;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.BookmarkableBriefcase;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.config.EventConfigDetails;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.FakeAttnedeeFeature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.CompaniesFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.list.StaffFeature;
import com.brivivel.android.app.model.features.guide.page.NewsFeature;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.OperatorToObservableSet;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.confl01ki5.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class BookmarkByEventFragment extends BaseAppFragment implements AppStageInjectable {
    @AppId
    String appId;
    @IsSingle
    boolean isSingle;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_bookmarks)
    View mEmptyView;
    AppMetadataHelper metadataHelper;
    Context context;
    ReactiveDataFacade dataFacade;
    BookmarksAdapter mBookmarksAdapter;

    /**
     * Refresh trigger: onRefresh pushes a null into it, and the subscription made in onViewCreated
     * turns each push into a briefcase sync.
     */
    private rx.subjects.PublishSubject<Object> updates = rx.subjects.PublishSubject.create();

    /**
     * Order in which feature groups are listed; a group's position here is its sort key in
     * featureIndex.
     */
    final List<Class<? extends Feature>> featureClasses = Arrays.asList(
            FakeAttnedeeFeature.class,
            ScheduleFeature.class,
            SpeakersFeature.class,
            SponsorsFeature.class,
            StaffFeature.class,
            CompaniesFeature.class,
            ExhibitorsFeature.class,
            AboutFeature.class,
            MapFeature.class,
            NewsFeature.class
    );

    /**
     * Comparator function built from featureIndex and used by bookmarkedGroups to sort each
     * event's groups.
     */
    Func2<BookmarksItemGroup, BookmarksItemGroup, Integer> groupComparator =
            Utils.compareFuncBy(new Func1<BookmarksItemGroup, Integer>() {
                @Override
                public Integer call(BookmarksItemGroup itemGroup) {
                    return featureIndex(itemGroup);
                }
            });

    /**
     * Returns the group's feature class position in featureClasses, or Integer.MAX_VALUE when the
     * class is not listed, so unknown features sort last; for example, ScheduleFeature gives 1.
     */
    final Integer featureIndex(BookmarksItemGroup bookmarksItemGroup) {
        int pos = featureClasses.indexOf(bookmarksItemGroup.featureClazz);
        return -1 == pos
                ? Integer.MAX_VALUE
                : pos;
    }

    /**
     * The group as it is; BookmarkGroupFunc applies it to each group.
     */
    final BookmarksItemGroup mapGroup(BookmarksItemGroup group) {
        return group;
    }

    public BookmarkByEventFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_briefcase_events;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBookmarksAdapter = new BookmarksAdapter(context, metadataHelper.getApplicationIcon());
        mBookmarksAdapter.setBookmarksClickListener(BookmarkFeatureClickForwarder.create(this));
    }

    /**
     * Opens the bookmarks of one feature. The app's own event id is passed on as null, the same
     * mapping getComponentForEvent uses; with appId "abc", both "abc" and "s_abc" become null.
     */
    final void openFeatureBookmarks(BookmarksItemGroup itemGroup) {
        String id = itemGroup.eventId;
        if (appId.equals(id) || ("s_" + appId).equals(id)) {
            id = null;
        }

        getBaseActivity().switchContent(FeatureBookmarksFragmentBuilder.newFeatureBookmarksFragment(
                appId,
                id,
                itemGroup.featureClazz.getName(),
                itemGroup.featureId));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pull-to-refresh stays off until onProfileUpdated enables it for the first non-null
        // profile.
        mSwipeRefreshLayout.setEnabled(false);

        addSubscription(dataFacade.getProfileUpdates()
                .filter(RxUtils.notNull)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ProfileConsumer.create(this))
        );

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Attaches the adapter only when it is not already the current one, so the same adapter is
        // not reset on the view.
        if (mRecyclerView.getAdapter() != mBookmarksAdapter) {
            mRecyclerView.setAdapter(mBookmarksAdapter);
        }
        mRecyclerView.addItemDecoration(new BookmarksItemDecoration(getActivity()) {
            @Override
            public boolean isInBox(int position, RecyclerView.ViewHolder viewHolder) {
                // Positions whose adapter view type is 0 are drawn inside the decoration's box.
                return mBookmarksAdapter.getItemViewType(position) == 0;
            }
        });

        final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only full onChanged notifications toggle the views: an empty adapter shows the
                // empty view and hides the list, any other count does the reverse.
                if (mBookmarksAdapter.getItemCount() == 0) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mSwipeRefreshLayout.setVisibility(View.GONE);
                }
                else {
                    mEmptyView.setVisibility(View.GONE);
                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                }
            }
        };
        mBookmarksAdapter.registerAdapterDataObserver(observer);

        // The observer is unregistered through a subscription, so it is removed together with the
        // view's subscriptions and is not leaked across view recreations.
        addViewSubscription(rx.subscriptions.Subscriptions.create(BookmarkByEventObserverUnregister.create(this, observer)));

        mSwipeRefreshLayout.setOnRefreshListener(BookmarkByEventRefreshListener.create(this));
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red);

        BriefcaseHelper briefcaseHelper = getBaseActivity().getBriefcaseHelper();

        // The switchMap drops an unfinished event-list build when a newer briefcase map arrives.
        // The list consumer runs before observeOn, on the upstream thread, and only the sections
        // consumer runs on the main thread.
        addSubscription(splitBookmarksByEvent(briefcaseHelper, appId, isSingle)
                        .switchMap(BookmarkByEventMapTransformer.create(this))
                        .doOnNext(BookmarkByEventListConsumer.create(this))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(BookmarkByEventSectionsConsumer.create(this))

        );

        // Each refresh push is switch-mapped to a briefcase sync, so a new pull replaces one still
        // running; the outcome is delivered on the main thread.
        addSubscription(updates
                .switchMap(BookmarkByEventBriefcaseMapper.create(briefcaseHelper))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(BookmarkByEventResultConsumer.create(this))
        );
    }

    final void onProfileUpdated(Profile profile) {
        mSwipeRefreshLayout.setEnabled(true);
    }

    final void unregisterObserver(RecyclerView.AdapterDataObserver observer) {
        mBookmarksAdapter.unregisterAdapterDataObserver(observer);
    }

    /**
     * The emitted value is ignored; only the arrival of an item on updates matters.
     */
    final void onRefresh() {
        updates.onNext((Object) null);
    }

    final Observable toBookmarksEventList(Map<String, Set<String>> ids) {
        return buildBookmarksEventList(ids);
    }

    static String eventName(BookmarksEvent e) {
        return e.name;
    }

    /**
     * Collections.sort is stable, so the second sort's key decides the final order, and events
     * with an equal second key keep the order set by the first sort.
     */
    final void sortEvents(List<BookmarksEvent> events) {
        Collections.sort(events, Utils.compareBy(BookmarksEventFunc.getInstance()));
        Collections.sort(events, Utils.compareBy(BookmarkByEventEventMapper
                .create(this)));
    }

    /**
     * Ranks the app's own event, plain or with the "s_" prefix, as 0 and every other event as 1,
     * so used as a sort key it puts the current event first.
     */
    final Integer currentEventRank(BookmarksEvent e) {
        return (e.eventId.equals(appId) || ("s_" + appId).equals(e.eventId)) ? 0 : 1;
    }

    /**
     * In single mode only the first event's groups are shown, as a flat list, or an empty list
     * when there are no events; otherwise the whole event list goes to the adapter.
     */
    final void showBookmarkEvents(List<BookmarksEvent> events) {
        if (isSingle) {
            if (events.size() > 0) {
                mBookmarksAdapter.setItemGroups(events.get(0).items);
            } else {
                mBookmarksAdapter.setItemGroups(Collections.<BookmarksItemGroup>emptyList());
            }
        } else {
            mBookmarksAdapter.setBookmarkEvents(events);
        }

        timber.log.Timber.d("events are %s", events.toString());
    }

    /**
     * materialize wraps values, the error and completion as Notifications, so a failed sync
     * reaches onBriefcasesSynced as an item and does not end the updates subscription.
     */
    static Observable syncBriefcases(BriefcaseHelper briefcaseHelper, Object o) {
        return briefcaseHelper.sync().materialize();
    }

    /**
     * Stops the refresh indicator for every notification, including completion. Only an error
     * notification shows the user an error message.
     */
    final void onBriefcasesSynced(rx.Notification syncResult) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (syncResult.isOnNext()) {
            timber.log.Timber.d("breifcases synced");
        }
        else if (syncResult.isOnError()) {
            Utils.userError(
                    getActivity(),
                    syncResult.getThrowable(),
                    getString(R.string.can_not_update_bookmarks),
                    "Briefcases sync error");
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.bookmarks);
    }

    public static BookmarkByEventFragment newInstance() {
        return new BookmarkByEventFragment();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (isRootFragment()) {
            getBaseActivity().getSupportActionBar().setHomeButtonEnabled(false);
        }
    }

    /**
     * Re-splits the bookmarks each time the briefcase observable emits, and switchMap abandons the
     * split of an older emission.
     */
    private static Observable<Map<String, Set<String>>> splitBookmarksByEvent(
            BriefcaseHelper briefcaseHelper, String eventId, boolean singleEventMode) {
        return briefcaseHelper.getBriefcaseObservable()
                .switchMap(BookmarkByEventSplitter.create(singleEventMode, eventId));
    }

    /**
     * Keeps only BookmarkableBriefcase items, filters them, groups them by a key function,
     * flattens each group and collects a single map through key and value selector functions; the
     * map is emitted once the source list is exhausted.
     */
    static Observable splitBriefcases(final boolean singleModeEvent, final String eventId, List rawBriefcases) {
        return Observable.from(rawBriefcases)
                .ofType(BookmarkableBriefcase.class)
                .filter(BookmarkableBriefcaseMapper.getInstance())
                .groupBy(BookmarkableBriefcaseFilter.create(singleModeEvent, eventId))
                .flatMap(BookmarkListMapper.getInstance())
                .toMap(PairMapper.getInstance(), BookmarkPairFunc.getInstance());
    }

    static Boolean isVisibleBriefcase(BookmarkableBriefcase briefcase) {
        return !briefcase.isBriefcaseHidden();
    }

    /**
     * In single-event mode a briefcase of the current event gets the key "s_" + eventId, for
     * example "e1" becomes "s_e1"; any other briefcase keeps its own event id.
     */
    static String eventIdOf(final boolean singleModeEvent, final String eventId, BookmarkableBriefcase briefcase) {
        String event = briefcase.getEvent();
        if (singleModeEvent && eventId.equals(event)) {
            return "s_" + eventId;
        } else {
            return event;
        }
    }

    /**
     * Turns one group into a pair of its key and the set of its items' ids;
     * OperatorToObservableSet collects the mapped ids into one set.
     */
    static Observable<Pair<String, Set<String>>> toEventIds(rx.observables.GroupedObservable group) {
        String eventId = (String) group.getKey();
        Observable<Set<String>> bookmarks = group
                .map(BriefcaseItemIdFunc.getInstance())
                .lift(OperatorToObservableSet.<String>instance());
        timber.log.Timber.d("set bookmarks id collected");
        return bookmarks.map(BookmarkSetFilterFunc.create(eventId));
    }

    static Pair<String, Set<String>> pairWithIds(String eventId, Set<String> bookmarks) {
        return Pair.create(eventId, bookmarks);
    }

    static String firstOfPair(Pair<String, Set<String>> pair) {
        return pair.first;
    }

    static Set<String> secondOfPair(Pair<String, Set<String>> pair) {
        return pair.second;
    }

    /**
     * Resolves each event id in the map into BookmarksEvents and gathers them with toList, which
     * emits a single list after all lookups complete. Because flatMap merges results as they
     * arrive, the list follows completion order rather than key order, and events whose lookup
     * emits nothing are left out.
     */
    private Observable<List<BookmarksEvent>> buildBookmarksEventList(Map<String, Set<String>> bookmarksMap) {
        return Observable.from(bookmarksMap.keySet())
                .flatMap(BookmarkByEventEventLookup.create(this, bookmarksMap))
                .toList();
    }

    /**
     * Uses the event's own component for its provider and data facade, then builds the bookmarked
     * groups from that event's features and turns each emitted group list into a BookmarksEvent.
     */
    final Observable buildEventBookmarks(final Map<String, Set<String>> bookmarksMap, final String eventId) {
        AppStageComponent appStageGraph = getComponentForEvent(eventId);

        HoustonProvider houstonProvider = appStageGraph.getHoustonProvider();
        ReactiveDataFacade reactiveDataFacade = appStageGraph.getReactiveDataFacade();

        final Set<String> bookmarks = bookmarksMap.get(eventId);
        // getEventFeatures can emit more than once, for example for the saved config and again for
        // the pulled one; switchMap keeps only the groups built from the latest features.
        Observable<List<BookmarksItemGroup>> groups = getEventFeatures(houstonProvider, reactiveDataFacade)
                .switchMap(BookmarksByCategoryFilter.create(this, bookmarks, eventId));

        timber.log.Timber.d("returning obs");
        return groups
                .doOnNext(BookmarkListConsumer.getInstance())
                .flatMap(BookmarkProviderMapper.create(this, eventId, houstonProvider));
    }

    /**
     * Maps each feature to its group or null, drops the nulls and emits one list sorted with
     * groupComparator when the features complete.
     */
    final Observable bookmarkedGroups(final Set<String> bookmarks, final String currentEventId, Observable<BookmarkableFeature> features) {
        return features
                .flatMap(BookmarkableFeatureFilter.create(bookmarks, currentEventId))
                .filter(RxUtils.notNull)
                .toSortedList(groupComparator);
    }

    /**
     * Counts the feature's items whose id is in bookmarks; the item list goes through
     * Utils.emptyIfNull, and count emits 0 for an empty list. For example, 5 items with 2
     * bookmarked give a count of 2.
     */
    static Observable bookmarkedItemsOf(final Set<String> bookmarks, String eventId, BookmarkableFeature bookmarkableFeature) {
        Feature feature = (Feature) bookmarkableFeature;
        return Observable.from(Utils.emptyIfNull(bookmarkableFeature.getBookmarkableItems()))
                .filter(IdentifiableFilter.create(bookmarks))
                .count()
                .map(BookmarkFeatureMapper.create(feature, bookmarkableFeature, eventId));
    }

    static Boolean isBookmarked(final Set<String> bookmarks, Identifiable item) {
        return bookmarks.contains(item.getId());
    }

    /**
     * A count of zero gives null, which bookmarkedGroups filters out, so features with no
     * bookmarked items are not listed.
     */
    static BookmarksItemGroup toItemGroup(Feature feature, BookmarkableFeature bookmarkableFeature, String eventId, Integer numberOfBookmarks) {
        return numberOfBookmarks == 0
                ? null
                : new BookmarksItemGroup(
                numberOfBookmarks,
                feature.id,
                feature.name,
                bookmarkableFeature.getClass(),
                eventId);
    }

    static void logGroupsEmitted(List<BookmarksItemGroup> groups) {
        timber.log.Timber.d("group emited");
    }

    final Observable bookmarksEventFor(String eventId, HoustonProvider houstonProvider, List<BookmarksItemGroup> groups) {
        return getBookmarksEvent(eventId, houstonProvider, groups);
    }

    /**
     * Reads the saved config on the io scheduler, passes it through a flatMap stage that has the
     * provider, and maps it to a BookmarksEvent for the given groups. onErrorResumeNext replaces
     * any failure with the observable returned by BookmarkByEventErrorMapper.
     */
    private Observable<BookmarksEvent> getBookmarksEvent(String eventId, HoustonProvider houstonProvider, List<BookmarksItemGroup> groups) {
        Observable<BookmarksEvent> bookmarkEvent;
        Observable<AppStageConfig> config;

        timber.log.Timber.d("before checking houston");
        //noinspection ConstantConditions
        config = houstonProvider
                .getSavedConfigObservable()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnNext(BookmarkByEventStageConfigConsumer.getInstance())
                .flatMap(BookmarkByEventStageConfigMapper.create(houstonProvider))
                .doOnNext(BookmarkByEventStageConfigSubscriber.getInstance());

        bookmarkEvent = config
                .map(BookmarkByEventStageLoader.create(this, eventId, groups))
                .onErrorResumeNext(BookmarkByEventErrorMapper.getInstance());

        return bookmarkEvent;
    }

    static void logConfigEmitted(AppStageConfig appStageConfig) {
        timber.log.Timber.d("config emited");
    }

    /**
     * Uses the saved config when there is one; for a null config it returns pullAndCache on the
     * provider.
     */
    static Observable configOrPull(HoustonProvider houstonProvider, AppStageConfig appStageConfig) {
        return appStageConfig == null
                ? houstonProvider.pullAndCache()
                : Observable.just(appStageConfig);
    }

    static void logConfigLoaded(AppStageConfig appStageConfig) {
        timber.log.Timber.d("group emited2");
    }

    /**
     * An app config takes its name from the appearance label, falling back to the application name
     * when the label is empty, and uses the "APP_ICON" marker for its icon. Any other config is
     * cast to EventConfigDetails, and a different subtype throws ClassCastException. The event
     * card's icon URL is read through Utils.nullSafe.
     */
    final BookmarksEvent toBookmarksEvent(String eventId, List<BookmarksItemGroup> groups, AppStageConfig appStageConfig) {
        ConfigDetails data = appStageConfig.data;
        BookmarksEvent bookmarksEvent;
        if (data instanceof AppConfigDetails) {
            AppConfigDetails appData = (AppConfigDetails) data;

            String eventName = appData.appearance.label;
            if (TextUtils.isEmpty(eventName)) {
                //fallback name
                eventName = metadataHelper.getApplicationName();
            }

            // we're using application logo for appConfig
            bookmarksEvent = new BookmarksEvent(eventName, eventId, "APP_ICON", groups);
        } else {
            EventConfigDetails eventData = (EventConfigDetails) data;
            EventCard card = eventData.card;

            timber.log.Timber.d("returning bookmark event");
            //noinspection ConstantConditions
            bookmarksEvent = new BookmarksEvent(
                    card.name,
                    eventId,
                    (String) Utils.nullSafe(EventCardCallable.create(card)),
                    groups);
        }

        return bookmarksEvent;
    }

    static String cardIconUrl(EventCard eventCard) {
        return eventCard.icon.getURL();
    }

    /**
     * Logs the error and completes without items, so the failing event adds nothing to the list.
     */
    static Observable emptyOnLoadError(Throwable e) {
        timber.log.Timber.e(e, "error while loading event data");
        return Observable.empty();
    }

    @SuppressWarnings("unchecked")
    private Observable<Observable<BookmarkableFeature>> getEventFeatures(
            HoustonProvider houstonProvider, ReactiveDataFacade reactiveDataFacade) {
        // combineLatest emits only after both sources have emitted: the first attendee update,
        // turned into the fake attendee feature, and the stage config. The config comes from the
        // saved config, then pullAndCache, with null values skipped, so it can emit once for each.
        // On error, onErrorReturn emits one fallback value and completes.
        return Observable.combineLatest(
                reactiveDataFacade
                        .getAttendeeAllUpdates().first()
                        .map(BookmarkByEventFeatureListMapper.create(this)),
                Observable.concat(houstonProvider.getSavedConfigObservable(),
                        houstonProvider.pullAndCache())
                        .filter(RxUtils.notNull)
                        .map(BookmarkByEventStageFeaturesMapper.getInstance()),
                EventFeaturesCombiner.getInstance()).onErrorReturn(EventFeaturesErrorHandler.getInstance());
    }

    final FakeAttnedeeFeature toFakeAttendeeFeature(List attendees) {
        return new FakeAttnedeeFeature(attendees, context);
    }

    /**
     * Only BookmarkableFeature features from the config can hold bookmarks, so the rest are
     * dropped.
     */
    static Observable configFeatures(AppStageConfig appStageConfig) {
        return Observable.from(appStageConfig.data.features)
                .ofType(BookmarkableFeature.class);
    }

    /**
     * The fake attendee feature is emitted first, followed by the config features.
     */
    static Observable combineFeatures(FakeAttnedeeFeature fakeAttendeeFeature, Observable configFeatures) {
        return Observable.merge(Observable.just(fakeAttendeeFeature), configFeatures);
    }

    static Observable emptyOnFeaturesError(Throwable error) {
        timber.log.Timber.e(error, "error, while combining bookmarked features");
        return Observable.empty();
    }

    /**
     * The app's own event id, plain or "s_"-prefixed, is replaced by null before the component for
     * appId and that event is fetched or created.
     */
    private AppStageComponent getComponentForEvent(String eventId) {
        if (appId.equals(eventId) || ("s_" + appId).equals(eventId)) {
            eventId = null;
        }

        return BaseBrivivelApplication.getApp(getActivity())
                .getOrCreateAppStageComponent(
                        appId,
                        eventId);
    }

    @Override
    public boolean isNotificationMenuVisible() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
