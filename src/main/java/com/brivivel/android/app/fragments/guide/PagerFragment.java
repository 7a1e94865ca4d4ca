/*
 * Shows one feature's items as tabbed pages. onViewCreated builds the adapter and ties the tabs to
 * the pager, and only then requests the application config. The result reaches onConfigLoaded,
 * which depends on that adapter and looks up the feature by featureId. A missing feature falls
 * back to the timeline, and an empty item list shows an error state with search hidden. Otherwise
 * the items are sorted by priority, fill the pager, and the current page reports the query.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.adapters.pager.PagerAdapter;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.base.PagenableFeature;
import com.brivivel.android.app.model.features.items.PagenableItem;
import com.brivivel.android.app.ui.Source;
import com.brivivel.android.app.utils.DataUtils$PriorityComparator;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;

import java.util.Collections;

/**
 * Z must be both pageable and prioritised so DataUtils$PriorityComparator can order the items that
 * T holds.
 */
public class PagerFragment<Z extends PagenableItem & HasPriority, T extends PagenableFeature<Z>>
        extends
        SearchableFragment {

    @BindView(R.id.pager) ViewPager mViewPager;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.tab_layout) TabLayout mTabLayout;

    String title;
    String featureId;
    /**
     * Starts true, so search shows unless a factory call turns it off.
     */
    boolean searchEnabled = true;

    private PagerAdapter<Z> mPagerAdapter;

    public static <Z extends PagenableItem & HasPriority,
            T extends PagenableFeature<Z>>
    PagerFragment<Z, T> newInstance(Feature feature) {
        // Delegates with hideSearch false, which keeps search enabled.
        return newInstance(feature, false);
    }

    public static <Z extends PagenableItem & HasPriority,
            T extends PagenableFeature<Z>>
    PagerFragment<Z, T> newInstance(Feature feature, boolean hideSearch) {
        // hideSearch is inverted for the builder: passing true gives searchEnabled(false).
        return new PagerFragmentBuilder(feature.id, feature.name)
                .searchEnabled(!hideSearch)
                .build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBaseActivity().setupTitle(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the child fragment manager because the pages are fragments nested inside this one.
        mPagerAdapter = new PagerAdapter<>(getActivity(), getChildFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setBackgroundColor(getBaseActivity().getAppColor());

        // Runs last because onConfigLoaded uses mPagerAdapter and mViewPager, which are only ready
        // at this point.
        loadConfig();
    }

    @Override
    protected boolean isSearchEnabled() {
        return searchEnabled;
    }

    protected void loadConfig() {
        addSubscription(getBaseActivity().getHoustonProvider()
                .getApplicationConfig()
                .subscribe(PagerStageConsumer.create(this)));
    }

    final void onConfigLoaded(AppStageConfig stageConfig) {
        // Yields null when the loaded config holds no feature with this id.
        T feature = (T) stageConfig.data.getFeatureById(featureId);

        // check if there is such feature
        if (feature == null) {
            // just switch to timeline
            getBaseActivity().switchContent(new TimeLineFragment(), Source.FRAGMENT, true);
        }

        // check if there any items
        else if (feature.getItems() == null || feature.getItems().isEmpty()) {
            // Reached for a null item list as well as an empty one.
            mProgressLayout.switchState(ProgressLayout$State.ERROR);
            setSearchVisible(false);
        }

        // otherwise show them in a pager with tabs
        else {
            setSearchVisible(true);
            // Sorts the feature's own list in place, so the adapter and tabs see items in priority
            // order.
            Collections.sort(feature.getItems(), new DataUtils$PriorityComparator());
            mPagerAdapter.setPagenableFeature(feature);
            // Called again so the tabs are rebuilt from the pages the adapter now holds.
            mTabLayout.setupWithViewPager(mViewPager);
            // report the query for the initially selected page
            mPagerAdapter
                    .getItem(mViewPager.getCurrentItem())
                    .onQuerySelected(getBaseActivity().getKeenHelper(), featureId);
        }
    }

    @Override
    public String getTitle(Context context) {
        return title;
    }
}
