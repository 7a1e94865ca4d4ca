/*
 * Registers five keyed data items with the persistence engine in the constructor: event tuples,
 * timeline, attendees, notifications and sponsor ads. Each public pair of methods reads one key,
 * either as a stream of the stored value and its later changes (getUpdatesFor) or as a refresh
 * that runs the registered updater with the last stored value (update). Attendees and ads are
 * loaded from the highest cached rev onward, and the new items are merged with the cached ones so
 * that each id appears once. Event tuples join the event list with cards requested by known
 * version, and reuse a cached card when the server reports it unchanged. The package-private and
 * static helpers at the end repeat these pipeline steps as named methods.
 */
package com.brivivel.android.app.providers;

import android.content.SharedPreferences;
import android.util.Pair;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.ads.AdsListResponse;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeListResponse;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.events.EventCardResponse;
import com.brivivel.android.app.model.events.EventResponse;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.notifications.NotificationListResponse;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineResponse;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

@AppStageScope
public class ReactiveDataFacade {

    /**
     * Key for the ads item, used both when it is registered and when it is read or refreshed, so
     * the three uses stay in step.
     */
    private static final String SPONSOR_ADS = "sponsor_ads";

    @ForApplication
    SharedPreferences appPreferences;

    /**
     * The three dataset fields are not set by the constructor; the deprecated methods below call
     * them directly and throw NullPointerException unless they are assigned first.
     */
    ProfileReactiveDataset profileDataset;
    MyAttendeeDataset myAttendeeDataset;
    BadgeReactiveDataset badgeDataset;

    SharedPreferences preferences;
    private final SocialProvider mSocialProvider;
    private final HoustonProvider mHoustonProvider;
    private final ReactivePersistenceEngine mReactivePersistenceEngine;
    private final TypeFactory mTypeFactory;

    /**
     * Compares attendees by their rev values; Collections.max with this comparator gives the rev
     * that the next incremental load resumes from.
     */
    private final Comparator<Attendee> mAttendeeComparator = Utils.compareBy((Attendee attendee) -> attendee.rev);

    /**
     * Every key must be registered here before it is read or refreshed, because the engine looks
     * each key up in its registration map and fails on an unknown one.
     */
    public ReactiveDataFacade(final SocialProvider socialProvider,
                              final HoustonProvider houstonProvider,
                              final ObjectMapper mapper,
                              final ReactivePersistenceEngine engine) {
        mSocialProvider = socialProvider;
        mHoustonProvider = houstonProvider;
        mReactivePersistenceEngine = engine;

        // Taken once from the mapper and used by getListTypeOf to build the element types that
        // stored JSON lists are read back as.
        mTypeFactory = mapper.getTypeFactory();

        // The updater receives the stored tuple list, or null when nothing is stored yet, and this
        // item passes true as the engine's persistent flag, which getPrefs reads to choose the
        // preference store.
        engine.addItem("event_tuples", (List<EventCardTuple> tuples) -> updateEventTuples(tuples),
                getListTypeOf(EventCardTuple.class), true);

        // The timeline updater comes from ItemStreamer; updateTimeline passes it a LoadAction as
        // the update argument, and the fetch function gets a cursor string from it.
        engine.addItem("timeline_2", ItemStreamer.createStreamer(
                (String cursor) -> mSocialProvider.timelineFetch(cursor)
                ).getUpdatable(), getListTypeOf(AbstractTimeLineContentItem.class));

        // loads attendees changed since the newest known revision and merges them with the cached ones
        engine.addItem("attendee_all", (List<Attendee> attendees) -> Observable.concat(
                loadAllAttendee(attendees != null && attendees.size() != 0
                        ? Collections.max(attendees, mAttendeeComparator).rev
                        : null),
                attendees != null ? Observable.from(attendees) : Observable.<Attendee>empty())
                .distinct((Attendee attendee) -> attendee.id)
                .toList()
                .onErrorResumeNext((Throwable e) -> attendees == null
                        ? Observable.just(Collections.<Attendee>emptyList())
                        : Observable.<List<Attendee>>error(e)),
                getListTypeOf(Attendee.class));

        // A JsonRpcException from the fetch becomes an empty notification response, so the refresh
        // still yields a value; any other error reaches the subscriber.
        engine.addItem("notifications", ItemStreamer.createStreamer(
                (String cursor) -> mSocialProvider.notifyFetch(null)
                        .onErrorResumeNext((Throwable e) -> e instanceof JsonRpcException
                                ? Observable.just(NotificationListResponse.empty())
                                : Observable.<NotificationListResponse>error(e))).getUpdatable(),
                getListTypeOf(Notification.class), true);

        // Same merge scheme as attendees: resume from the highest rev, put the newly loaded ads
        // before the cached ones and keep one entry per id. With no cached ads, loading starts from
        // a null rev.
        engine.addItem(SPONSOR_ADS, (List<Advertisement> ads) -> Observable.concat(
                loadAllAds(ads != null && ads.size() != 0
                        ? Collections.max(ads, (Advertisement first, Advertisement second) ->
                                first.rev.compareTo(second.rev)).rev
                        : null),
                ads != null ? Observable.from(ads) : Observable.<Advertisement>empty())
                .distinct((Advertisement advertisement) -> advertisement.id)
                .toList(),
                getListTypeOf(Advertisement.class));
    }

