package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.activities.base.BaseAppActivity;

/**
 * Screen hosting a social (timeline) adapter: gives the adapter its activity and lets rows pause
 * the screen's swipe-to-refresh.
 */
public interface SocialAdapterContainer {
    BaseAppActivity getBaseActivity();

    /**
     * Passing true disables the screen's swipe-to-refresh; false enables it again.
     */
    void disableSwipeToRefresh(boolean isDisabled);
}
