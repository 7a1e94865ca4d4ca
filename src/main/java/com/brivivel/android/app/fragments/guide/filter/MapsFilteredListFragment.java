/*
 * Fills the filterable list with the places of one map feature, which is found by featureId in the
 * application config, and shows them through a places adapter with dividers. Places are filtered
 * by the filter data's own check. Their group ids decide the groups offered by the filter screen
 * and whether the menu is enabled. Clicking a place reports it and opens its detail screen. The
 * injected bookmark controller must be set before onCreate, where the adapter is built.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.adapters.guide.PlacesAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.guide.MapFiltersFragment$PlacesFilterData;
import com.brivivel.android.app.fragments.guide.MapFiltersFragmentBuilder;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.confl01ki5.R;

import timber.log.Timber;

import rx.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MapsFilteredListFragment extends BaseFilteredListFragment<MapFiltersFragment$PlacesFilterData,Place, MapFeature>
        implements AppStageInjectable {

    private PlacesAdapter mPlacesAdapter;

    String featureId;

    KeenHelper keenHelper;

    ReactiveDataFacade dataFacade;

    BookmarkController bookmarkController;

    /**
     * The default filter. It is replaced when the builder's arguments carry filterData, and it is
     * returned as the list's initial filter.
     */
    MapFiltersFragment$PlacesFilterData filterData = new MapFiltersFragment$PlacesFilterData();


    public MapsFilteredListFragment() {
    }

    @Override
    protected Observable<Place> getItems(MapFeature metadata) {
        // Emits each place of the feature and then completes, which the base class's toList steps
        // need.
        return Observable.from(metadata.places);
    }

    @Override
    protected MapFiltersFragment$PlacesFilterData getFilterData() {
        return filterData;
    }

    @Override
    protected BaseFilterFragment getFilterFragment(List<Place> allItems, MapFeature metadata) {
        // The filter screen gets the sorted groups in use, its own copy of the places, and the
        // filter currently held by filterSubject.
        return new MapFiltersFragmentBuilder(
                getUniqueGroups(allItems, metadata),
                new ArrayList<>(allItems),
                filterSubject.getValue()
        ).build();
    }

    @Override
    protected Observable<MapFeature> getFeatureMetadataObservable() {
        // Each config emission is mapped to this fragment's feature. A missing feature becomes an
        // error, which the base subscriptions log.
        return getBaseActivity()
                .getHoustonProvider()
                .getApplicationConfig()
                .map(this::findMapFeature)
                ;
    }

    final MapFeature findMapFeature(AppStageConfig config) {
        final MapFeature met = (MapFeature) config.data.getFeatureById(featureId);
        if (met == null) {
            throw new IllegalStateException("Feature not found");
        }
        return met;
    }

    @Override
    protected boolean hasMultipleGroups(List<Place> places, MapFeature metadata) {
        // For example, places in groups a, a and b give two unique groups, so the filter menu can
        // be enabled.
        return getUniqueGroups(places, metadata).size() > 1;
    }

    @Override
    protected void setItemsToAdapter(List<Place> filteredItems) {
        mPlacesAdapter.setItems(filteredItems);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bookmarkController must be injected before this runs. The adapter is created once per
        // fragment, not once per view.
        mPlacesAdapter = new PlacesAdapter(getActivity(), bookmarkController);
        mPlacesAdapter.setOnItemClickListener(this::onPlaceClick);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bookmarkController.updateBookmarks();

        // Runs after super.onViewCreated, which has already bound mRecyclerView and set its layout
        // manager.
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(
                getResources().getDrawable(R.drawable.divider_guide_section_header),
                getResources().getDrawable(R.drawable.divider_guide_list), false, 1));

        mRecyclerView.setAdapter(mPlacesAdapter);
    }

    @Override
    public boolean filterItem(Place item, MapFiltersFragment$PlacesFilterData filterData) {
        return filterData.check(item);
    }

    final void onPlaceClick(Place place) {
        keenHelper.reportObjectDetails(place.featureId, place.type, place.id, place.featureId, "feature");
        getBaseActivity().switchContent(PlaceFragment.newInstance(place));
    }

    private ArrayList<Group> getUniqueGroups(List<Place> list, MapFeature feature) {
        // The id map is only used to check which group ids are known. The uncategorized entry lets
        // places with that id count as a group.
        final Map<String, Group> groupsHash = new HashMap<>(feature.groups.size());
        for (Group group : feature.groups) {
            groupsHash.put(group.id, group);
        }
        groupsHash.put("id_uncategorized", Group.uncategorized(getBaseActivity()));
        final ArrayList<Group> groups = new ArrayList<>();
        final Set<String> groupIds = new HashSet<>();
        // Keeps the first place of each non-empty, known group id and takes the group from that
        // place. For example, ids a, a, empty, b and an unknown x yield two groups, a and b,
        // before sorting.
        for (Place place : list) {
            final String groupId = place.getGroupId();
            if (!TextUtils.isEmpty(groupId)
                    && !groupIds.contains(groupId)
                    && groupsHash.containsKey(groupId)) {
                groupIds.add(groupId);
                groups.add(place.getPlaceGroup(getBaseActivity()));
            }
        }
        Timber.d("Groups -> %s", groups);
        Collections.sort(groups, MapFeature.GROUPS_SORT_FUNC::call);
        return groups;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
