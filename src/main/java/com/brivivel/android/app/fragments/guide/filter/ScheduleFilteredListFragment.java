/*
 * Lists a schedule feature's sessions, sorted by time with day headers, and fills in the hooks of
 * BaseFilteredListFragment. The feature is looked up by featureId in the app config, its days are
 * flattened into one stream of sessions, filterItem defers to filterData.check, and the items
 * handed back are sorted into mAdapter. The filter screen gets the same sessions in stripped form
 * plus only the tracks those sessions use. On view creation the list gets its adapter, dividers
 * and a sticky day header that is re-placed on every scroll and after each settled layout pass.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.guide.schedule.SessionsRecyclerAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment.ScheduleFilterData;
import com.brivivel.android.app.fragments.schedule.SessionFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.RxStateLinearLayoutManager;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.confl01ki5.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class ScheduleFilteredListFragment extends BaseFilteredListFragment<ScheduleFilterData, Session, ScheduleFeature> implements AppStageInjectable {

    /**
     * Starts as an empty filter, which check treats as matching every session;
     * ScheduleFilteredListFragmentBuilder.injectArguments replaces it when the arguments carry
     * "filterData".
     */
    ScheduleFilterData filterData = new ScheduleFilterData();

    /**
     * Copied from the "paramFeatureID" argument by
     * ScheduleFilteredListFragmentBuilder.injectArguments; findScheduleFeature uses it as the
     * lookup key.
     */
    String featureId;

    /**
     * Both are assigned by ScheduleFilteredListFragment_MembersInjector, so they stay null until
     * injectMembers has run.
     */
    KeenHelper keenHelper;
    SessionReminderController sessionReminderController;

    SessionsRecyclerAdapter mAdapter;

    @Override
    protected ScheduleFilterData getFilterData() {
        return getScheduleFilterData();
    }

    protected ScheduleFilterData getScheduleFilterData() {
        return filterData;
    }

    @Override
    protected Observable<ScheduleFeature> getFeatureMetadataObservable() {
        return getBaseActivity().getHoustonProvider().getApplicationConfig()
                .map(this::findScheduleFeature);
    }

    /**
     * Runs inside the map of getFeatureMetadataObservable, so the IllegalStateException for an
     * unknown featureId reaches subscribers as an error on that stream rather than returning null.
     */
    final ScheduleFeature findScheduleFeature(final AppStageConfig config) {
        final ScheduleFeature feature = (ScheduleFeature) config.data.getFeatureById(featureId);
        if (feature == null) {
            throw new IllegalStateException("Feature not found");
        }
        return feature;
    }

    @Override
    protected Observable<Session> getItems(ScheduleFeature feature) {
        // Concatenates every day's sessions into one stream; the final display order comes from
        // the sort in setItemsToAdapter, not from the day order here.
        return Observable
                .from(feature.days)
                .flatMap(ScheduleFilteredListFragment::getDaySessions);
    }

    static Observable getDaySessions(final Day day) {
        return Observable.from(day.sessions);
    }

    @Override
    protected boolean filterItem(Session item, ScheduleFilterData filterData) {
        return filterData.check(item);
    }

    @Override
    protected void setItemsToAdapter(List items) {
        // Sorts the passed list in place, so the caller's list is reordered too; the adapter shows
        // sessions by time, with day headers enabled in onCreate.
        Collections.sort(items, ScheduleFeature.SESSION_TIME_SORT_COMPARATOR);
        mAdapter.setItems(items);
    }

    @Override
    protected BaseFilterFragment getFilterFragment(final List<Session> allItems,
                                                   final ScheduleFeature feature) {
        // Sessions are reduced to StrippedSession because the list travels through the filter
        // fragment's argument Bundle as a parcelable ArrayList.
        ArrayList<StrippedSession> sessions = new ArrayList<>(allItems.size());
        for (Session session : allItems) {
            sessions.add(new StrippedSession(session));
        }
        // The filter screen is seeded with a new object from ScheduleFilterDataFactory.create(),
        // not with this fragment's filterData.
        return new ScheduleFiltersFragmentBuilder(
                sessions,
                new ArrayList<>(getUniqueTracks(allItems, feature)),
                ScheduleFilterDataFactory.create())
                .build();
    }

    @Override
    protected boolean hasMultipleGroups(List<Session> allItems, ScheduleFeature feature) {
        // Both conditions must hold: the feature's multiTrack setting and more than one distinct
        // track in use. Sessions that all use track A give one track, so the result is false.
        return shouldShowFilter(feature)
                && getUniqueTracks(allItems, feature).size() > 1;
    }

    static Boolean getMultiTrackSetting(ScheduleFeature feature) {
        return feature.settings.multiTrack;
    }

    @Override
    protected boolean shouldShowFilter(ScheduleFeature feature) {
        // getMultiTrackSetting is wrapped in Utils.nullSafe with false as the fallback value
        // passed to it.
        return Utils.nullSafe(() -> getMultiTrackSetting(feature), false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Built in onCreate rather than onViewCreated, so it outlives view recreation;
        // sessionReminderController is read here, so injection has to have happened before this
        // point.
        mAdapter = new SessionsRecyclerAdapter(getActivity(), sessionReminderController);
        mAdapter.setShowDayHeaders(true);
        mAdapter.setSessionClickListener(this::onSessionClick);
    }

    /**
     * Reports the opened session, then opens its detail screen, also passing the loaded session as
     * the initial session.
     */
    final void onSessionClick(final Session session, final int position) {
        keenHelper.reportObjectDetails(session.featureId, session.type, session.id, session.featureId, "feature");
        getBaseActivity().switchContent(new SessionFragmentBuilder(session.id)
                .initialSession(session)
                .build());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(
                getResources().getDrawable(R.drawable.divider_guide_section_header),
                getResources().getDrawable(R.drawable.divider_guide_list),
                ScheduleFilteredListFragment::isNotZero
        ));

        mRecyclerView.setAdapter(mAdapter);

        ((ViewGroup) mStickyHeaderLayout.findViewById(R.id.sticky_content)).addView(
                LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_session_day_header, null, false)
        );

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mStickyHeaderLayout.doTheStickyThing(recyclerView, mAdapter);
            }
        });

        RxStateLinearLayoutManager layoutManager = new RxStateLinearLayoutManager(getActivity());

        // after a real layout pass, re-place the sticky header once the list has settled
        addSubscription(layoutManager.layoutStates
                        .filter(ScheduleFilteredListFragment::isNotPreLayout)
                        .debounce(this::scheduleStickyUpdates)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::updateStickyHeader)
        );

        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Auto-unboxes the argument, so a null value would throw NullPointerException.
     */
    static Boolean isNotZero(Integer value) {
        return value != 0;
    }

    static Boolean isNotPreLayout(RecyclerView.State state) {
        return ! state.isPreLayout();
    }

    final Observable<Long> scheduleStickyUpdates(final RecyclerView.State state) {
        return Observable
                .interval(50L, TimeUnit.MILLISECONDS)
                .filter(this::isRecyclerIdle)
                .first();
    }

    final Boolean isRecyclerIdle(final Long tick) {
        return ! mRecyclerView.isAnimating() && ! mRecyclerView.isComputingLayout();
    }

    final void updateStickyHeader(final RecyclerView.State state) {
        mStickyHeaderLayout.doTheStickyThing(mRecyclerView, mAdapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.filter_settings, menu);
        // Sets the filter item visible in code, whatever its visibility in the menu resource.
        menu.findItem(R.id.menu_filter).setVisible(true);
    }

    /**
     * Collects each track used by at least one session, provided it is configured on the feature
     * or is the "id_none" placeholder, keeping the first Track instance seen per id. With
     * configured tracks A and B and sessions using [A, X] and [B, A], the result is A and B; X is
     * dropped, and the list is then sorted with TRACKS_SORT_COMPARATOR.
     */
    private ArrayList<Track> getUniqueTracks(List<Session> allSessions, ScheduleFeature feature) {
        Map<String, Track> tracksById = new HashMap<>(feature.tracks.size());
        for (Track track : feature.tracks) {
            tracksById.put(track.id, track);
        }
        // The placeholder is registered under "id_none" so sessions whose track list reports that
        // id are kept as a choice.
        tracksById.put("id_none", Track.none(getBaseActivity()));
        ArrayList<Track> uniqueTracks = new ArrayList<>();

        Set<String> adoptedTrackId = new HashSet<>();
        for (Session session : allSessions) {
            List<Track> trackList = session.getTrackList(getBaseActivity());
            for (Track track : trackList) {
                String trackId = track.id;
                if (!adoptedTrackId.contains(trackId) && tracksById.containsKey(trackId)) {
                    adoptedTrackId.add(trackId);
                    uniqueTracks.add(track);
                }
            }
        }

        Collections.sort(uniqueTracks, ScheduleFeature.TRACKS_SORT_COMPARATOR);
        return uniqueTracks;
    }

    @Override
    public void injectMembers(AppStageComponent parent) {
        parent.inject(this);
    }
}
