/*
 * Lists a stage's sponsors in a sticky-header recycler view and opens a sponsor's details on tap.
 * The adapter is built in onCreate, before any view exists. onViewCreated then attaches it
 * together with the dividers, a white background, the sticky-header scroll hook, a layout manager
 * and an empty-state observer. bindList fills the adapter from the feature's sponsor list, either
 * as sorted groups or as a flat list. A click reports the sponsor and swaps in a
 * SponsorDetailsFragment for it.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.adapters.guide.SponsorsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.DataUtils$SortedData;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.confl01ki5.R;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SponsorsFragment extends SearchableFeatureFragment<Sponsor, SponsorsFeature>
        implements AppStageInjectable {

    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;

    /**
     * Built once in onCreate, so it outlives the view; each onViewCreated attaches it to the new
     * recycler view.
     */
    SponsorsAdapter mSponsorsAdapter;
    /**
     * onCreate hands this to the adapter, so it must be injected before onCreate builds the
     * adapter.
     */
    @Inject
    BookmarkController bookmarkController;

    @Override
    protected int getLayoutResource() {
        return R.layout.recyclerview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSponsorsAdapter = new SponsorsAdapter(getActivity(), bookmarkController);
        mSponsorsAdapter.setOnItemClickListener(this::onSponsorClick);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(getResources().getDrawable(R.drawable.divider_guide_section_header), getResources().getDrawable(R.drawable.divider_guide_list), 1));
        mRecyclerView.setBackgroundColor(Color.WHITE);
        mRecyclerView.setAdapter(mSponsorsAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll passes the view and adapter to mStickyHeaderLayout so the header
                // stays in step with the list.
                mStickyHeaderLayout.doTheStickyThing(recyclerView, mSponsorsAdapter);
            }
        });
        mRecyclerView.setLayoutManager(createStickyLayoutManager(mRecyclerView, mSponsorsAdapter));
        mSponsorsAdapter.registerAdapterDataObserver(createEmptyStateObserver(mSponsorsAdapter));
    }

    @Override
    public void bindList(List<Sponsor> list, SponsorsFeature item) {
        // Levels are shown only when the feature is not grouped.
        mSponsorsAdapter.setShowLevel(!item.isGrouped());

        // A null or empty list clears the adapter and never reaches the sort.
        if(list == null || list.isEmpty()){
            mSponsorsAdapter.setItems(Collections.emptyList());
        }else {
            DataUtils$SortedData<Sponsor> data =  DataUtils.sortSponsors(getActivity(), list, item);
            // When sorting yields exactly one group and that group is "MANUAL", the adapter gets
            // only that group's plain list. Any other result, for example two groups, is passed in
            // as the whole sorted data.
            if (data.groups.size() == 1 && data.groups.get(0).equals("MANUAL")){
                mSponsorsAdapter.setItems(data.data.get(data.groups.get(0)));
            } else {
                mSponsorsAdapter.setItems(data);
            }
        }
    }

    final void onSponsorClick(Sponsor sponsor) {
        // Reports the opened object through the base activity's helper, passing featureId twice
        // along with the sponsor's type and id.
        getBaseActivity().getKeenHelper().reportObjectDetails(featureId, sponsor.type,
                sponsor.id, featureId, "feature");
        // Replaces the current content with a details fragment that carries this sponsor as its
        // argument.
        getBaseActivity().switchContent(SponsorDetailsFragment.newInstance(sponsor));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
