/*
 * Builds the timeline stream by merging server content, recent and listed attendees, locally
 * generated items, the current user's attendee, ads and polls into one list sorted newest first.
 * agregate() wires each source through combineLatest, most of them through withDefault with an
 * empty or null fallback, and the six-way combiner returns an Observable per combination that
 * flatMap(identity) flattens. Briefcase entries mark content and ads hidden, and filterHidden
 * removes hidden, draft, unscheduled or unresolved items. The small Func and Action helper objects
 * handed to the operators delegate to the static and package-level methods here. contentUpdates is
 * shared state: loadNewerUpdates pushes into it, which re-runs the recent-attendees fetch, and
 * recent attendees are cached as JSON in SharedPreferences.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;
import android.util.Pair;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeListResponse;
import com.brivivel.android.app.model.briefcase.AdsHideBriefcase;
import com.brivivel.android.app.model.briefcase.ContentHideBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.model.timeline.recent.RecentAttendeeItem;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;

@AppStageScope
public class TimeLineAgregator {

    private final HoustonProvider mHoustonProvider;
    private final ReactiveDataFacade mReactiveDataFacade;
    private final SocialProvider mSocialProvider;
    private final TimelinePollsReactiveDataset mPollsReactiveDataset;
    private final LocalTimelineManager mLocalTimelineManager;
    private final BriefcaseHelper mBriefcaseHelper;
    private final ObjectMapper mMapper;
    private final SharedPreferences mPreferences;
    private final TimeLineCustomItemsProvider mCustomItemsProvider;
    /**
     * Shared static filter used by isAttendeeVisible and pickRandomAttendees; its argument order
     * is (attendee, settings).
     */
    private static rx.functions.Func2<Attendee, HubSettings, Boolean> attendeeFilter =
            AttendeeVisibilityFilter.getInstance();
    /**
     * Fed by loadNewerUpdates; a PublishSubject replays nothing, so only pushes made after
     * agregate() is subscribed re-trigger the recent-attendees combine.
     */
    private final rx.subjects.PublishSubject<Object> contentUpdates = rx.subjects.PublishSubject.create();
    private final HubSettingsReactiveDataset mSettingsReactiveDataset;

    /**
     * Starts as an empty map rather than null because filterHidden passes it to fixVoteTimeIfPoll,
     * which calls get on it; entries are keyed "showCongratsFor:" plus a poll id with a Long vote
     * time.
     */
    private Map<String, Object> customStore = Collections.emptyMap();

    /**
     * Preferences key holding the recent attendees as a JSON array, written by saveRecentAttendees
     * and read by readRecentAttendees.
     */
    public static final String RECENT_ATTENDEES_KEY = "recent_attendees";

    public TimeLineAgregator(HoustonProvider houstonProvider,
                             ReactiveDataFacade reactiveDataFacade,
                             HubSettingsReactiveDataset settingsReactiveDataset,
                             SocialProvider socialProvider,
                             TimeLineCustomItemsProvider customItemsProvider,
                             SharedPreferences preferences,
                             ObjectMapper mapper,
                             BriefcaseHelper briefcaseHelper,
                             LocalTimelineManager localTimelineManager,
                             TimelinePollsReactiveDataset pollsReactiveDataset) {
        this.mHoustonProvider = houstonProvider;
        this.mReactiveDataFacade = reactiveDataFacade;
        this.mSettingsReactiveDataset = settingsReactiveDataset;
        this.mSocialProvider = socialProvider;
        this.mCustomItemsProvider = customItemsProvider;
        this.mPreferences = preferences;
        this.mMapper = mapper;
        this.mBriefcaseHelper = briefcaseHelper;
        this.mLocalTimelineManager = localTimelineManager;
        this.mPollsReactiveDataset = pollsReactiveDataset;
    }

    public rx.Observable<List<TimeLineItem>> agregate() {
        // replay(1).refCount() lets both attendee combines below share one subscription to
        // settings updates and gives the second subscriber the latest settings straight away.
        Observable<HubSettings> settingsObservable =
                mSettingsReactiveDataset.getUpdates()
                .replay(1)
                .refCount();

        // The leading just(null) lets combineLatest fire as soon as settings arrive instead of
        // waiting for the first content update; each later contentUpdates push re-runs the
        // combination, and startWith emits the cached list read from preferences before any fetch
        // completes.
        Observable<List<Attendee>> attendeesObservable =
                Observable.combineLatest(settingsObservable,
                             Observable.just((Object) null).concatWith(contentUpdates),
                             AgregateHubSettingsCombiner.getInstance())
                .flatMap(HubSettingsAgregator.create(this))
                .startWith(cachedRecentItems());


        Observable<List<Attendee>> allAttendeesObservable =
                Observable.combineLatest(settingsObservable,
                             mReactiveDataFacade.getAttendeeAllUpdates(),
                             HubSettingsListPairCreator.getInstance())
                .map(AttendeePairFlatMap.getInstance());
        // distinctUntilChanged suppresses a RecentAttendeeItem equal to the previous one, so
        // repeated identical lists do not rebuild the timeline.
        Observable<RecentAttendeeItem> zipAttendees
                = Observable.combineLatest(allAttendeesObservable,
                               attendeesObservable,
                               ListsZipper.getInstance())
                .distinctUntilChanged();

        Observable<List<TimeLineItem>> customItemsObservable =
                mCustomItemsProvider.customItemUpdates();
        Observable<Set<String>> briefcaseContentObservable =
                mBriefcaseHelper.getBriefcaseObservable()
                        .flatMap(BriefcaseContentMapper.getInstance());

        // Pairs the local timeline with the set of content ids marked hidden in the briefcase;
        // each briefcase change re-emits the timeline with fresh hidden flags.
        Observable<List<AbstractTimeLineContentItem>> timelineObservable =
                Observable.combineLatest(mLocalTimelineManager.timeline(),
                                   briefcaseContentObservable,
                                   TimelineZipper.getInstance());
        Observable<Attendee> meAttendee = mReactiveDataFacade.getMyAttendeeUpdates();
        // publish(selector) lets the selector use the config stream twice over a single upstream
        // subscription, and observeOn moves building the target and session maps onto the
        // computation scheduler.
        Observable<Pair<Map<String, AdsTarget>, Map<String, Session>>> stageConfig =
                mHoustonProvider.getApplicationConfig()
                .observeOn(rx.schedulers.Schedulers.computation())
                        .publish(AdsTargetsAndSessionsMapper.getInstance());

        Observable<Set<String>> briefcaseAdsObservable = mBriefcaseHelper.getBriefcaseObservable().flatMap(BriefcaseAdsMapper.getInstance());
        // Starts with an empty list so the final combineLatest is not blocked until config, ads
        // and briefcase have all emitted; this is why this source is not wrapped in withDefault.
        Observable<List<TimeLineItem>> adsObservable = Observable.just((List<TimeLineItem>)Collections.<TimeLineItem>emptyList()).concatWith(
                Observable.combineLatest(stageConfig,
                                   mReactiveDataFacade.getAdsAllUpdates(),
                                   briefcaseAdsObservable,
                                   AgregateTimelineFunction3.create(this))
        );

        // Every argument is defaulted or starts with a value, so a combined list can be produced
        // before slow sources answer; each emission yields an Observable that flatMap(identity)
        // flattens into the result.
        return Observable.combineLatest(withDefault(timelineObservable, Collections.<AbstractTimeLineContentItem>emptyList()),
                            withDefault(zipAttendees, (RecentAttendeeItem) null),
                            withDefault(customItemsObservable, Collections.<TimeLineItem>emptyList()),
                            withDefault(meAttendee, (Attendee)null),
                            adsObservable,
                            withDefault(mPollsReactiveDataset.getUpdates(),
                                        Collections.emptyList()),
                            AgregateFunction6.create(this))
                .flatMap(rx.internal.util.UtilityFunctions.identity());

    }

    /**
     * Returns the settings unchanged and ignores the update value, so a content-update tick
     * re-emits the settings it is paired with.
     */
    static HubSettings keepSettings(HubSettings settings, Object update) {
        return settings;
    }

    /**
     * When recentBadges is off, the result completes without emitting, so no recent attendees come
     * from this path; otherwise errors from the social provider are routed through ThrowableMapper
     * instead of ending the stream.
     */
    final Observable<List<Attendee>> recentAttendeesFor(HubSettings settings) {
        return settings.recentBadges ?
                mSocialProvider.recentAttendees()
                        .flatMap(AttendeeListMapper.create(this, settings))
                        .onErrorResumeNext(ThrowableMapper.getInstance()) :
                Observable.empty();
    }

    /**
     * Filters the response items with AttendeeHubFilter for these settings and emits them as a
     * single list, which doOnNext passes to AgregatorListConsumer before it reaches the caller.
     */
    final Observable<List<Attendee>> attendeeItemsFor(HubSettings settings, AttendeeListResponse allAttendees) {
        return rx.Observable
                .from(allAttendees.items)
                .filter(AttendeeHubFilter.create(settings))
                .toList()
                .doOnNext(AgregatorListConsumer.create(this));
    }

    /**
     * Swaps the argument order into the filter's (attendee, settings) form.
     */
    static Boolean isAttendeeVisible(HubSettings settings, Attendee attendee) {
        return attendeeFilter.call(attendee, settings);
    }

    /**
     * Serializes the whole list to JSON and stores it with apply(), which writes asynchronously;
     * on a serialization failure the previous stored value stays and the error is only logged.
     */
    final void saveRecentAttendees(List<Attendee> attendees) {
        try {
            String json = mMapper.writeValueAsString(attendees);
            mPreferences.edit()
                    .putString(RECENT_ATTENDEES_KEY, json)
                    .apply();
        } catch (JsonProcessingException e) {
            timber.log.Timber.e(e, "Unable to save recent attendees");
        }
    }

    /**
     * Logs the error and returns an empty Observable, so the failed branch simply completes and
     * the outer combine keeps running with earlier values.
     */
    static rx.Observable recentAttendeesError(Throwable err) {
        timber.log.Timber.e(err, "error updating recent attendees");
        return Observable.empty();
    }

    // picks up to five random attendees that pass attendeeFilter
    static List pickRandomAttendees(Pair<HubSettings, List<Attendee>> pair) {
        // Shuffles a copy so the caller's list keeps its order. Example: 20 attendees of which 3
        // pass the filter gives those 3 in random order; if 12 pass, the first 5 after shuffling
        // are returned and the loop stops.
        final List<Attendee> attendees = new ArrayList<Attendee>(pair.second);
        Collections.shuffle(attendees);
        List<Attendee> result = new ArrayList<>(5);

        final rx.functions.Func2<Attendee, HubSettings, Boolean> filter = attendeeFilter;

        int count = 0;
        for (Attendee data : attendees) {
            if (filter.call(data, pair.first)) {
                result.add(data);
                count++;
                if (count >= 5) {
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Note the swapped order: the constructor takes the recent list first and the full list
     * second.
     */
    static RecentAttendeeItem toRecentAttendeeItem(List<Attendee> attendees, List<Attendee> recentAttendees) {
        return new RecentAttendeeItem(recentAttendees, attendees);
    }

    /**
     * Keeps only ContentHideBriefcase entries and collects their content ids into a set; an empty
     * or unrelated briefcase list still emits one empty set, because toList emits an empty list.
     */
    static rx.Observable hiddenContentIds(List briefcases) {
        return rx.Observable.from(briefcases)
                .ofType(ContentHideBriefcase.class)
                .map(ContentHideBriefcaseMapper.getInstance())
                .toList()
                .map(ListToSetMapper.getInstance());
    }

    static String contentIdOf(ContentHideBriefcase adsHideBriefcase) {
        return adsHideBriefcase.attrs.contentId;
    }

    /**
     * Mutates the items in place and returns the same list; an empty hidden set skips all work.
     * Display groups are checked photo by photo, other items by their content id, and flags here
     * are only ever set to true.
     */
    static List<AbstractTimeLineContentItem> applyContentHidden(List<AbstractTimeLineContentItem> timeline,
                                                                Set<String> hidden) {
        if (!hidden.isEmpty()) {
            for (AbstractTimeLineContentItem item : timeline) {
                if (item instanceof TimeLineDisplayGroup) {
                    for (TimeLinePhoto photo : ((TimeLineDisplayGroup) item).entry) {
                        if (hidden.contains(photo.id)) {
                            photo.entry.hidden.status = true;
                        }
                    }
                } else {
                    if (hidden.contains(item.getContent().id)) {
                        item.getContent().hidden.status = true;
                    }
                }
            }
        }
        return timeline;
    }

    /**
     * Builds the target map and the session map from each config and zips them into a pair;
     * switchMap drops work for an older config once a newer one arrives.
     */
    static rx.Observable adsTargetsAndSessions(Observable<AppStageConfig>o) {
        return Observable.zip(
                o.switchMap(AppStageConfigMapper15.getInstance()),
                o.switchMap(AppStageConfigMapper19.getInstance()),
                PairOfMapsCreator.getInstance()
        );
    }

    /**
     * Concatenates sponsor, exhibitor and speaker items in that order and collects them into a map
     * keyed by AdsTargetMapper; with duplicate keys the later put wins, so a speaker replaces an
     * exhibitor or sponsor sharing its id.
     */
    static rx.Observable adsTargets(AppStageConfig stageConfig) {
        List<SponsorsFeature> sponsorsFeatures = stageConfig.data.getFeaturesByClass(SponsorsFeature.class);
        List<ExhibitorsFeature> exhibitorsFeatures = stageConfig.data.getFeaturesByClass(ExhibitorsFeature.class);
        List<SpeakersFeature> speakersFeatures = stageConfig.data.getFeaturesByClass(SpeakersFeature.class);

        return Observable.concat(
                Observable.from(sponsorsFeatures).flatMapIterable(SponsorsFeatureMapper.getInstance()),
                Observable.from(exhibitorsFeatures).flatMapIterable(ExhibitorsFeatureMapper.getInstance()),
                Observable.from(speakersFeatures).flatMapIterable(SpeakersFeatureMapper.getInstance())
        ).toMap(AdsTargetMapper.getInstance());
    }

    /**
     * Passes the items through Utils.emptyIfNull before flatMapIterable walks them; the same
     * pattern is used for exhibitors, speakers, schedule days and day sessions below.
     */
    static Iterable sponsorItems(SponsorsFeature sponsorsFeature) {
        return Utils.emptyIfNull(sponsorsFeature.getItems());
    }

    static Iterable exhibitorItems(ExhibitorsFeature exhibitorsFeature) {
        return Utils.emptyIfNull(exhibitorsFeature.getItems());
    }

    static Iterable speakerItems(SpeakersFeature speakersFeature) {
        return Utils.emptyIfNull(speakersFeature.getItems());
    }

    static String targetIdOf(AdsTarget target) {
        return target.getId();
    }

    /**
     * Walks every ScheduleFeature, then each of its days, then each day's sessions, and collects
     * the sessions into one map keyed by SessionMapper.
     */
    static rx.Observable sessionIds(AppStageConfig stageConfig) {
        return rx.Observable.from(stageConfig.data.getFeaturesByClass(ScheduleFeature.class))
                           .flatMapIterable(ScheduleFeatureMapper.getInstance())
                           .flatMapIterable(DayMapper.getInstance())
                           .toMap(SessionMapper.getInstance());
    }

    static Iterable scheduleDays(ScheduleFeature scheduleFeature) {
        return Utils.emptyIfNull(scheduleFeature.days);
    }

    static Iterable daySessions(Day day) {
        return Utils.emptyIfNull(day.sessions);
    }

    static String sessionIdOf(Session s) {
        return s.id;
    }

    /**
     * Same shape as hiddenContentIds but for AdsHideBriefcase entries, collected through
     * ListToHashSetMapper; an empty briefcase list yields one empty set.
     */
    static rx.Observable hiddenAdsTargetIds(List briefcases) {
        return rx.Observable.from(briefcases)
                .ofType(AdsHideBriefcase.class)
                .map(AdsHideBriefcaseMapper.getInstance())
                .toList()
                .map(ListToHashSetMapper.getInstance());
    }

    static String adsTargetIdOf(AdsHideBriefcase adsHideBriefcase) {
        return  adsHideBriefcase.attrs.targetId;
    }

    /**
     * Every item is cast to Advertisement, so a non-ad item throws ClassCastException. Each ad
     * gets its target from the map by targetId, or else from defaultTargetNode converted by
     * Jackson, with conversion failures ignored. Session ads get the session looked up by
     * sessionId (null when absent, which filterHidden later drops), and ads whose id is in
     * hiddenAds are flagged. The list is mutated and returned.
     */
    final List combineAds(Pair<Map<String, AdsTarget>, Map<String, Session>> targets,
                          List<TimeLineItem> ads, Set<String> hiddenAds) {

        Map<String, AdsTarget> universalTargetMap = targets.first;
        Map<String, Session> adSessionsMap = targets.second;
        for (TimeLineItem item : ads) {
            Advertisement ad = (Advertisement)item;
            AdsTarget target = universalTargetMap.get(ad.targetId);
            if (target != null) {
                ad.entities.target = target;
            } else {
                try {
                    ad.entities.target = mMapper.treeToValue(ad.entities.defaultTargetNode, AdsTarget.class);
                } catch (Exception ignored) {}
            }

            if (ad.type.equals("ads.session")) {
                Session s = adSessionsMap.get(ad.attrs.sessionId);
                ad.attrs.session = s;
            }

            if (hiddenAds.contains(ad.id)) {
                ad.hidden.status = true;
            }
        }
        return ads;
    }

    @SuppressWarnings("all")
    final Observable<List<TimeLineItem>> combineTimeline(List<TimeLineItem> timeLineItems,
                                     RecentAttendeeItem recentAttendeeItem,
                                     List<Attendee> attendeeItems,
                                     Attendee me_01,
                                     List<TimeLineItem> customItems,
                                     List<TimeLineItem> ads) {
        // Concatenates filtered timeline items, filtered ads, the recent-attendees item if it has
        // any entries, filtered custom items and the unfiltered attendee items, then sorts newest
        // first. An empty id stands in for a missing user in the owner check, while custom items
        // get a null id, so owner-hidden custom items never pass. toSortedList emits exactly one
        // list once all parts complete.
        return Observable.concat(
                                Observable.from(filterHidden(timeLineItems,
                                                                         me_01 != null ? me_01.id : "",
                                                                         customStore)),
                                Observable.from(filterHidden(ads,
                                                                         me_01 != null ? me_01.id : "",
                                                                         customStore)),
                                (recentAttendeeItem != null && recentAttendeeItem.getItems().size() > 0) ?
                                        Observable.just(recentAttendeeItem) : Observable.<TimeLineItem>empty(),
                                Observable.from(filterHidden(customItems, null, customStore)),
                                Observable.from(attendeeItems))
                .toSortedList(TimeLineItemComparator.getInstance());
    }

    /**
     * Compares i2 to i1 to reverse the natural order, giving newest first. Example: timestamps 5
     * and 9 place the item at 9 before the item at 5.
     */
    static Integer compareByTimeDesc(TimeLineItem i1, TimeLineItem i2) {
        return i2.getTimeStamp().compareTo(i1.getTimeStamp());
    }

    /**
     * Publishes the source through DefaultValueFunction so the selector can use it more than once
     * over a single subscription, supplying defaultValue as the fallback.
     */
    private <T> Observable<T> withDefault(Observable<T> o, T defaultValue) {
        return o.publish(DefaultValueFunction.create(defaultValue));
    }

    @SuppressWarnings("all")
    static Object keepValue(Object o1, Long timestamp) {
        return o1;
    }

    /**
     * Emits defaultValue one second after subscription unless o emits first, in which case
     * takeUntil cancels the timer; o's own values always pass through. Example: if o first emits
     * at 0.3 s the default never appears; if it first emits at 2 s the default appears at 1 s and
     * o's value follows. o is subscribed twice, once by takeUntil and once by mergeWith.
     */
    static rx.Observable delayedDefault(Object defaultValue, rx.Observable o) {
        return rx.Observable.timer(1L, TimeUnit.SECONDS)
                .map(LongToTimelineMapper.create(defaultValue))
                .takeUntil(o)
                .mergeWith(o);
    }

    /**
     * Runs CachedRecentItemsSupplier on the io scheduler so the preference read and JSON parsing
     * stay off the calling thread.
     */
    public rx.Observable<List<Attendee>> cachedRecentItems() {
        return RxUtils
                .async(CachedRecentItemsSupplier.create(this), rx.schedulers.Schedulers.io());
    }

    /**
     * A missing key reads as "[]" and gives an empty list; any parse failure is logged and also
     * gives an empty list, and null entries are filtered out.
     */
    final List<Attendee> readRecentAttendees() {
        List<Attendee> cached = Collections.emptyList();

        try {
            String json = mPreferences.getString(RECENT_ATTENDEES_KEY, "[]");
            ArrayList<Attendee> ats =
                    mMapper.readValue(json, mMapper.getTypeFactory()
                            .constructCollectionType(ArrayList.class, Attendee.class));
            cached = Utils.filterNotNull(ats);
        } catch (Exception ex) {
            timber.log.Timber.e(ex, "error reading attendees from storage");
        }

        return cached;
    }

    /**
     * Requests up to 30 items older than id by passing it as the from bound with no to bound.
     */
    public rx.Observable<List<AbstractTimeLineContentItem>> loadOlder(String id) {
        return mReactiveDataFacade.updateTimeline(id, null, 30);
    }

    /**
     * defer postpones the contentUpdates push and the three requests until subscription, and
     * subscribeOn runs that setup on the computation scheduler.
     */
    public rx.Observable<List<AbstractTimeLineContentItem>> loadNewer(String id) {
        return rx.Observable.defer(LoadNewerSupplier.create(this, id))
                .subscribeOn(rx.schedulers.Schedulers.computation());
    }

    final rx.Observable<List<AbstractTimeLineContentItem>> loadNewerUpdates(String id) {

        // Pushed first so the recent-attendees combine in agregate() runs again alongside the
        // content refresh.
        contentUpdates.onNext((Object) null);

        Observable<List<AbstractTimeLineContentItem>> content =
                mReactiveDataFacade.updateTimeline(null, id, -1);

        // Ads and polls failures become fallback lists, so only a failed timeline request makes
        // the zip fail; zip emits one result per triple, and nothing if any source completes
        // without emitting.
        Observable<List<TimeLineItem>> adsObservable =
                mReactiveDataFacade.updateAdsAll().onErrorReturn(ErrorToEmptyMapper.getInstance());

        Observable<List<TimeLineItem>> pollsList =
                mPollsReactiveDataset.update()
                        .onErrorReturn(ErrorToEmptyListMapper.getInstance());

        return rx.Observable.zip(content, adsObservable, pollsList, ListsMerger.getInstance());
    }

    /**
     * Replaces any error with null; nullOnErrorPolls below does the same.
     */
    static List nullOnError(Throwable error) {
        return null;
    }

    static List nullOnErrorPolls(Throwable error) {
        return null;
    }

    /**
     * Returns only the content updates; the ads and polls lists are discarded.
     */
    static List firstList(List<AbstractTimeLineContentItem> updates,
                          List<TimeLineItem> ads, List<TimeLineItem> polls) {
        return updates;
    }

    public void updateItems(String fromId, String toId) {
        // Uses a count of 30 when either bound is missing and -1 when both ids are given; the
        // Observable returned by updateTimeline is not subscribed here.
        int count = (fromId == null || toId == null) ? 30 : -1;
        mReactiveDataFacade.updateTimeline(fromId, toId, count);
    }

    /**
     * @param fakes Map with id -> Long(date)
     */
    public static List<TimeLineItem>
    filterHidden(List<? extends TimeLineItem> timelineEntries, final String meId,
                 Map<String, Object> fakes) {

        // Built once per call with the viewer id, and used for posts, photos, polls and ads.
        final rx.functions.Func2<Hidden, String, Boolean> visibilityFilter =
                HiddenFilter.create(meId);

        // Builds a new list; each item is kept, dropped or trimmed according to its type below.
        List<TimeLineItem> result = new ArrayList<>(timelineEntries.size());
        for (TimeLineItem item : timelineEntries) {
            if (item instanceof TimeLinePost) {
                TimeLinePost post = (TimeLinePost) item;
                
                Boolean visible = visibilityFilter.call(post.entry.hidden,
                                                     post.entry.owner.id);
                if (visible) {
                    result.add(item);
                }
            } else if (item instanceof TimeLineDisplayGroup) {
                // Replaces the group's photo list in place with only the visible photos, so the
                // caller's group object changes; a group with no visible photos is dropped.
                final TimeLineDisplayGroup group = (TimeLineDisplayGroup) item;

                List<TimeLinePhoto> photoResult = new ArrayList<>(group.entry.size());
                for (TimeLinePhoto photo : group.entry) {
                    Boolean visible = visibilityFilter.call(photo.entry.hidden,
                                                         photo.entry.owner.id);
                    if (visible) {
                        photoResult.add(photo);
                    }
                }
                
                if (photoResult.size() > 0) {
                    group.entry = photoResult;
                    result.add(group);
                }
            } else if (item instanceof QuickPollTimeLineItem) {
                final QuickPollTimeLineItem poll = (QuickPollTimeLineItem) item;

                // Applies any stored fake vote time before the visibility checks.
                fixVoteTimeIfPoll(poll, fakes);

                // A null owner id means the owner exception in the hidden rule never applies, so
                // polls hidden by anyone stay hidden; polls of the hidden-poll type or in draft
                // status are also dropped.
                Boolean visible = visibilityFilter.call(poll.entry.hidden, null);
                if (visible &&
                     !TimeLineItem.EntryType.QUICK_POLL_HIDDEN.equals(poll.getTimeLineType()) &&
                     !"draft".equals(poll.entry.status)) {

                    result.add(item);
                }

            } else if (item instanceof Advertisement) {
                final Advertisement ad = (Advertisement)item;

                // Session ads whose session was not resolved in combineAds are dropped.
                if ("ads.session".equals(ad.type)) {
                    if (ad.attrs.session == null) {
                        continue;
                    }
                }

                // Ads not published "now" are dropped until the current time reaches scheduledAt.
                if (!"now".equals(ad.publish)) {
                    final long ts_now = System.currentTimeMillis();
                    if (ts_now < ad.scheduledAt.time.getTime()) {
                        continue;
                    }
                }


                // Ads flagged hidden are dropped before the shared filter is consulted.
                if (!ad.hidden.status) {
                    final Boolean visible = visibilityFilter.call(ad.hidden, null);
                    if (visible) {
                        result.add(item);
                    }
                }
            } else {
                // Any other item type is kept without checks.
                result.add(item);
            }
        }

        return result;
    }

    /**
     * Visible when there is no hidden info, the status is off, or the item was hidden by its owner
     * and the viewer is that owner. Example: status true, by "owner", owner "42": viewer "42" sees
     * it, viewer "7" does not, and a null owner id never matches.
     */
    static Boolean isVisibleHidden(String meId, Hidden hidden, String ownerId) {
        return hidden == null || !hidden.status ||
                ("owner".equals(hidden.by) && ownerId != null && ownerId.equals(meId));
    }

    /**
     * Requires a non-blank badge name and a non-banned attendee; precreated profiles pass only if
     * the settings show them all or the attendee itself is showable.
     */
    static Boolean isAttendeeListable(Attendee attendee, HubSettings settings) {
        boolean nameYes = attendee.badge.attrs.name != null &&
                !attendee.badge.attrs.name.trim().equals("");

        boolean precreatedYes = settings.showPrecreatedProfiles ||
                attendee.isPrecreatedShowable();

        return nameYes && !attendee.isBanned() && precreatedYes;
    }

    /**
     * Must not be null, since fixVoteTimeIfPoll calls get on it; the new map is only read on the
     * next filterHidden call and does not re-emit the timeline by itself.
     */
    public void setCustomStore(Map<String, Object> customStore) {
        this.customStore = customStore;
    }

    /**
     * Looks up "showCongratsFor:" plus the poll id and, if present, overwrites votedAt on the
     * poll; a value stored under that key that is not a Long throws ClassCastException.
     */
    private static void fixVoteTimeIfPoll(QuickPollTimeLineItem item, Map<String, Object> customStore) {
        if (item != null) {
            final Long fakeVoteTime = (Long) customStore.get("showCongratsFor:" + item.entry.id);
            if (fakeVoteTime != null) {
                item.entry.votedAt = fakeVoteTime;
            }
        }
    }
}
