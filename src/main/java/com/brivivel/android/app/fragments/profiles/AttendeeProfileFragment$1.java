/*
 * Shows the pager's page indicator only when the profile sections adapter has more than one page,
 * and checks again each time the adapter reports a data change.
 */
package com.brivivel.android.app.fragments.profiles;

import android.database.DataSetObserver;
import android.view.View;

import com.viewpagerindicator.CirclePageIndicator;

class AttendeeProfileFragment$1 extends DataSetObserver {

    /**
     * Held so the current page count can be read on every change, rather than a count captured at
     * registration.
     */
    final AttendeeProfileFragment fragment;
    final CirclePageIndicator circlePageIndicator;

    AttendeeProfileFragment$1(AttendeeProfileFragment fragment, CirclePageIndicator circlePageIndicator) {
        this.fragment = fragment;
        this.circlePageIndicator = circlePageIndicator;
    }

    @Override
    public void onChanged() {
        // the indicator is only shown when there is more than one page
        circlePageIndicator.setVisibility(fragment.mPagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
    }
}
