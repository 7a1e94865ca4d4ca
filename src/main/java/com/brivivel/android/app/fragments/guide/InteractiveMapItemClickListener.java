/*
 * Adapts InteractiveMapFragment.onBoothContentItemClick to AdapterView.OnItemClickListener. The
 * parent, clicked view, position and row id pass through unchanged, so the fragment's method
 * receives every item click on the list it is attached to.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;

final class InteractiveMapItemClickListener implements AdapterView.OnItemClickListener {
  private final InteractiveMapFragment fragment;

  private InteractiveMapItemClickListener(InteractiveMapFragment fragment) {
    this.fragment = fragment;
  }

  public static AdapterView.OnItemClickListener create(InteractiveMapFragment fragment) {
    return new InteractiveMapItemClickListener(fragment);
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    this.fragment.onBoothContentItemClick(parent, view, position, id);
  }
}