    @Deprecated
    public Observable<Profile> getProfileUpdates() {
        return profileDataset.getUpdates();
    }

    @Deprecated
    public Observable<Profile> updateProfile() {
        return profileDataset.update();
    }

    /**
     * Emits the stored tuples, or runs a refresh when none are stored, and then re-emits whenever
     * the stored value changes.
     */
    public Observable<List<EventCardTuple>> getEventTuplesListUpdates() {
        return mReactivePersistenceEngine.getUpdatesFor("event_tuples");
    }

    /**
     * Runs updateEventTuples with the stored list and stores the result if no newer refresh of
     * this key was started meanwhile.
     */
    public Observable<List<EventCardTuple>> updateEventTuplesList() {
        return mReactivePersistenceEngine.update("event_tuples");
    }

    @Deprecated
    public Observable<Attendee> getMyAttendeeUpdates() {
        return myAttendeeDataset.getUpdates();
    }

    @Deprecated
    public Observable<Attendee> updateMyAttendee() {
        return myAttendeeDataset.update();
    }

    @Deprecated
    public Observable<Badge> getMyBadgeUpdates() {
        return badgeDataset.getUpdates();
    }

    public Observable<List<AbstractTimeLineContentItem>> getTimelineUpdates() {
        return mReactivePersistenceEngine.getUpdatesFor("timeline_2");
    }

    /**
     * The three arguments are packed into a LoadAction and handed to the timeline updater as its
     * argument.
     */
    public Observable<List<AbstractTimeLineContentItem>> updateTimeline(
            final String sessionId, final String speakerId, final int partition) {
        return mReactivePersistenceEngine.update("timeline_2",
                new ItemStreamer.LoadAction(sessionId, speakerId, partition));
    }

    /**
     * For each attendee list, first(predicate) emits the matching attendee or fails with
     * NoSuchElementException when the id is absent; that failure, or an upstream one, triggers
     * reloadAttendeeOnError.
     */
    public Observable<Attendee> getAttendeeUpdates(final String attendeeId) {
        return getAttendeeAllUpdates()
                .flatMap((List<Attendee> attendees) -> Observable.from(attendees)
                        .first((Attendee attendee) -> attendee.id.equals(attendeeId)))
                .onErrorResumeNext((Throwable e) -> reloadAttendeeOnError(attendeeId, e));
    }

    /**
     * One attendee of the event, from the attendee list.
     */
    public Observable<Attendee> getAttendee(final String attendeeId) {
        // Same stream as getAttendeeUpdates, so it keeps emitting on each later list change rather
        // than completing after one value.
        return getAttendeeUpdates(attendeeId);
    }

    public Observable<List<Attendee>> getAttendeeAllUpdates() {
        return mReactivePersistenceEngine.getUpdatesFor("attendee_all");
    }

    public Observable<List<Attendee>> updateAttendeeAll() {
        return mReactivePersistenceEngine.update("attendee_all");
    }

    public Observable<List<Advertisement>> getAdsAllUpdates() {
        return mReactivePersistenceEngine.getUpdatesFor(SPONSOR_ADS);
    }

