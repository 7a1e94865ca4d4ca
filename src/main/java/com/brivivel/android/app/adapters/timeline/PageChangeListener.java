/*
 * Keeps a photo pager's state in step with the adapter: each selected page index is stored under
 * the display group's id for bindView to restore, and swipe-to-refresh is disabled while the pager
 * is dragging or settling.
 */
package com.brivivel.android.app.adapters.timeline;

import android.support.v4.view.ViewPager;

class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final PhotoGroupViewHolder holder;
    final BaseSocialContentAdapter adapter;

    PageChangeListener(PhotoGroupViewHolder holder, BaseSocialContentAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(int position) {
        adapter.getCustomStore().put(holder.mDisplayGroup.id, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        adapter.getSocialAdapterContainer().disableSwipeToRefresh(state != ViewPager.SCROLL_STATE_IDLE);
    }
}
