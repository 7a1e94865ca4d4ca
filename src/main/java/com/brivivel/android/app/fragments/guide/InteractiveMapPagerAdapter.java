/*
 * Feeds a ViewPager with one InteractiveMapFragment per InteractiveMap in a list supplied through
 * setMaps. The list starts null, and getCount reports zero pages until setMaps runs, so the pager
 * asks for no pages before maps exist. Each page fragment is newly built from its map through
 * InteractiveMapFragmentBuilder. A page whose map title is null or empty shows the default title
 * fixed at construction.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.brivivel.android.app.model.features.items.InteractiveMap;

import java.util.List;

class InteractiveMapPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
    private final String defaultTitle;
    private List<InteractiveMap> maps;

    public InteractiveMapPagerAdapter(FragmentManager fm, String defaultTitle) {
        super(fm);
        this.defaultTitle = defaultTitle;
    }

    public void setMaps(List<InteractiveMap> maps) {
        this.maps = maps;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        InteractiveMap interactiveMap = maps.get(position);
        return new InteractiveMapFragmentBuilder(interactiveMap).build();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = maps.get(position).title;

        return TextUtils.isEmpty(title) ? defaultTitle : title;
    }

    @Override
    public int getCount() {
        return maps == null ? 0 : maps.size();
    }
}
