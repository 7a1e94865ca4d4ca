/*
 * Builds one sectioned list adapter of search results for a query, drawing on attendees and on the
 * configured features that carry items. search combines attendee updates with hub settings and
 * filters the attendees into a People section. It then re-reads the configuration, sorts the
 * features by a fixed type order, filters each feature's items and wraps the matches in adapters.
 * combineSearchResults merges the non-empty results into a MergeAdapter with a title view before
 * each one, and rebuilds the section tables that the sticky-header indexer reads. Item clicks from
 * every section go through handleObjectClick to one optional listener, tagged with a section
 * title.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.AdapterAdapter;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.adapters.base.AbstractCustomViewAdapter;
import com.brivivel.android.app.adapters.guide.AboutAdapter;
import com.brivivel.android.app.adapters.guide.ExhibitorsAdapter;
import com.brivivel.android.app.adapters.guide.PlacesAdapter;
import com.brivivel.android.app.adapters.guide.SpeakersAdapter;
import com.brivivel.android.app.adapters.guide.SponsorsAdapter;
import com.brivivel.android.app.adapters.guide.schedule.PersonalScheduleAdapter;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.GroupedFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.GroupedItem;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.confl01ki5.R;
import com.commonsware.cwac.merge.MergeAdapter;
import rx.Observable;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Search logic
 */

public class SearchEngine {

    /**
     * Fixed display order of feature types in the results; featureRank turns a type into its index
     * in this list.
     */
    private final static List<String> featureOrder = Arrays.asList(
        "feature-people",
        "feature-schedule",
        "feature-speakers",
        "feature-sponsors",
        "feature-staff",
        "feature-companies",
        "feature-exhibitors",
        "feature-about",
        "feature-maps",
        "feature-news"
    );
    /**
     * Orders features by featureRank, so a "feature-speakers" feature (rank 2) sorts before a
     * "feature-about" one (rank 7).
     */
    private static Comparator<Feature> featureComparator = Utils.compareBy(SearchEngine::featureRank);
    /**
     * Section titles in result order; null until the first section is added, and reset by
     * clearSections at the start of each combine.
     */
    ArrayList<String> sections;
    /**
     * For each section, the index in itemSections of that section's header row.
     */
    List<Integer> sectionPositions;
    /**
     * One entry per list row (header plus items) holding that row's section index, so a row
     * position maps straight to its section.
     */
    ArrayList<Integer> itemSections;
    /**
     * Optional; while it is null, clicks are dropped by handleObjectClick.
     */
    private OnSearchableObjectClickListener mOnSearchableObjectClickListener;

    /**
     * Indexer over the section tables for StickyHeaderLayout; it reads the fields directly, so it
     * reflects the most recent combineSearchResults.
     */
    private StickyHeaderSectionIndexer mStickyHeaderAdapter = new StickyHeaderSectionIndexer() {
        @Override
        public Object[] getSections() {
            return getSectionNames();
        }

        @Override
        public int getPositionForSection(int section) {
            // Out-of-range sections and a table that has not been built yet give -1 instead of
            // throwing.
            if (section < 0 || sectionPositions == null || section >= sectionPositions.size()) {
                return -1;
            }

            return sectionPositions.get(section);
        }

        @Override
        public int getSectionForPosition(int position) {
            // Gives -1 when nothing has been indexed or the position is negative; a position past
            // the last row is clamped to the final row, so it reports the last section.
            if (itemSections == null || itemSections.size() == 0 || position < 0) {
                return -1;
            }

            if (position > itemSections.size() - 1) {
                position = itemSections.size() - 1;
            }

            return itemSections.get(position);
        }

        // The position is used as an index into the section names, so callers pass a section index
        // here rather than a row position.
        @Override
        public void updateHeaderView(StickyHeaderLayout stickyHeaderLayout, int position) {
            ((TextView) stickyHeaderLayout.findViewById(R.id.header_text_view)).setText(getSectionNames()[position]);
        }

        // Copies the current titles into a new array on each call.
        public String[] getSectionNames() {
            return sections.toArray(new String[0]);
        }
    };

