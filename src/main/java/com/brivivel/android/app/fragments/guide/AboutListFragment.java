/*
 * Lists About sections in a RecyclerView and opens one in an AboutDetailsFragment when tapped. The
 * adapter lives as long as the fragment and is attached to each new view in onViewCreated.
 * bindList receives the sections with their feature, sorts them by priority and swaps them into
 * the adapter. openSection reports the tap before switching content.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.adapters.guide.AboutAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.utils.DataUtils$PriorityComparator;
import com.brivivel.android.app.widget.decorators.BottomItemDividerDecoration;
import com.brivivel.confl01ki5.R;

import java.util.Collections;
import java.util.List;

public class AboutListFragment extends SearchableFeatureFragment<AboutSection, AboutFeature> {

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    private AboutAdapter mAboutAdapter;

    public static AboutListFragment newInstance() {
        return new AboutListFragment();
    }

    public AboutListFragment() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.recyclerview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than onViewCreated, so its data and click listener outlive a
        // destroyed and recreated view.
        mAboutAdapter = new AboutAdapter(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        Drawable divider = getResources().getDrawable(R.drawable.divider_light);
        mRecyclerView.addItemDecoration(new BottomItemDividerDecoration(divider));
        mRecyclerView.setAdapter(mAboutAdapter);
        mAboutAdapter.registerAdapterDataObserver(createEmptyStateObserver(mAboutAdapter));
    }

    @Override
    public void bindList(List<AboutSection> items, AboutFeature feature) {
        // The listener is replaced on every call, so clicks use the feature from the latest bind.
        mAboutAdapter.setOnClicklListener(section -> openSection(feature, section));

        if(items != null) {
            // Sorts the caller's list in place; a null list skips sorting and goes to swap as is.
            Collections.sort(items, new DataUtils$PriorityComparator());
        }

        mAboutAdapter.swap(items);
    }

    final void openSection(final AboutFeature feature, final AboutSection about) {
        getBaseActivity().getKeenHelper().reportObjectDetails(
            feature.id, about.type, about.id, feature.id, "feature"
        );
        // The details title is this list's own title from getTitle, while the section's title and
        // content travel as the other two arguments.
        getBaseActivity().switchContent(
            AboutDetailsFragment.newInstance(getTitle(getActivity()), about.title, about.content)
        );
    }

    @Override
    public void injectMembers(AppStageComponent appComponent) {
        appComponent.inject(this);
    }

}
