/*
 * Binds a SpeakersFragment by letting the parent binder bind the shared fields, then looking up
 * the required recycler_view and storing it in mRecyclerView. createUnbinder is overridden so the
 * unbinder also clears that field.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.android.app.fragments.base.AbstractFeatureFragment$$ViewBinder;
import com.brivivel.confl01ki5.R;

@SuppressWarnings("unchecked")
public class SpeakersFragment$$ViewBinder<T extends SpeakersFragment> extends AbstractFeatureFragment$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast holds only if the parent's bind returns the object made by createUnbinder, which
    // this class overrides to build the speakers unbinder.
    SpeakersFragment$$ViewBinder$InnerUnbinder unbinder = (SpeakersFragment$$ViewBinder$InnerUnbinder) super.bind(finder, target, source);
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    return unbinder;
  }

  @Override
  protected SpeakersFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new SpeakersFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