    /**
     * Types missing from featureOrder get Integer.MAX_VALUE, so they sort after every listed type;
     * Collections.sort is stable, so such features keep their configuration order among
     * themselves.
     */
    static Integer featureRank(Feature feature) {
        int pos = featureOrder.indexOf(feature.type);
        return pos == -1 ? Integer.MAX_VALUE : pos;
    }

    private BaseAppActivity mBaseActivity;
    private ReactiveDataFacade mReactiveDataFacade;
    private BookmarkController mBookmarkController;
    private HubSettingsReactiveDataset mHubSettingsReactiveDataset;
    private SessionReminderController mSessionReminderController;

    public SearchEngine(BaseAppActivity baseAppActivity,
                        ReactiveDataFacade dataFacade,
                        BookmarkController bookmarkController,
                        SessionReminderController sessionReminderController,
                        HubSettingsReactiveDataset hubSettingsReactiveDataset) {

        mBaseActivity = baseAppActivity;
        mReactiveDataFacade = dataFacade;
        mBookmarkController = bookmarkController;
        mHubSettingsReactiveDataset = hubSettingsReactiveDataset;
        mSessionReminderController = sessionReminderController;
    }

    public void setOnSearchableObjectClickListener(OnSearchableObjectClickListener listener) {
        mOnSearchableObjectClickListener = listener;
    }

    private BaseAppActivity getBaseActivity() {
        return mBaseActivity;
    }

