/*
 * Looks up the three views a DayFragment needs in a source and assigns them to its fields,
 * returning an unbinder that later nulls them again.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.confl01ki5.R;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

public class DayFragment$$ViewBinder<T extends DayFragment> implements butterknife.internal.ViewBinder<T> {

  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // The unbinder only holds the target, so it can be made before the fields are filled in.
    Unbinder unbinder = createUnbinder(target);
    // findRequiredView fails with the given field description when the id is missing from the
    // source, and castView then checks that the found view matches the field's type.
    target.mRecyclerView = (ObservableRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view,
        "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    // mNoContent is a plain View, so it is only looked up and never cast.
    target.mNoContent = (View) finder.findRequiredView(source, R.id.no_content, "field 'mNoContent'");
    target.mStickyHeaderLayout = (StickyHeaderLayout) finder.castView((View) finder.findRequiredView(source, R.id.sticky_header_layout,
        "field 'mStickyHeaderLayout'"), R.id.sticky_header_layout, "field 'mStickyHeaderLayout'");
    return unbinder;
  }

  /** Creates a unbinder class instance. Sub-classes may override this to create custom instances. */
  protected DayFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new DayFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