    public Observable<List<Advertisement>> updateAdsAll() {
        return mReactivePersistenceEngine.update(SPONSOR_ADS);
    }

    public Observable<List<Notification>> getNotifications(){
        return mReactivePersistenceEngine.getUpdatesFor("notifications");
    }

    public Observable<List<Notification>> updateNotifications(){
        return mReactivePersistenceEngine.update("notifications");
    }

    /**
     * A null lastRev, the case when no attendees are cached, starts loading with no rev; each page
     * call maps the response to its items, and the rev extractor tells RxUtils the rev of each
     * loaded attendee.
     */
    private Observable<Attendee> loadAllAttendee(final String lastRev) {
        return RxUtils.loadAllfromLastRev(lastRev,
                (String rev) -> mSocialProvider.attendeeAll(rev)
                        .map((AttendeeListResponse response) -> response.items),
                (Attendee attendee) -> attendee.rev
        );
    }

    /**
     * Same loading scheme as loadAllAttendee, with the ads endpoint and the ad rev extractor.
     */
    private Observable<Advertisement> loadAllAds(final String lastRev) {
        return RxUtils.loadAllfromLastRev(lastRev,
                (String rev) -> mSocialProvider.adsAll(rev)
                        .map((AdsListResponse response) -> response.items),
                (Advertisement advertisement) -> advertisement.rev);
    }

    /**
     * Builds a map from event id to its last known card out of the previous tuples; cards absent
     * from the map are later requested with version 0.
     */
    private Observable<List<EventCardTuple>> updateEventTuples(final List<EventCardTuple> tuples) {
        final Map<String, EventCard> cards = new HashMap<>();

        // On the first refresh tuples is null and the map stays empty, so every event is requested
        // as new.
        if (tuples != null) {
            for (EventCardTuple tuple : tuples) {
                // When two tuples share an event id, the later one's card overwrites the earlier.
                cards.put(tuple.first.id, tuple.second);
            }
        }

        // Events are cut into batches of 10, each batch makes one card request, and all tuples are
        // gathered into a single list; with 23 events that is batches of 10, 10 and 3 and three
        // requests. flatMap merges the batches, so the list order follows the order in which they
        // answer.
        return mSocialProvider.eventList()
                .map((EventResponse response) -> response.items)
                .flatMapIterable(rx.internal.util.UtilityFunctions.identity())
                .buffer(10)
                .flatMap((List<Event> events) -> eventCards(events, cards).flatMapIterable(rx.internal.util.UtilityFunctions.identity()))
                .toList()
                .doOnNext((List<EventCardTuple> allTuples) -> {
                    timber.log.Timber.d("all tuples: %s", allTuples.size());
                });
    }

    private Observable<List<EventCardTuple>> eventCards(final List<Event> events,
                                                        final Map<String, EventCard> cards) {
        // An empty or null batch yields an empty list with no card request.
        if (events == null || events.isEmpty()) {
            return Observable.just(Collections.<EventCardTuple>emptyList());
        } else {
            // versions sends the cached card version per event, or 0 if none; with a cached e1 at
            // version 3 and an unknown e2 the request map is {e1: 3, e2: 0}.
            final HashMap<String, Integer> versions = new HashMap<>();
            final HashMap<String, Event> eventMap = new HashMap<>();

            for (Event event : events) {
                final EventCard card = cards.get(event.id);

                final int value;

                if (card != null) {
                    value = card.version;
                } else {
                    value = 0;
                }

                versions.put(event.id, value);
                eventMap.put(event.id, event);
            }

            // The result follows the keys of the response map, so an event the response does not
            // mention gets no tuple.
            return mHoustonProvider.eventCards(versions)
                    .map((Map<String, EventCardResponse> responses) -> {
                        final List<EventCardTuple> result = new ArrayList<>();
                        for (String eventId : responses.keySet()) {
                            final EventCardResponse response = responses.get(eventId);
                            // 304: the card is unchanged, the known one is reused
                            if (response.code == 304) {
                                result.add(new EventCardTuple(eventMap.get(eventId), cards.get(eventId)));
                                continue;
                            }
                            // Only a 200 with data adds a new card; any other code, or a 200
                            // without data, leaves the event out.
                            if (response.code == 200 && response.data != null) {
                                result.add(new EventCardTuple(eventMap.get(eventId),
                                        responses.get(eventId).data));
                            }
                        }
                        return result;
                    });
        }
    }