    /**
     * Returns a stream that emits a newly built adapter whenever the attendee list or the hub
     * settings change; each emission reruns the feature search for the same text.
     */
    public Observable<MergeAdapter> search(String text) {
        timber.log.Timber.d("search: " + text);

        // Cold pipeline that each switchMap subscribes to again: it takes only the first config
        // emission, moves the work to the computation scheduler and emits one (title, adapter)
        // pair for each supported feature that has an item list.
        Observable itemsPager = getBaseActivity().getHoustonProvider().getApplicationConfig()
                .first()
                .observeOn(rx.schedulers.Schedulers.computation())
                .flatMap(obj -> {

                    // Copies the configured features so that sorting does not reorder the config's
                    // own list; a null list counts as no features.
                    List<Feature> features;
                    if (obj.data.features != null) {
                        features = new ArrayList<>(obj.data.features);
                    } else {
                        features = new ArrayList<>();
                    }
                    Collections.sort(features, featureComparator);

                    return Observable.from(features)
                            .filter(feature -> feature instanceof HasItems)
                            .flatMap(feature -> {
                                // Each branch builds a type-specific adapter from the matched
                                // items, sends its item clicks to the matching handle method and
                                // wraps it in an AdapterAdapter.
                                if (feature instanceof SpeakersFeature) {
                                    SpeakersFeature speakersFeature = (SpeakersFeature) feature;
                                    return getAdaptersForFeature(speakersFeature,
                                            speakersFeature,
                                            items -> {
                                                SpeakersAdapter speakersAdapter = new SpeakersAdapter(getBaseActivity(),
                                                        mBookmarkController,
                                                        items);
                                                speakersAdapter.setOnItemClickListener(speaker -> handleSpeakerClick(speakersFeature, speaker));
                                                AdapterAdapter adapter = new AdapterAdapter<>(getBaseActivity(), speakersAdapter);
                                                return adapter;
                                            },
                                            text);
                                }

                                if (feature instanceof SponsorsFeature) {
                                    SponsorsFeature sponsorsFeature = (SponsorsFeature) feature;
                                    return getAdaptersForFeature(sponsorsFeature,
                                            sponsorsFeature,
                                            items -> {
                                                SponsorsAdapter sponsorsAdapter = new SponsorsAdapter(getBaseActivity(),
                                                        mBookmarkController,
                                                        items);
                                                sponsorsAdapter.setOnItemClickListener(sponsor -> handleSponsorClick(sponsorsFeature, sponsor));
                                                AdapterAdapter adapter = new AdapterAdapter<>(getBaseActivity(), sponsorsAdapter);
                                                return adapter;
                                            },
                                            text);
                                }

                                if (feature instanceof ExhibitorsFeature) {
                                    ExhibitorsFeature exhibitorsFeature = (ExhibitorsFeature) feature;
                                    return getAdaptersForFeature(exhibitorsFeature,
                                            exhibitorsFeature,
                                            items -> {
                                                ExhibitorsAdapter exhibitorsAdapter = new ExhibitorsAdapter(getBaseActivity(),
                                                        mBookmarkController,
                                                        items);
                                                exhibitorsAdapter.setOnItemClickListener(exhibitor -> handleExhibitorClick(exhibitorsFeature, exhibitor));
                                                AdapterAdapter adapter = new AdapterAdapter<>(getBaseActivity(), exhibitorsAdapter);
                                                return adapter;
                                            },
                                            text);
                                }

                                if (feature instanceof AboutFeature) {
                                    AboutFeature aboutFeature = (AboutFeature) feature;
                                    return getAdaptersForFeature(aboutFeature,
                                            aboutFeature,
                                            items -> {
                                                AboutAdapter aboutAdapter = new AboutAdapter(getBaseActivity(), items);
                                                aboutAdapter.setOnClicklListener(aboutSection -> handleAboutSectionClick(aboutFeature, aboutSection));
                                                AdapterAdapter adapter = new AdapterAdapter<>(getBaseActivity(), aboutAdapter);
                                                return adapter;
                                            },
                                            text);
                                }

                                if (feature instanceof MapFeature) {
                                    MapFeature mapFeature = (MapFeature) feature;
                                    return getAdaptersForFeature(mapFeature,
                                            mapFeature,
                                            items -> {
                                                PlacesAdapter placesAdapter = new PlacesAdapter(getBaseActivity(), mBookmarkController, items);
                                                placesAdapter.setOnItemClickListener(place -> handlePlaceClick(mapFeature, place));
                                                AdapterAdapter adapter = new AdapterAdapter<>(getBaseActivity(), placesAdapter);
                                                return adapter;
                                            },
                                            text);
                                }

                                // Schedule features search only their bookmarkable items, which a
                                // lambda supplies as the HasItems argument, and show the matches
                                // in the personal schedule adapter.
                                if (feature instanceof ScheduleFeature) {
                                    ScheduleFeature scheduleFeature = (ScheduleFeature) feature;
                                    return getAdaptersForFeature(scheduleFeature,
                                            () -> bookmarkableItems(scheduleFeature),
                                            items -> createScheduleAdapter(getBaseActivity(), scheduleFeature, items),
                                            text);
                                }

                                // HasItems features of any other type contribute no section.
                                return Observable.empty();
                            })
                            .filter(RxUtils.notNull);
                });

        // Attendees start with an empty list so that combineLatest can emit once settings arrive,
        // without waiting for the first attendee update; switchMap drops an in-flight feature
        // search when a newer attendee/settings pair arrives.
        return Observable.combineLatest(
                /* attendees */ mReactiveDataFacade.getAttendeeAllUpdates().startWith(Collections.<Attendee>emptyList()),
                /* settings */  mHubSettingsReactiveDataset.getUpdates(),

                /* combine return pair of <attendees, settings> */ Pair::create
        ).flatMap(pair -> matchingAttendees(text, pair))

                // wrap matching attendees into an adapter
                .map(list -> attendeePair((List) list))

                // search features with adapters
                .switchMap(pair -> searchPairWithConfig(itemsPager, (Pair) pair));
    }

    /**
     * Emits one list, possibly empty, of the attendees in the pair's first element that match the
     * text, have a non-empty badge name, are not banned, and are either precreated-showable or
     * allowed because showPrecreatedProfiles is set.
     */
    static Observable matchingAttendees(String text, Pair pair) {
        final HubSettings hubSettings = (HubSettings) pair.second;

        return Observable.from((Iterable) pair.first)
                .filter(attendee1 -> {
                    Attendee attendee = (Attendee) attendee1;
                    return (hubSettings.showPrecreatedProfiles || attendee.isPrecreatedShowable())
                            && !TextUtils.isEmpty(attendee.badge.attrs.name)
                            && !attendee.isBanned()
                            && Utils.match(text, attendee);
                })
                .toList();
    }

