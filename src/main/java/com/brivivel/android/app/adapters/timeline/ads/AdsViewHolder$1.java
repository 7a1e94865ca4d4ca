/*
 * Saves the selected gallery page under the ad's id in the adapter's custom store, which bindView
 * reads to restore the page. It also disables swipe-to-refresh while the pager is not idle, where
 * state 0 is ViewPager's idle state.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.support.v4.view.ViewPager.SimpleOnPageChangeListener;

class AdsViewHolder$1 extends SimpleOnPageChangeListener {

    final AdsViewHolder holder;

    AdsViewHolder$1(AdsViewHolder adsViewHolder) {
        super();
        holder = adsViewHolder;
    }

    @Override
    public void onPageSelected(int position) {
        holder.getBaseSocialContentAdapter().getCustomStore().put(holder.mAdvertisement.id, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        holder.getBaseSocialContentAdapter().getSocialAdapterContainer().disableSwipeToRefresh(state != 0);
    }

}
