/*
 * Shows the maps of one interactive-map feature as tabbed pages and resolves item ids for them.
 * The arguments supply featureId and featureName. onCreate builds the pager adapter, onViewCreated
 * wires the pager and tabs and subscribes to the application config, and onConfigLoaded indexes
 * speakers, sponsors, bookmarkable sessions and exhibitors by id before handing priority-sorted
 * maps to the adapter. getItemsById answers lookups from that index, which stays empty until a
 * config arrives.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InteractiveMapFeatureFragment extends BaseAppFragment implements ItemLoader {

    @BindView(R.id.pager) ViewPager mViewPager;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.tab_layout) TabLayout mTabLayout;

    // fetched items will be added here so we can find them by id to show
    private Map<String, Parcelable> itemsMap = new LinkedHashMap<>();

    /**
     * Package-private so InteractiveMapFeatureFragmentBuilder.injectArguments can fill it from the
     * arguments; onConfigLoaded looks the feature up by it.
     */
    String featureId;
    String featureName;

    private InteractiveMapPagerAdapter mPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.pager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBaseActivity().setupTitle(this);

        // Must exist before onViewCreated, which attaches it to the pager; the no_name string is
        // passed to the adapter.
        mPagerAdapter = new InteractiveMapPagerAdapter(
                getChildFragmentManager(), getString(R.string.no_name));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setBackgroundColor(getBaseActivity().getAppColor());

        addSubscription(getBaseActivity().getHoustonProvider().getApplicationConfig()
                .subscribe(InteractiveMapFeatureConfigAction.create(this)));
    }

    final void onConfigLoaded(AppStageConfig config) {
        // Indexing runs before the maps check, so item lookups work even when the error state is
        // shown.
        fillItemsMap(config);

        InteractiveMapFeature feature = (InteractiveMapFeature) config.data
                .getFeatureById(featureId);

        if (feature.maps == null || feature.maps.isEmpty()) {
            mProgressLayout.switchState(ProgressLayout$State.ERROR);
            return;
        }

        // Sorts the config's own list in place, so the adapter and tab order follow
        // DataUtils$PriorityComparator.
        Collections.sort(feature.maps, new com.brivivel.android.app.utils.DataUtils$PriorityComparator());

        mPagerAdapter.setMaps(feature.maps);
        // Called again after setMaps so the tabs are rebuilt from the adapter's new page set.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void fillItemsMap(AppStageConfig config) {
        // Cleared first so a reloaded config fully replaces the index. With a LinkedHashMap, a
        // repeated id keeps its first position but takes the later feature's item.
        itemsMap.clear();
        // fill items map to find them later using ids
        for (Feature feature : config.data.features) {
            if (feature instanceof SpeakersFeature) {
                for (Speaker item : ((SpeakersFeature) feature).getItems()) {
                    itemsMap.put(item.id, item);
                }
            } else if (feature instanceof SponsorsFeature) {
                for (Sponsor item : ((SponsorsFeature) feature).getItems()) {
                    itemsMap.put(item.id, item);
                }
            } else if (feature instanceof ScheduleFeature) {
                // Only sessions returned by getBookmarkableItems are indexed, not every schedule
                // item.
                for (Session item : ((ScheduleFeature) feature).getBookmarkableItems()) {
                    itemsMap.put(item.id, item);
                }
            } else if (feature instanceof ExhibitorsFeature) {
                for (Exhibitor item : ((ExhibitorsFeature) feature).getItems()) {
                    itemsMap.put(item.id, item);
                }
            }
        }
    }

    @Override
    public String getTitle(Context context) {
        return featureName;
    }

    @Override
    public List<Parcelable> getItemsById(List<String> ids) {
        List<Parcelable> buffer;
        if (ids.size() == 0) {
            buffer = Collections.emptyList();
        } else if (ids.size() == 1) {
            buffer = Collections.singletonList(itemsMap.get(ids.get(0)));
        } else {
            // With several ids, results come in index order rather than request order, and
            // duplicates and unknown ids drop out: ids [b, a, b] with index order a, b give [a,
            // b].
            Set<String> inSet = new HashSet<>(ids);
            buffer = new ArrayList<>(ids.size());

            for (Map.Entry<String, Parcelable> entry : itemsMap.entrySet()) {
                if (inSet.contains(entry.getKey())) {
                    buffer.add(entry.getValue());
                }
            }
        }
        return buffer;
    }

}