    /**
     * Fills a personal schedule adapter with the matched sessions and wraps it; its session clicks
     * report the schedule feature's name.
     */
    final AbstractCustomViewAdapter createScheduleAdapter(Context context, ScheduleFeature scheduleFeature, List value1) {
        PersonalScheduleAdapter personalAdapter = new PersonalScheduleAdapter(context, mSessionReminderController);
        personalAdapter.setSessionClickListener((session, position) -> handleSessionClick(scheduleFeature, session, position));
        personalAdapter.setItems(value1);
        return new AdapterAdapter<>(context, personalAdapter);
    }

    /**
     * The row position is not used; only the feature name and the session are reported.
     */
    final void handleSessionClick(ScheduleFeature scheduleFeature, Session session, int position) {
        handleObjectClick(scheduleFeature.name, session);
    }

    /**
     * This handler and the ones below differ only in feature type; each reports the feature's name
     * as the click title.
     */
    final void handleSpeakerClick(SpeakersFeature speakersFeature, Speaker speaker) {
        handleObjectClick(speakersFeature.name, speaker);
    }

    final void handleSponsorClick(SponsorsFeature sponsorsFeature, Sponsor sponsor) {
        handleObjectClick(sponsorsFeature.name, sponsor);
    }

    final void handleExhibitorClick(ExhibitorsFeature exhibitorsFeature, Exhibitor exhibitor) {
        handleObjectClick(exhibitorsFeature.name, exhibitor);
    }

    final void handleAboutSectionClick(AboutFeature aboutFeature, AboutSection aboutSection) {
        handleObjectClick(aboutFeature.name, aboutSection);
    }

    final void handlePlaceClick(MapFeature mapFeature, Place place) {
        handleObjectClick(mapFeature.name, place);
    }

    /**
     * Same HasItems test that search applies to the sorted features.
     */
    static Boolean isSearchableFeature(Feature feature) {
        return feature instanceof HasItems;
    }

    static List bookmarkableItems(ScheduleFeature scheduleFeature) {
        return scheduleFeature.getBookmarkableItems();
    }

    /**
     * Clicks from this listener carry a null title.
     */
    final void handleAttendeeClick(Attendee attendee) {
        handleObjectClick(null, attendee);
    }

    /**
     * Pairs the localized People title with the wrapped attendee adapter, so attendees merge like
     * a feature result.
     */
    final Pair attendeePair(List attendees) {
        AttendeeAdapter attendeeAdapter = new AttendeeAdapter(mBaseActivity, mBookmarkController, attendees);
        attendeeAdapter.setOnItemClickListener(attendee -> handleAttendeeClick(attendee));
        return Pair.create(mBaseActivity.getString(R.string.people), new AdapterAdapter<>(getBaseActivity(), attendeeAdapter));
    }

    /**
     * Waits for the attendee pair and all feature pairs; just emits on subscription, before the
     * config work moves to the computation scheduler, so the attendee pair comes first in the
     * list.
     */
    final Observable searchPairWithConfig(Observable configObservable, Pair result) {
        return Observable.merge(Observable.just(result), configObservable)
                .toList()
                .map(list -> combineSearchResults((List) list));
    }

    /**
     * Rebuilds the section tables from scratch, so they describe only this result; empty adapters
     * are skipped and get neither a title nor a section.
     */
    final MergeAdapter combineSearchResults(List orderedPairList) {
        MergeAdapter compositeAdapter = new MergeAdapter();

        clearSections();

        for (Object object : orderedPairList) {
            Pair pair = (Pair) object;

            // For a non-empty adapter, the adapter's click listener is replaced with one that
            // reports this pair's title, and the title view becomes the extra header row that
            // addSection counts.
            if (!((AbstractCustomViewAdapter) pair.second).isEmpty()) {
                compositeAdapter.addView(Utils.generateTitle(mBaseActivity, (String) pair.first));
                ((AbstractCustomViewAdapter) pair.second).setOnItemClickListener(o -> handleObjectClick((String) pair.first, o));
                compositeAdapter.addAdapter((ListAdapter) pair.second);

                // Reads the rows back through getItem, so the section size matches what the
                // adapter shows.
                List<Object> filteredItems = new ArrayList<>();
                for (int i = 0; i < ((AbstractCustomViewAdapter) pair.second).getCount(); i++) {
                    filteredItems.add(((AbstractCustomViewAdapter) pair.second).getItem(i));
                }
                addSection((String) pair.first, filteredItems);
            }
        }
        return compositeAdapter;
    }

