/*
 * Builds a searchable list of tag candidates from three sources and hands the chosen one back to
 * the note. Typing feeds a debounced search that reads one snapshot each of the user's events, the
 * attendees and the app config. Every non-empty set of matches becomes a titled section with its
 * own adapter and click handler, and the sections are merged under header rows into one
 * MergeAdapter. Every pick ends in selectTag, which passes the tag to the target note and closes
 * the screen.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.adapters.AdapterAdapter;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.adapters.EventCardAdapter;
import com.brivivel.android.app.adapters.base.AbstractCustomViewAdapter;
import com.brivivel.android.app.adapters.guide.ExhibitorsAdapter;
import com.brivivel.android.app.adapters.guide.PlacesAdapter;
import com.brivivel.android.app.adapters.guide.SpeakersAdapter;
import com.brivivel.android.app.adapters.guide.SponsorsAdapter;
import com.brivivel.android.app.adapters.guide.schedule.PersonalScheduleAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.notes.EventTag;
import com.brivivel.android.app.model.briefcase.notes.NoteTag;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.confl01ki5.R;
import com.commonsware.cwac.merge.MergeAdapter;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * Picks a tag for the note being written (the target fragment, a NewNoteFragment): one of the
 * user's events, an attendee, or a session, speaker, sponsor, exhibitor or place of the guide,
 * found by typing. The picked tag goes to the note and the screen closes.
 */
public class AddTagFragment extends BaseAppFragment implements AppStageInjectable {

    /** Features whose items can tag a note. */
    static final List<Class<? extends Feature>> TAGGABLE_FEATURES = Arrays.asList(
            ScheduleFeature.class, SpeakersFeature.class, SponsorsFeature.class,
            ExhibitorsFeature.class, MapFeature.class);

    /**
     * This event id goes into every ObjectTag made here; event tags take their id from the tuple
     * instead.
     */
    String eventId;
    /**
     * The controllers are passed to the adapters that draw the sections.
     */
    BookmarkController bookmarkController;
    SessionReminderController sessionReminderController;
    ReactiveDataFacade dataFacade;

    @BindView(R.id.add_tag_search_edit_text) EditText mSearchEditText;
    @BindView(R.id.add_tag_list_view) ListView mListView;
    @BindView(R.id.add_tag_empty_text_view) TextView mEmptyTextView;

    /**
     * The latest trimmed text, set on each keystroke before the debounce. It feeds the empty
     * placeholder and the error log, so it may be newer than the results on screen.
     */
    private String mQuery;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_add_tag;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty text shows whenever the merged adapter has no rows.
        mListView.setEmptyView(mEmptyTextView);
        mSearchEditText.setOnEditorActionListener(AddTagEditorActionListener.create(this));

        // textChanges emits the current text on subscription, so a first search for the starting
        // text runs once the view is up.
        addViewSubscription(RxTextView.textChanges(mSearchEditText)
                .doOnNext(SearchTextAction.create(this))
                .map(StringifyFunc.getInstance())
                .debounce(300, TimeUnit.MILLISECONDS)
                .switchMap(AddTagStringFunc.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddTagResultAction.create(this), AddTagErrorAction.create(this)));