    /**
     * Forces a refresh of the attendee list and searches it again; if the id is still absent,
     * first fails with NoSuchElementException and that error reaches the subscriber.
     */
    Observable<Attendee> reloadAttendeeOnError(final String attendeeId, final Throwable e) {
        timber.log.Timber.e(e, "error fetching owner datails, try to reload attendee list");
        return updateAttendeeAll().flatMap((List<Attendee> attendees) -> Observable.from(attendees)
                .first((Attendee attendee) -> attendee.id.equals(attendeeId)));
    }

    /**
     * Builds ArrayList<clazz> so Jackson reads stored JSON back as a list of that element type
     * rather than of generic maps.
     */
    private JavaType getListTypeOf(final Class<?> clazz) {
        return mTypeFactory.constructCollectionType(ArrayList.class, clazz);
    }

    // Bodies of the lambdas above, for the small Func/Action classes of this package.

    Observable<List<EventCardTuple>> mergeEventTuples(final Map<String, EventCard> cards,
                                                      final List<Event> events) {
        // Same per-batch step as in updateEventTuples; note the parameter order here is cards
        // first, events second.
        return eventCards(events, cards).flatMapIterable(rx.internal.util.UtilityFunctions.identity()).toList();
    }

    static List<Event> eventTuple(final EventResponse response) {
        // Unwraps the event list from the response, as the first map step of updateEventTuples
        // does.
        return response.items;
    }

    static void onEventTuplesUpdated(final List<EventCardTuple> allTuples) {
        // Logs only the size of the list.
        timber.log.Timber.d("all tuples: %s", allTuples.size());
    }

    static List<EventCardTuple> buildEventCards(final Map<String, EventCard> cards,
                                                final Map<String, Event> eventMap,
                                                final Map<String, EventCardResponse> responses) {
        // Same rules as the map inside eventCards: 304 reuses the cached card, 200 with data uses
        // the new one, and other responses are dropped.
        final List<EventCardTuple> result = new ArrayList<>();
        for (String eventId : responses.keySet()) {
            final EventCardResponse response = responses.get(eventId);
            if (response.code == 304) {
                result.add(new EventCardTuple(eventMap.get(eventId), cards.get(eventId)));
                continue;
            }
            if (response.code == 200 && response.data != null) {
                result.add(new EventCardTuple(eventMap.get(eventId), response.data));
            }
        }
        return result;
    }

    /**
     * Keeps the tuples whose card name contains the query, ignoring case.
     */
    static List<EventCardTuple> filterByQuery(final String query, final List<EventCardTuple> tuples) {
        final List<EventCardTuple> result = new ArrayList<>();
        // A null query keeps every tuple; otherwise a tuple with no card or no card name is
        // dropped. toLowerCase uses the default locale on both sides.
        for (EventCardTuple tuple : tuples) {
            if (query == null || (tuple.second != null && tuple.second.name != null
                    && tuple.second.name.toLowerCase().contains(query.toLowerCase()))) {
                result.add(tuple);
            }
        }
        return result;
    }

    Observable<TimeLineResponse> keyCursor(final String cursor) {
        // Passes the cursor straight to the timeline fetch.
        return mSocialProvider.timelineFetch(cursor);
    }

    Observable<NotificationListResponse> stringCursor(final String cursor) {
        // Errors are mapped through onLoadError.
        return mSocialProvider.notifyFetch(null).onErrorResumeNext(ReactiveDataFacade::onLoadError);
    }

    static Observable<NotificationListResponse> onLoadError(final Throwable e) {
        // Turns a JsonRpcException into an empty notification list; other errors pass through
        // unchanged.
        return e instanceof JsonRpcException
                ? Observable.just(NotificationListResponse.empty())
                : Observable.<NotificationListResponse>error(e);
    }