    /**
     * Emits nothing when the item list is null; otherwise it emits exactly one pair, even when no
     * item matches, and combineSearchResults drops the empty adapter later.
     */
    private <I extends SearchableItem> Observable<Pair<String, AbstractCustomViewAdapter>>
    getAdaptersForFeature(Feature feature,
                                                      HasItems<I> hasItems,
                                                      Func1<List<I>, AbstractCustomViewAdapter> adapterFactory,
                                                      String text) {
        String name = feature.name;
        List<I> items = hasItems.getItems();
        if (items == null) {
            return Observable.empty();
        }

        return Observable.from(items)
                // filter by search query
                .filter(item -> matchesSearchQuery(text, feature, item))
                .toList()
                .map(list -> adaptersWithSection(name, items, adapterFactory, feature, list));
    }

    /**
     * An item matches first on its own text; in a grouped feature with grouping on, it also
     * matches when the query matches its group name, and items with no group use the localized
     * uncategorized label, so a query for that label returns them.
     */
    final Boolean matchesSearchQuery(String text, Feature feature, SearchableItem searchableItem) {
        if (Utils.match(text, searchableItem)) {
            return true;
        }

        if (feature instanceof GroupedFeature) {
            GroupedFeature groupedFeature = (GroupedFeature) feature;

            if (groupedFeature.isGrouped()) {
                String groupName = groupedFeature.getGroupName(((GroupedItem) searchableItem));
                return Utils.match(text, groupName == null ? getBaseActivity().getString(R.string.uncategorized) : groupName);
            }
        }
        return false;
    }

    /**
     * Records a section under the feature name, sized by the list passed as filteredItems (search
     * passes the full item list), builds the adapter from the matched list and routes its clicks
     * to handleFeatureItemClick; combineSearchResults later clears and rebuilds these sections.
     */
    final Pair adaptersWithSection(String name, List filteredItems, Func1 adapterFactory, Feature feature, List list) {
        addSection(name, filteredItems);
        AbstractCustomViewAdapter call = (AbstractCustomViewAdapter) adapterFactory.call(list);
        call.setOnItemClickListener(o -> handleFeatureItemClick(feature, o));
        return Pair.create(name, call);
    }

    final void handleFeatureItemClick(Feature feature, Object o) {
        handleObjectClick(feature.name, o);
    }

    private void handleObjectClick(String title, Object object) {
        if (mOnSearchableObjectClickListener != null) {
            mOnSearchableObjectClickListener.onSearchableObjectClick(title, object);
        }
    }

    private void clearSections() {
        sections = null;
        sectionPositions = null;
        itemSections = null;
    }

    /**
     * Appends a section: sectionPositions gets the index of its header row, and itemSections gets
     * items.size() + 1 entries; for example, a section of 3 items followed by one of 2 gives
     * sectionPositions [0, 4] and itemSections [0,0,0,0,1,1,1].
     */
    private void addSection(String section, List items) {
        if (sections == null) {
            sections = new ArrayList<>();
            sectionPositions = new ArrayList<>();
            itemSections = new ArrayList<>();
        }

        sectionPositions.add(itemSections.size());

        for (int i = 0; i < items.size() + 1; i++) { // +1 for header
            itemSections.add(sections.size());
        }

        sections.add(section);
    }

    /**
     * Returns the same indexer instance every time; because it reads the section fields, it
     * follows later searches.
     */
    public StickyHeaderSectionIndexer getStickyHeaderAdapter() {
        return mStickyHeaderAdapter;
    }


    /**
     * Receives a section title (null from attendeePair's own attendee listener) and the clicked
     * item.
     */
    public interface OnSearchableObjectClickListener {
        void onSearchableObjectClick(String featureName, Object object);
    }
}
