/*
 * Shows the guide's place groups as a selectable list and keeps the filter selection in step with
 * clicks. Groups, places and filter data arrive as fragment arguments. loadFilterData builds the
 * list with a leading "all" entry, and onGroupClick toggles ids in filterData.filteredGroups and
 * keeps "id_all" consistent with the rest. getResultCount counts the places that pass the current
 * selection.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.adapters.MapGroupsAdapter;
import com.brivivel.android.app.fragments.guide.filter.BaseFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.FilterData;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MapFiltersFragment extends BaseFilterFragment {

    private MapGroupsAdapter mGroupsAdapter;

    /**
     * Its filteredGroups set goes to the adapter and is edited in place by onGroupClick.
     */
    MapFiltersFragment$PlacesFilterData filterData;

    ArrayList<Group> groups;

    ArrayList<Place> places;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.recyclerview;
    }

    protected MapFiltersFragment$PlacesFilterData getPlacesFilterData() {
        return filterData;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mRecyclerView.addItemDecoration(
                new TwoWayDividerDecoration(
                        getResources().getDrawable(R.drawable.divider_guide_section_header),
                        getResources().getDrawable(R.drawable.divider_guide_list),
                        false,
                        1)
        );
    }

    @Override
    protected void loadFilterData() {
        // Needs mRecyclerView bound and filterData and groups already set.
        mGroupsAdapter = new MapGroupsAdapter(getActivity(), filterData.filteredGroups);

        mRecyclerView.setAdapter(mGroupsAdapter);

        final Group allItem = Group.all(getActivity());
        // The copy lets the "all" entry be inserted at index 0 without changing the groups
        // argument list.
        List<Group> groupsAndAll = new LinkedList<>(groups);
        groupsAndAll.add(0, allItem);

        mGroupsAdapter.setOnItemClickListener(this::onGroupClick);

        mGroupsAdapter.swap(groupsAndAll);
    }

    @Override
    protected int getResultCount() {
        int count = 0;

        // With an empty selection every place passes, so the count equals places.size().
        for (Place i : places) {
            if (filterData.check(i)) {
                count++;
            }
        }
        return count;
    }

    @Override
    protected FilterData getFilterData() {
        return getPlacesFilterData();
    }

    public void onGroupClick(Group group) {
        // true when the group was not yet selected, so this click selects it.
        boolean click = !filterData.filteredGroups.contains(group.id);

        if (click) {
            filterData.filteredGroups.add(group.id);
        } else {
            filterData.filteredGroups.remove(group.id);
        }

        List<Group> groups = mGroupsAdapter.getItems();

        // Toggling "all" either adds every listed id (including "id_all" itself) or clears the
        // whole selection.
        if (group.id.equals("id_all")) {
            if (click) {
                for (Group g : groups) {
                    filterData.filteredGroups.add(g.id);
                }
            } else {
                filterData.filteredGroups.clear();
            }
        } else {
            // The adapter list includes the "all" entry, so groupSize counts only the real groups.
            // E.g. 3 groups plus "all" gives 4 items and groupSize 3. Once all 3 real ids are
            // selected, "id_all" is added; in any other state it is removed, e.g. deselecting one
            // group while "id_all" is set leaves 3 ids and drops "id_all".
            int groupSize = groups.size() - 1;
            if (filterData.filteredGroups.size() == groupSize &&
                    !filterData.filteredGroups.contains("id_all")) {

                filterData.filteredGroups.add("id_all");
            } else {
                filterData.filteredGroups.remove("id_all");
            }
        }

        // One click can change several rows, including the "all" row, so the whole list is
        // refreshed.
        mGroupsAdapter.notifyDataSetChanged();

        updateApplyButton();
    }
}
