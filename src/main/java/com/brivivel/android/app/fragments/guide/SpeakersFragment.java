/*
 * Lists speakers in a RecyclerView with dividers, sticky section headers and an empty-state
 * observer, grouping them when the data carries groups. onCreate builds the adapter with
 * bookmarkController, so injection must be done by then; onViewCreated attaches it. bindList fills
 * the adapter, and tapping a speaker reports the details view and switches to
 * SpeakerDetailsFragment. onResume reloads bookmarks and redraws the list.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.adapters.guide.SpeakersAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.confl01ki5.R;

import java.util.List;

import javax.inject.Inject;

public class SpeakersFragment extends SearchableFeatureFragment<Speaker, SpeakersFeature>
        implements AppStageInjectable {

    SpeakersAdapter mSpeakersAdapter;
    @Inject BookmarkController bookmarkController;

    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance, so the adapter and its items outlive view recreation.
        this.mSpeakersAdapter = new SpeakersAdapter(getActivity(), bookmarkController);
        mSpeakersAdapter.setOnItemClickListener(speaker -> onSpeakerSelected(speaker));
    }

    @SuppressWarnings("unused")
    void onSpeakerSelected(Speaker speaker) {
        onSpeakerClick(speaker);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recyclerview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(
                getResources().getDrawable(R.drawable.divider_guide_section_header),
                getResources().getDrawable(R.drawable.divider_guide_list),
                1));
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.default_bg_color));

        mRecyclerView.setAdapter(mSpeakersAdapter);

        // On every scroll, the sticky header layout is recomputed from the recycler view and the
        // adapter.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mStickyHeaderLayout.doTheStickyThing(recyclerView, mSpeakersAdapter);
            }
        });
        mRecyclerView.setLayoutManager(createStickyLayoutManager(mRecyclerView, mSpeakersAdapter));
        mSpeakersAdapter.registerAdapterDataObserver(createEmptyStateObserver(mSpeakersAdapter));
    }

    @Override
    public void bindList(List<Speaker> data, SpeakersFeature feature) {
        com.brivivel.android.app.utils.DataUtils$SortedData<Speaker> sorted = DataUtils.groupSpeakers(getActivity(), data, feature);
        // A single group named MANUAL means no real grouping, and its list is shown flat. For
        // example, groups [MANUAL] show data.get("MANUAL") directly. Two or more groups, or one
        // group with another name, pass the whole sorted data.
        if (sorted.groups.size() == 1 && sorted.groups.get(0).equals("MANUAL")) {
            // no groups found, show regular list
            mSpeakersAdapter.setItems(sorted.data.get(sorted.groups.get(0)));
        } else {
            // we have groups so group items by it
            mSpeakersAdapter.setItems(sorted);
        }
    }

    final void onSpeakerClick(Speaker speaker) {
        // The report is sent before the content switch and uses this list's featureId in both
        // feature positions.
        getBaseActivity().getKeenHelper().reportObjectDetails(featureId,
                speaker.type,
                speaker.id,
                featureId,
                "feature");

        getBaseActivity().switchContent(SpeakerDetailsFragment.newInstance(speaker));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bookmark state is reloaded and every row redrawn on each resume, so rows show bookmark
        // changes made while the fragment was not in front.
        bookmarkController.updateBookmarks();
        mSpeakersAdapter.notifyDataSetChanged();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
