/*
 * Drives a fast scroller from raw touch events on behalf of AttendeeFragment. Each event marks the
 * scroller active or idle on the fragment and, for a navigation-drawer activity, locks the right
 * drawer while active. It also fades the section indicator and scrolls both the list and the
 * handle to the touched position. Release or cancel ends the gesture and asks the fragment to hide
 * the scroller.
 */
package com.brivivel.android.app.fragments;

import android.view.MotionEvent;
import android.view.View;

import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;

import xyz.danoz.recyclerviewfastscroller.AbsRecyclerViewFastScroller;
import xyz.danoz.recyclerviewfastscroller.sectionindicator.SectionIndicator;

class ScrollerTouchListener implements View.OnTouchListener {

    final AttendeeFragment fragment;

    private final AbsRecyclerViewFastScroller scroller;
    private final BaseActivity activity;

    public ScrollerTouchListener(AttendeeFragment fragment,
                                  AbsRecyclerViewFastScroller scroller,
                                  BaseActivity activity) {
        this.fragment = fragment;
        this.scroller = scroller;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any action other than UP or CANCEL, such as DOWN or MOVE, counts as an active drag. When
        // the flag is false it unlocks the drawer and triggers hiding.
        boolean state = event.getAction() != MotionEvent.ACTION_UP
                && event.getAction() != MotionEvent.ACTION_CANCEL;
        fragment.isScrollerActive = state;
        if (activity instanceof BaseNavigationDrawerActivity) {
            ((BaseNavigationDrawerActivity) activity).setRightDrawerLocked(state);
        }
        animateSectionIndicator(scroller.getSectionIndicator(), event);
        float desiredPosition = scroller.getScrollProgress(event);
        scroller.scrollTo(desiredPosition, true);
        scroller.moveHandleToPosition(desiredPosition);
        if (!state) {
            fragment.hideScroller();
        }
        // Consuming every event keeps the gesture on this view, so the later MOVE and UP events
        // arrive here too.
        return true;
    }

    private void animateSectionIndicator(SectionIndicator indicator, MotionEvent event) {
        if (indicator != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    indicator.animateAlpha(1.0f);
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    indicator.animateAlpha(0.0f);
                    break;
            }
        }
    }
}