        // Focus and keyboard are requested on a later pass of the main thread, after the view is
        // attached.
        view.post(AddTagRunnable.create(this));
    }

    final void focusSearchText() {
        // The posted call may run after the views are gone, hence the null check.
        if (mSearchEditText != null) {
            Utils.requestFocusAndKeyboard(mSearchEditText);
        }
    }

    /**
     * The search key only closes the keyboard; results follow the typing.
     */
    final boolean onSearchEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning true consumes the key; other actions keep the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            Utils.hideKeyboard(getActivity(), textView);
            return true;
        }
        return false;
    }

    final void onSearchTextChanged(CharSequence text) {
        mQuery = text == null ? null : text.toString().trim();
    }

    final Observable searchFor(String text) {
        // The query is trimmed before searching, so " abc " and "abc" search the same.
        return search(getActivity(), text.trim());
    }

    final void showResults(MergeAdapter adapter) {
        // Each search gives a fresh adapter that replaces the previous list.
        mListView.setAdapter(adapter);
        Utils.setEmptyPlaceholderForSearch(adapter.getCount(), mQuery, mEmptyTextView);
    }

    final void showSearchError(Throwable error) {
        Utils.userError(getActivity(), error, getString(R.string.search_failed), "tag search failed for %s", mQuery);
    }

    /**
     * One section each for the user's events, the attendees and every taggable feature, in that
     * order; empty sections are left out.
     */
    final Observable<MergeAdapter> search(Context context, String query) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Each source takes first() so it ends after one snapshot; concat below waits for each
        // source to finish before starting the next. A null tuple list becomes empty, so no events
        // section appears.
        final Observable events = dataFacade.getEventTuplesListUpdates()
                .first()
                .flatMap(tuples -> Observable.from(Utils.emptyIfNull(tuples)))
                .filter(AddTagTupleFunc.getInstance())
                .filter(AddTagSearchFilter.create(query))
                .toSortedList(AddTagTupleComparator.create())
                .map(AddTagSearchResultsMapper.create(this, context));
        // Attendees come from one snapshot of all attendees, filtered by the query and gathered
        // into one list that becomes a section or null.
        final Observable attendees = dataFacade.getAttendeeAllUpdates()
                .first()
                .flatMap(list -> Observable.from(Utils.emptyIfNull(list)))
                .filter(AddTagAttendeeFilter.create(query))
                .toList()
                .map(AddTagSearchListMapper.create(this));
        // Features come from the app config, giving one section per taggable feature that has
        // matches.
        final Observable features = getBaseActivity().getHoustonProvider()
                .getApplicationConfig()
                .first()
                .flatMap(AddTagSearchFunc.create(this, context, query));
        // concat keeps the order events, attendees, features. toList collects the sections, nulls
        // included, which mergeSections skips.
        return Observable.concat(events, attendees, features)
                .toList()
                .map(AddTagSearchAdapterMapper.create(this, inflater));
    }

    final Observable featureSections(Context context, String query, AppStageConfig config) {
        // concatMap keeps the features in config order; a null features list gives no sections.
        return Observable.from(Utils.emptyIfNull(config.data.features))
                .filter(AddTagFeatureFilterPredicate.create(TAGGABLE_FEATURES))
                .concatMap(AddTagFeatureContextFunction.create(this, context, query));
    }

    static Boolean isTaggableFeature(List featureClasses, Feature feature) {
        // The match is on the exact class, so a subclass of a listed feature is not taggable.
        return featureClasses.contains(feature.getClass());
    }

    static String featureName(Feature feature) {
        return feature.name;
    }

    /**
     * Sessions list in time order, the other items through the adapter of their kind.
     */
    final Observable sectionsForFeature(Context context, String query, Feature feature) {
        // Schedule sessions are gathered from the schedule's days, while map places and the other
        // list features supply their items directly.
        if (feature instanceof ScheduleFeature) {
            return getAdaptersForFeature(feature, FeatureItemsProvider.create((ScheduleFeature) feature),
                    TagListMapper13.create(this, context), query);
        }
        if (feature instanceof MapFeature) {
            return getAdaptersForFeature(feature, (HasItems) feature, TagListMapper15.create(this, context), query);
        }
        return getAdaptersForFeature(feature, (HasItems) feature, TagListMapper9.create(this, context), query);
    }

    static List buildScheduleFeatureItems(ScheduleFeature feature) {
        // Sessions keep day order, then their order within the day, and a null day list or session
        // list adds nothing. For example, days holding [s1, s2], null and [s3] give [s1, s2, s3].
        final List<Session> sessions = new ArrayList<>();
        for (Day day : Utils.emptyIfNull(feature.days)) {
            sessions.addAll(Utils.emptyIfNull(day.sessions));
        }
        return sessions;
    }

    private Observable getAdaptersForFeature(Feature feature, HasItems hasItems, Func1 adapterFactory, String query) {
        final List items = hasItems.getItems();
        // A feature without items gives no section at all, not even a null.
        if (items == null) {
            return Observable.empty();
        }
        // Matching items are collected into one list, and the section title is computed from the
        // feature.
        return Observable.from(items)
                .filter(AddTagFeatureFilter.create(query))
                .toList()
                .map(AddTagFeatureListMapper.create(this, adapterFactory, (String) AddTagFeatureFunction.create().call(feature)));
    }

    static Boolean itemMatchesQuery(String query, SearchableItem item) {
        return Utils.match(query, item);
    }

    final NoteTag itemTag(SearchableItem item) {
        // The item must also be Taggable.
        return new ObjectTag(eventId, (Taggable) item);
    }

    final void selectItem(Object item) {
        selectTag(itemTag((SearchableItem) item));
    }

    /**
     * Null (no section) when nothing matched.
     */
    final Pair featureSection(Func1 adapterFactory, String title, List items) {
        // An empty match list gives null, which mergeSections skips, so no header shows for it.
        if (items.isEmpty()) {
            return null;
        }
        // adapterFactory builds the feature's adapter from the matches, and a listener made for
        // this fragment handles taps on its rows.
        final AbstractCustomViewAdapter adapter = (AbstractCustomViewAdapter) adapterFactory.call(items);
        adapter.setOnItemClickListener(AddTagItemSelectedListener.create(this));
        return Pair.create(title, adapter);
    }

    final AbstractCustomViewAdapter buildSessionTagItems(Context context, List sessions) {
        final PersonalScheduleAdapter adapter = new PersonalScheduleAdapter(context, sessionReminderController);
        adapter.setSessionClickListener(AddTagSessionClickListener.create(this));
        adapter.setItems(sessions);
        // Wrapping in AdapterAdapter gives the AbstractCustomViewAdapter type that a section
        // needs.
        return new AdapterAdapter<>(context, adapter);
    }

    /**
     * Speakers, sponsors and exhibitors, by the kind of the items.
     */
    final AbstractCustomViewAdapter buildTagItems(Context context, List items) {
        // The kind is read from the first item only, so the list must be non-empty (featureSection
        // ensures this) and all of one kind. Anything that is not a speaker or sponsor gets the
        // exhibitors adapter.
        final Object first = items.get(0);
        if (first instanceof Speaker) {
            final SpeakersAdapter adapter = new SpeakersAdapter(context, bookmarkController, items);
            adapter.setOnItemClickListener(AddTagSpeakerAction.create(this));
            return new AdapterAdapter<>(context, adapter);
        }
        if (first instanceof Sponsor) {
            final SponsorsAdapter adapter = new SponsorsAdapter(context, bookmarkController, items);
            adapter.setOnItemClickListener(AddTagSponsorAction.create(this));
            return new AdapterAdapter<>(context, adapter);
        }
        final ExhibitorsAdapter adapter = new ExhibitorsAdapter(context, bookmarkController, items);
        adapter.setOnItemClickListener(AddTagExhibitorAction.create(this));
        return new AdapterAdapter<>(context, adapter);
    }

    final AbstractCustomViewAdapter buildBookmarkTagItems(Context context, List places) {
        final PlacesAdapter adapter = new PlacesAdapter(context, bookmarkController, places);
        adapter.setOnItemClickListener(AddTagPlaceAction.create(this));
        return new AdapterAdapter<>(context, adapter);
    }

    final AbstractCustomViewAdapter buildAttendeeTagItems(Context context, List attendees) {
        final AttendeeAdapter adapter = new AttendeeAdapter(getBaseActivity(), bookmarkController, attendees);
        adapter.setOnItemClickListener(AddTagAttendeeConsumer.create(this));
        return new AdapterAdapter<>(context, adapter);
    }

    final void selectSpeaker(Speaker speaker) {
        selectTag(new ObjectTag(eventId, speaker));
    }

    final void selectSponsor(Sponsor sponsor) {
        selectTag(new ObjectTag(eventId, sponsor));
    }

    final void selectExhibitor(Exhibitor exhibitor) {
        selectTag(new ObjectTag(eventId, exhibitor));
    }

    final void selectPlace(Place place) {
        selectTag(new ObjectTag(eventId, place));
    }

    final void selectSession(Session session, int position) {
        selectTag(new ObjectTag(eventId, session));
    }

    /**
     * Events the user is checked into and may still open.
     */
    static Boolean isOpenCheckedInEvent(ReactiveDataFacade.EventCardTuple tuple) {
        // Every part must be present: both tuple parts, access, an attendee and its check-in; if
        // any one is missing, the event is excluded.
        return tuple.first != null && tuple.second != null && tuple.first.access
                && tuple.first.attendee != null && tuple.first.attendee.checkedIn;
    }

    static Boolean eventMatchesQuery(String query, ReactiveDataFacade.EventCardTuple tuple) {
        return Utils.match(query, tuple.second);
    }

    final NoteTag eventTag(ReactiveDataFacade.EventCardTuple tuple) {
        // The event id comes from the tuple, not eventId, and a missing icon gives a null image
        // URL.
        return new EventTag(tuple.first.id, tuple.second.name,
                tuple.second.icon == null ? null : tuple.second.icon.getURL());
    }

    static Integer compareEventNames(ReactiveDataFacade.EventCardTuple first, ReactiveDataFacade.EventCardTuple second) {
        // String.valueOf turns a null name into "null", which then sorts as that text. Case is
        // ignored, so "alpha" comes before "Beta".
        return String.valueOf(first.second.name).compareToIgnoreCase(String.valueOf(second.second.name));
    }

    final void selectEvent(ReactiveDataFacade.EventCardTuple tuple) {
        selectTag((NoteTag) AddTagSearchMapper.create(this).call(tuple));
    }

    final Pair eventsSection(Context context, List tuples) {
        // No matching events means no section.
        return tuples.isEmpty() ? null : Pair.create(getString(R.string.events), AddTagListFunc.create(this, context).call(tuples));
    }

    final AbstractCustomViewAdapter buildEventTagItems(Context context, List tuples) {
        final EventCardAdapter adapter = new EventCardAdapter(context, tuples);
        adapter.setOnItemClickListener(AddTagTupleSelectedListener.create(this));
        return adapter;
    }

    /**
     * Attendees with a badge name that match the query.
     */
    static Boolean attendeeMatchesQuery(String query, Attendee attendee) {
        // An attendee without a badge name never matches, even with an empty query.
        return attendee.badge != null && attendee.badge.attrs != null
                && !TextUtils.isEmpty(attendee.badge.attrs.name) && Utils.match(query, attendee);
    }

    final NoteTag attendeeTag(Attendee attendee) {
        return new ObjectTag(eventId, attendee);
    }

    final void selectAttendee(Attendee attendee) {
        selectTag((NoteTag) AddTagAttendeeMapper.create(this).call(attendee));
    }

    final Pair attendeesSection(List attendees) {
        // Titled with the people string; no matches means no section.
        return attendees.isEmpty() ? null
                : Pair.create(getString(R.string.people), TagListMapper11.create(this, getActivity()).call(attendees));
    }

    final void selectAttendeeItem(Object attendee) {
        selectAttendee((Attendee) attendee);
    }

    /**
     * A title row and the rows of each section.
     */
    final MergeAdapter mergeSections(LayoutInflater inflater, List sections) {
        final MergeAdapter adapter = new MergeAdapter();
        for (Object object : sections) {
            // A null entry is a source with no matches.
            if (object == null) {
                continue;
            }
            final Pair section = (Pair) object;
            // The header is inflated against the list for its layout params but not attached; the
            // list adds it through the adapter.
            final View header = inflater.inflate(R.layout.adapter_item_feature_header, mListView, false);
            ((TextView) header.findViewById(R.id.text)).setText((String) section.first);
            // The header is added as a disabled row, so it cannot be tapped or selected.
            adapter.addView(header, false);
            adapter.addAdapter((ListAdapter) section.second);
        }
        return adapter;
    }

    /**
     * Hands the tag to the note and goes back to it.
     */
    void selectTag(NoteTag tag) {
        // A null tag changes nothing, and the screen stays open.
        if (tag == null) {
            return;
        }
        final Fragment target = getTargetFragment();
        // Only a NewNoteFragment target gets the tag; with any other target the screen still
        // closes without tagging.
        if (target instanceof NewNoteFragment) {
            ((NewNoteFragment) target).addTag(tag);
        }
        // The keyboard is hidden before closing, while the search field is still attached.
        Utils.hideKeyboard(getActivity(), mSearchEditText);
        closeFragment();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.add_tag);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