    Observable<List<Attendee>> updateAttendees(final List<Attendee> attendees) {
        // Loaded attendees come before cached ones and distinct keeps the first of each id, so a
        // fresh copy wins; with cached a (rev 5) and b (rev 7), the load from rev 7 yields b (rev
        // 8), giving b (rev 8), a (rev 5).
        return Observable.concat(
                loadAllAttendee(listCursor(attendees)),
                attendees != null ? Observable.from(attendees) : Observable.<Attendee>empty())
                .distinct(ReactiveDataFacade::collectAttendee)
                .toList()
                .onErrorResumeNext((Throwable e) -> onListError(attendees, e));
    }

    /**
     * The highest rev among the known attendees, or null when none is known.
     */
    String listCursor(final List<Attendee> attendees) {
        // The size check is needed because Collections.max throws NoSuchElementException on an
        // empty list.
        return attendees != null && attendees.size() != 0
                ? Collections.max(attendees, mAttendeeComparator).rev
                : null;
    }

    static Observable<List<Attendee>> onListError(final List<Attendee> attendees, final Throwable e) {
        // With nothing cached a failed load gives an empty list; once a list exists, the error is
        // passed on so the stored list is not replaced by an empty one.
        return attendees == null
                ? Observable.just(Collections.<Attendee>emptyList())
                : Observable.<List<Attendee>>error(e);
    }

    Observable<List<Advertisement>> loadItems(final List<Advertisement> ads) {
        // Same merge as updateAttendees, but with no error fallback, so a failed load fails the
        // refresh even when nothing is cached.
        return Observable.concat(
                loadAllAds(ads != null && ads.size() != 0
                        ? Collections.max(ads, ReactiveDataFacade::compareAds).rev
                        : null),
                ads != null ? Observable.from(ads) : Observable.<Advertisement>empty())
                .distinct(ReactiveDataFacade::mapAd)
                .toList();
    }

    static int compareAds(final Advertisement first, final Advertisement second) {
        // Orders ads by the natural order of their rev values; Collections.max with it gives the
        // rev to resume from.
        return first.rev.compareTo(second.rev);
    }

    static String mapAd(final Advertisement advertisement) {
        // Id key for distinct, so only the first ad of each id is kept.
        return advertisement.id;
    }

    static String mapLoadedAd(final Advertisement advertisement) {
        // Rev extractor, in the role it plays in loadAllAds.
        return advertisement.rev;
    }

    static List<Advertisement> adsFromResponse(final AdsListResponse response) {
        return response.items;
    }

    Observable<List<Advertisement>> loadAdsFor(final String rev) {
        // One ads request for the given rev, mapped to its items.
        return mSocialProvider.adsAll(rev).map(ReactiveDataFacade::adsFromResponse);
    }

    static String collectAttendee(final Attendee attendee) {
        // Id key for distinct in updateAttendees.
        return attendee.id;
    }

    static String attendeeEntry(final Attendee attendee) {
        return attendee.id;
    }

    static String mapLoadedAttendee(final Attendee attendee) {
        // Rev extractor, in the role it plays in loadAllAttendee.
        return attendee.rev;
    }

    static List<Attendee> attendeesFromResponse(final AttendeeListResponse response) {
        return response.items;
    }

    Observable<List<Attendee>> attendeePage(final String rev) {
        // One attendee request for the given rev, mapped to its items.
        return mSocialProvider.attendeeAll(rev).map(ReactiveDataFacade::attendeesFromResponse);
    }

    static Boolean filterAttendee(final String attendeeId, final Attendee attendee) {
        // Match test on the attendee id; attendeeId is compared by equals, so null never matches.
        return attendee.id.equals(attendeeId);
    }

    static Boolean attendeeMatch(final String attendeeId, final Attendee attendee) {
        return attendee.id.equals(attendeeId);
    }

    static Observable<Attendee> attendeeById(final String attendeeId, final List<Attendee> attendees) {
        // Emits the first attendee with the id, or fails with NoSuchElementException if the list
        // has none.
        return Observable.from(attendees)
                .first((Attendee attendee) -> filterAttendee(attendeeId, attendee));
    }

    /**
     * android.util.Pair has public first and second fields, which Jackson writes when storing; the
     * JsonCreator constructor reads them back by the same names.
     */
    public static class EventCardTuple extends Pair<Event, EventCard> {
        @JsonCreator
        public EventCardTuple(@JsonProperty("first") Event first,
                              @JsonProperty("second") EventCard second) {
            super(first, second);
        }
    }
}
