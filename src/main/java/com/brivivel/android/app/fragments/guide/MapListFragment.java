/*
 * Lists the places of one map feature, either in config order or grouped by group with the groups
 * sorted, and opens a place's details on tap. onCreate creates the adapter together with an
 * observer that toggles the no-content view. onViewCreated wires the list and subscribes to the
 * application config, looking up the feature by featureId. Pull to refresh asks the provider to
 * reload and follows its emissions to show or hide the spinner. keenHelper and bookmarkController
 * are never assigned here and must be set before onCreate.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.adapters.guide.PlacesAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.confl01ki5.R;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.observables.GroupedObservable;

public class MapListFragment extends BaseAppFragment
        implements AppStageInjectable, SwipeRefreshLayout.OnRefreshListener {

    PlacesAdapter mPlacesAdapter;

    String featureId;

    KeenHelper keenHelper;

    BookmarkController bookmarkController;

    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.swipe_layout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.no_content)
    protected View mNoContentTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate rather than with the view, so one adapter serves every view this
        // fragment creates. bookmarkController must already be set here.
        mPlacesAdapter = new PlacesAdapter(getActivity(), bookmarkController);

        mPlacesAdapter.setOnItemClickListener(this::onPlaceClick);
        // The observer's onChanged shows mNoContentTextView when the adapter has zero items and
        // hides it otherwise.
        mPlacesAdapter.registerAdapterDataObserver(new MapListAdapterObserver(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red);

        bookmarkController.updateBookmarks();

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.addItemDecoration(
                new TwoWayDividerDecoration(
                        getResources().getDrawable(R.drawable.divider_guide_section_header),
                        getResources().getDrawable(R.drawable.divider_guide_list),
                        1)
        );

        mRecyclerView.setBackgroundColor(Color.WHITE);
        mRecyclerView.setAdapter(mPlacesAdapter);

        Observable<MapFeature> config = getBaseActivity()
                .getHoustonProvider()
                .getApplicationConfig()
                .map(this::findMapFeature);

        // Pairs the feature's place list with the feature itself, so updatePlaces can read the
        // feature's sorting mode.
        Observable<Pair<List<Place>, MapFeature>> pairObservable = Observable.combineLatest(
                config.map(MapListFragment::getPlaces),
                config, Pair::create
        );

        addSubscription(pairObservable.subscribe(this::updatePlaces));
    }

    final MapFeature findMapFeature(AppStageConfig cfg) {
        MapFeature result = (MapFeature) cfg.data.getFeatureById(featureId);

        if (result == null) {
            throw new IllegalStateException("Feature not found");
        }

        return result;
    }

    static List<Place> getPlaces(MapFeature mapFeature) {
        return mapFeature.places;
    }

    final void updatePlaces(Pair<List<Place>, MapFeature> mapFeature) {
        List<Place> places = mapFeature.first;
        MapFeature feature = mapFeature.second;

        // An empty list clears the adapter. Unset or "manual" sorting keeps the config order. Any
        // other sorting value groups places by their group and orders the groups with
        // MapFeature.GROUPS_SORT_FUNC.
        if (places.size() == 0) {
            mPlacesAdapter.setItems(Collections.<Place>emptyList());
        } else {
            if (TextUtils.isEmpty(feature.sorting)
                    || feature.sorting.equals("manual")) {
                mPlacesAdapter.setItems(places);
            } else {
                // toSortedList emits a single list, and toBlocking().forEach runs the chain on
                // this thread. The adapter is therefore updated before updatePlaces returns.
                Observable.from(Utils.emptyIfNull(places))
                        .groupBy(this::getPlaceGroup)
                        .flatMap(MapListFragment::groupsByPlaces)
                        .toSortedList(MapListFragment::compareGroups)
                        .toBlocking()
                        .forEach(this::updatePlaceGroups);
            }
        }
    }

    /**
     * groupBy keys on this Group, so places whose groups are equal under Group's equals and
     * hashCode end up in the same bucket.
     */
    final Group getPlaceGroup(Place place) {
        return place.getPlaceGroup(getBaseActivity());
    }

    /**
     * Collects the places of one group into a pair of the group and its places
     */
    static Observable<Pair<Group, List<Place>>> groupsByPlaces(GroupedObservable<Group, Place> placesCount) {
        // toList waits for the group to complete, then pairs its key with all of its places.
        return placesCount.toList().map(places -> pairWithPlaces(placesCount, places));
    }

    static Pair<Group, List<Place>> pairWithPlaces(GroupedObservable<Group, Place> src, List<Place> places) {
        return Pair.create(src.getKey(), places);
    }

    static Integer compareGroups(Pair<Group, List<Place>> lhs, Pair<Group, List<Place>> rhs) {
        // Only the groups decide the order, through MapFeature's raw Func2; the place lists play
        // no part.
        return (Integer) ((Func2) MapFeature.GROUPS_SORT_FUNC).call(lhs.first, rhs.first);
    }

    final void updatePlaceGroups(List<Pair<Group, List<Place>>> placeGroups) {
        mPlacesAdapter.setPlacesGroups(placeGroups);
    }

    @Override
    public void onRefresh() {
        // setRefreshing touches the view, so results are moved to the main thread. Each emitted
        // Boolean sets the spinner state.
        Observable<Boolean> refresh = getBaseActivity()
                .getHoustonProvider()
                .refresh()
                .observeOn(AndroidSchedulers.mainThread());

        refresh.subscribe(mSwipeRefreshLayout::setRefreshing);
    }

    @Override
    public void injectMembers(AppStageComponent appComponent) {
        appComponent.inject(this);
    }

    final void onPlaceClick(Place place) {
        // Reports the place's feature id, type and id through keenHelper, then switches to the
        // place's detail fragment.
        keenHelper.reportObjectDetails(place.featureId,
                place.type, place.id, place.featureId, "feature");

        getBaseActivity().switchContent(PlaceFragment.newInstance(place));
    }
}
