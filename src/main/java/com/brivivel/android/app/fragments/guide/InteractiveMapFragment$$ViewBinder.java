/*
 * Looks up the fragment's views in a source through a Butter Knife Finder and stores them in its
 * package-visible fields. bind creates the unbinder first. Then, for each field, it finds the
 * required view by resource id and casts it to the field's type, passing a field description for
 * error messages. The returned unbinder later nulls the same fields.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.widget.InteractiveMapView;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.confl01ki5.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class InteractiveMapFragment$$ViewBinder<T extends InteractiveMapFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    InteractiveMapFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing view makes findRequiredView throw, and a view of the wrong class makes castView
    // throw. So bind either fills all seven fields or stops part way with the earlier fields
    // already set.
    view = (View) finder.findRequiredView(source, R.id.interactive_map_view, "field 'mMapView'");
    target.mMapView = (InteractiveMapView) finder.castView(view, R.id.interactive_map_view, "field 'mMapView'");
    view = (View) finder.findRequiredView(source, R.id.slidingup_layout, "field 'mSlidingUpLayout'");
    target.mSlidingUpLayout = (SlidingUpPanelLayout) finder.castView(view, R.id.slidingup_layout, "field 'mSlidingUpLayout'");
    view = (View) finder.findRequiredView(source, R.id.scroll_panel, "field 'mBoothContentContainer'");
    target.mBoothContentContainer = (ListView) finder.castView(view, R.id.scroll_panel, "field 'mBoothContentContainer'");
    view = (View) finder.findRequiredView(source, R.id.booth_name, "field 'mBoothName'");
    target.mBoothName = (TextView) finder.castView(view, R.id.booth_name, "field 'mBoothName'");
    view = (View) finder.findRequiredView(source, R.id.booth_number, "field 'mBoothNumber'");
    target.mBoothNumber = (TextView) finder.castView(view, R.id.booth_number, "field 'mBoothNumber'");
    view = (View) finder.findRequiredView(source, R.id.slidingup_panel, "field 'mSlidingCard'");
    target.mSlidingCard = (ViewGroup) finder.castView(view, R.id.slidingup_panel, "field 'mSlidingCard'");
    view = (View) finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = (ProgressLayout) finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    return unbinder;
  }

  /**
   * Protected so a binder subclass can return its own unbinder subclass, which can clear extra
   * fields in an overridden unbindViews.
   */
  protected InteractiveMapFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new InteractiveMapFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
