/*
 * Splits the dashboard's feature list into grid pages of nine, each a grid fragment given the
 * index of its first feature.
 */
package com.brivivel.android.app.adapters.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.ArrayList;
import java.util.List;

public class PagerDashboardAdapter extends FragmentPagerAdapter {

    private List<Feature> mFeatures;

    public PagerDashboardAdapter(FragmentManager fm, List<Feature> features) {
        super(fm);
        // The list is copied, so later changes to the caller's list don't change the page count.
        mFeatures = new ArrayList<>(features);
    }

    @Override
    public Fragment getItem(int i) {
        // The page index times nine gives the first feature of that page. For example, page 2
        // starts at 18.
        int offset = (i > 0) ? i * 9 : 0;
        Fragment fragment = GuideDashboardGridFragment.newInstance(offset);
        return fragment;
    }

    @Override
    public int getCount() {
        // This is the ceiling of size over nine: 10 features give 2 pages, 9 give 1, and an empty
        // list gives 0.
        return (mFeatures.size()%9 == 0) ?
                mFeatures.size() / 9 :
                mFeatures.size() / 9 + 1;
    }
}
