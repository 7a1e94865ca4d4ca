/*
 * Slide listener that keeps the map focused on a booth while the panel moves and recenters it once
 * the panel settles. Every settled state clears the keep-focus flag first, and centering passes
 * the sliding card's current top as the offset.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

class InteractiveMapFragment$2 extends com.sothree.slidinguppanel.SlidingUpPanelLayout.SimplePanelSlideListener {
  final InteractiveMapFragment fragment;

  InteractiveMapFragment$2(InteractiveMapFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onPanelAnchored(View panel) {
    fragment.mMapView.clearKeepFocusOnBooth();
    fragment.mMapView.centerOnBooth(fragment.mSelectedBooth, fragment.mSlidingCard.getTop());
  }

  @Override
  public void onPanelCollapsed(View panel) {
    fragment.mMapView.clearKeepFocusOnBooth();
    // In fixed mode the closed state is COLLAPSED, so the panel stays visible and the fixed booth
    // is recentered. Outside fixed mode, collapsing leaves the map where it is.
    if (fragment.isInFixedMode()) {
      fragment.mMapView.centerOnBooth(fragment.fixedBooth, fragment.mSlidingCard.getTop());
    }
  }

  @Override
  public void onPanelExpanded(View panel) {
    fragment.mMapView.clearKeepFocusOnBooth();
    // prevent map centering with fixed booth
    if (!fragment.isInFixedMode()) {
      fragment.mMapView.centerOnBooth(fragment.mSelectedBooth, fragment.mSlidingCard.getTop());
    }
  }

  @Override
  public void onPanelSlide(View panel, float slideOffset) {
    fragment.mMapView.setKeepFocusOnBooth();
  }
}
