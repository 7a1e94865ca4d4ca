/*
 * Shows the exhibitors of one feature as a sectioned list. onCreate builds the adapter with the
 * bookmark controller and routes item clicks to onItemClick. onViewCreated attaches dividers,
 * scroll handling, a layout manager and an empty-state observer to the RecyclerView. bindList
 * feeds the adapter either a flat list or grouped data from DataUtils.sortExhibitors. A click
 * reports the exhibitor through the Keen helper and switches to its details fragment.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.adapters.guide.ExhibitorsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.DataUtils$SortedData;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.confl01ki5.R;

import java.util.Collections;
import java.util.List;

public class ExhibitorsFragment
        extends SearchableFeatureFragment<Exhibitor, ExhibitorsFeature>
        implements AppStageInjectable {

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    ExhibitorsAdapter mExhibitorsAdapter;
    /**
     * Must be injected before onCreate, because the adapter is constructed with it there.
     */
    BookmarkController bookmarkController2;

    @Override
    protected int getLayoutId() {
        return R.layout.recyclerview;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mExhibitorsAdapter = new ExhibitorsAdapter(getActivity(), bookmarkController2);
        mExhibitorsAdapter.setOnItemClickListener(this::onExhibitorClicked);
    }

    void onExhibitorClicked(Exhibitor item) {
        onItemClick(item);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bookmarkController2.updateBookmarks();

        Drawable divider = getResources().getDrawable(R.drawable.divider_guide_section_header);
        Drawable secondLevelDivider = getResources().getDrawable(R.drawable.divider_guide_list);

        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(divider,
                secondLevelDivider, 1));
        mRecyclerView.setBackgroundColor(Color.WHITE);
        mRecyclerView.setAdapter(mExhibitorsAdapter);
        // The listener holds this fragment and reads its adapter and sticky header layout on every
        // scroll.
        mRecyclerView.addOnScrollListener(new ExhibitorsFragment$1(this));

        mRecyclerView.setLayoutManager(createStickyLayoutManager(mRecyclerView, mExhibitorsAdapter));
        mExhibitorsAdapter.registerAdapterDataObserver(createEmptyStateObserver(mExhibitorsAdapter));
    }

    @Override public void bindList(List<Exhibitor> items, ExhibitorsFeature featureData) {
        // A null list and an empty list both clear the adapter with an empty list, skipping the
        // sort.
        if (items == null || items.isEmpty()) {
            mExhibitorsAdapter.setItems(Collections.emptyList());
        } else {
            DataUtils$SortedData sorted = DataUtils.sortExhibitors(getActivity(), items, featureData);
            // A single group named MANUAL is unwrapped into that group's plain list; any other
            // result, even a single group under another name, is passed on as grouped data.
            if (sorted.groups.size() == 1 && ((String) sorted.groups.get(0)).equals("MANUAL")) {
                mExhibitorsAdapter.setItems((List) sorted.data.get(sorted.groups.get(0)));
            } else {
                mExhibitorsAdapter.setItems(sorted);
            }
        }
    }

    private void onItemClick(final Exhibitor item) {
        // The feature id fills both the first and fourth report arguments, alongside the
        // exhibitor's own type and id.
        getBaseActivity().getKeenHelper()
                .reportObjectDetails(featureId, item.type, item.id, featureId, "feature");
        getBaseActivity().switchContent(ExhibitorDetailsFragment.newInstance(item));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
